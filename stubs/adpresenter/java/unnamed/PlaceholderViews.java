// A stand-in for an ad SDK internal class, not the real library: the two views that hold a
// placeholder ad's place; refresh lays them out again.
package unnamed;

import android.view.View;

public class PlaceholderViews {
    public View firstView;
    public View secondView;

    /** Takes both views out of their parents. */
    public static void detach(PlaceholderViews views) {
        removeFromParent(views.firstView);
        removeFromParent(views.secondView);
    }

    private static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Frees what a view holds: a web view is destroyed. */
    public static void release(View view) {
        if (view instanceof android.webkit.WebView) {
            ((android.webkit.WebView) view).destroy();
        }
    }

    public void refresh() {
        if (firstView != null) {
            firstView.requestLayout();
        }
        if (secondView != null) {
            secondView.requestLayout();
        }
    }
}
