package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One stage of the audio processing chain; EMPTY_BUFFER is the output of a stage with nothing to give. */
public abstract class AudioStage {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
