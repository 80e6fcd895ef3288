package unnamed;

import android.view.View;
import android.widget.ImageView;

/** The views of a doll item: its add and clear buttons and the doll's image. */
public final class DollItemViews {
    public final View add;
    public final View clear;
    public final ImageView doll;

    public DollItemViews(View add, View clear, ImageView doll) {
        this.add = add;
        this.clear = clear;
        this.doll = doll;
    }
}
