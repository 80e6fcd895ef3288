/*
 * Scroll behaviour depends on the int mode fixed at construction. Mode 2 scrolls at 100 ms per
 * inch, mode 1 gives every scroll a 50 ms duration, and mode 0 reports no offsets and no scroll
 * direction. Any other mode keeps all LinearSmoothScroller defaults.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

  public final int mode;

  /**
   * The layout manager argument is not stored, and this constructor always yields mode 0.
   */
  public CarouselSmoothScroller(RecyclerView.LayoutManager carouselLayoutManager, Context context) {
    super(context);
    this.mode = 0;
  }

  public CarouselSmoothScroller(Context context, int mode) {
    super(context);
    this.mode = mode;
  }

  @Override
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    switch (this.mode) {
        case 2:
            // The result is milliseconds per pixel. At 400 dpi this gives 100 / 400 = 0.25 ms per
            // pixel, and one inch (400 px) takes 100 ms.
            return 100.0f / ((float) displayMetrics.densityDpi);
        default:
            return super.calculateSpeedPerPixel(displayMetrics);
    }
  }

  @Override
  public int calculateTimeForScrolling(int dx) {
    switch (this.mode) {
        case 1:
            // 50 ms is returned for any distance, including dx 0.
            return 50;
        default:
            return super.calculateTimeForScrolling(dx);
    }
  }

  @Override
  public int calculateDyToMakeVisible(View view, int snapPreference) {
    switch (this.mode) {
        case 0:
            // In mode 0 no vertical shift is needed to show the target view.
            return 0;
        default:
            return super.calculateDyToMakeVisible(view, snapPreference);
    }
  }

  @Override
  public int calculateDxToMakeVisible(View view, int snapPreference) {
    switch (this.mode) {
        case 0:
            return 0;
        default:
            return super.calculateDxToMakeVisible(view, snapPreference);
    }
  }

  @Override
  public PointF computeScrollVectorForPosition(int i) {
      switch (this.mode) {
          case 0:
              // In mode 0 no direction vector is given for any target position.
              return null;
          default:
              return super.computeScrollVectorForPosition(i);
      }
  }
}
