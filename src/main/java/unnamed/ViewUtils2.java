/*
 * Static helper that forwards a view and an int key to ViewTagSetter.set, key first.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils2 {
    public static void setViewKey(final View view, final int key) {
        ViewTagSetter.set(key, view);
    }
}
