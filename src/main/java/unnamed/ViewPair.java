package unnamed;

import android.view.View;

/** A media view and the container it sits in, whose pending view actions are posted together. */
public final class ViewPair {
    public final View view;
    public final View container;

    public ViewPair(View view, View container) {
        this.view = view;
        this.container = container;
    }
}
