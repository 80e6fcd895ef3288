/*
 * Returns the largest-area child of the view tagged "ads", or the given view if nothing carries
 * that tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AdViewFinder {
    public static View findLargestAdView(View adView) {
        ViewGroup adContainer = (ViewGroup) adView.findViewWithTag("ads");
        if (adContainer == null) {
            return adView;
        }
        // Only a strictly larger area replaces the container, so zero children or all-zero sizes
        // return the container itself.
        View largestAd = adContainer;
        int maxSize = 0;
        int count = adContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = adContainer.getChildAt(i);
            int size = child.getMeasuredWidth() * child.getMeasuredHeight();
            if (size > maxSize) {
                maxSize = size;
                largestAd = child;
            }
        }
        return largestAd;
    }
}
