package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The display cutout over the status bar: its safe insets and its rects in bar coordinates. */
public final class CutoutInfo {
    public final int left;
    public final int right;
    public final List rects;

    /** No cutout. */
    public CutoutInfo() {
        this(0, 0, Collections.emptyList());
    }

    public CutoutInfo(int left, int right, List rects) {
        this.left = left;
        this.right = right;
        this.rects = rects;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CutoutInfo)) return false;
        CutoutInfo o = (CutoutInfo) other;
        return left == o.left && right == o.right && Objects.equals(rects, o.rects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right, rects);
    }
}
