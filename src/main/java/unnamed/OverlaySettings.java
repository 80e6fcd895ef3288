package unnamed;

import android.util.Pair;

/** Where an overlay layer goes on the frame: offset, scale and anchor, each an (x, y) pair of Floats. */
public final class OverlaySettings {
    public final Object offset;
    public final Object scale;
    public final Object anchor;

    public OverlaySettings(Pair<Float, Float> offset, Pair<Float, Float> scale, Pair<Float, Float> anchor) {
        this.offset = offset;
        this.scale = scale;
        this.anchor = anchor;
    }
}
