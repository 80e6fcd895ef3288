/*
 * Supplies padding-aware extents from a CarouselLayoutManager for two layouts picked by mode: mode
 * 0 uses left and right padding with the full height, and any other mode uses the full width with
 * top and bottom padding.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends DatabaseDeleter {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int mode) {
        // Mode 1 passes 0 to the superclass and every other mode passes 1, together with the fixed
        // 5.
        super(mode != 1 ? 1 : 0, 5);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getDecoratedMeasurement() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Returns the layout manager's width only when its n() check passes, and 0
                // otherwise.
                if (carouselLayoutManager.n()) {
                    return carouselLayoutManager.getWidth();
                }
                return 0;
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.mode) {
            case 0:
                // For width 1080 and right padding 24 this gives 1056; other modes ignore padding
                // and return 1080.
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getStartPadding() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                // For height 800 and bottom padding 16 this gives 784; mode 0 returns the full
                // 800.
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }
}
