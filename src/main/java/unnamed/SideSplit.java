package unnamed;

import java.util.List;

/** The status bar items placed left and right of a centred cutout, and whether they fit. */
public final class SideSplit {
    public final List left;
    public final List right;
    public final boolean fits;

    public SideSplit(List left, List right, boolean fits) {
        this.left = left;
        this.right = right;
        this.fits = fits;
    }
}
