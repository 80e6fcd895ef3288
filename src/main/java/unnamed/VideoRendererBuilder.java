package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * The settings a video renderer is built from; built marks a builder already used (a builder
 * builds once).
 */
public final class VideoRendererBuilder {
    public final Context context;
    public CodecSelector codecSelector;
    public long joiningTimeMs;
    public Handler eventHandler;
    public RendererListener eventListener;
    public int maxDroppedFrames;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
