package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The root window insets of a view's window, or null while the view is detached. */
public final class RootInsetsHelper {
    private RootInsetsHelper() {
    }

    public static ChangeResult getRootWindowInsets(View view) {
        return ChangeResult.of(ViewCompat.getRootWindowInsets(view));
    }
}
