/*
 * Pairs a view with a tag but holds the view only weakly, so getView returns null once the view
 * has been collected. Passing a null view fails at construction.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference {
    public final WeakReference viewReference;
    public final String tag;

    public ViewReference(final View view, String tag) {
        super();
        view.getClass();
        this.viewReference = new WeakReference<View>(view);
        this.tag = tag;
    }

    public final View getView() {
        View ref;
        if (this.viewReference == null) {
            ref = null;
        } else {
            ref = (View)this.viewReference.get();
        }
        return ref;
    }
}
