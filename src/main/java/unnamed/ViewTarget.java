package unnamed;

import android.view.View;

/** A request target that is a view. */
public abstract class ViewTarget implements Target {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
