package unnamed;

import android.view.View;

public abstract class ViewHotspotUtils {
    /**
     * Passes the new hotspot position to the view's drawables through drawableHotspotChanged.
     */
    public static void setDrawableHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
