package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Puts a transition's end bounds on a view: the rect it is clipped to. */
public final class ViewBoundsHelper {
    private ViewBoundsHelper() {
    }

    public static void applyBounds(Rect bounds, View view) {
        view.setClipBounds(bounds);
    }
}
