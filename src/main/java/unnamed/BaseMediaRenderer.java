package unnamed;

import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;

/** The base of the player's own renderers: media3's BaseRenderer with a reusable format holder. */
public abstract class BaseMediaRenderer extends BaseRenderer implements MediaRenderer {
    public final FormatHolder formatHolder = new FormatHolder();

    public BaseMediaRenderer(int trackType) {
        super(trackType);
    }

    /** Packs format, adaptive, tunneling and hardware-acceleration support into renderer capabilities. */
    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport);
    }
}
