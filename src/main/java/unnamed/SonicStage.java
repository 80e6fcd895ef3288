package unnamed;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

/**
 * The audio stage that changes speed and pitch (1 leaves the audio unchanged), with its formats
 * and buffers; a pendingOutputSampleRate of -1 keeps the input's rate.
 */
public final class SonicStage extends AudioStage {
    public float speed;
    public float pitch;
    public AudioFormatInfo pendingInputFormat;
    public AudioFormatInfo pendingOutputFormat;
    public AudioFormatInfo inputFormat;
    public AudioFormatInfo outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
