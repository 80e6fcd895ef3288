package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Hands project code outside this package the window callback and toolbar of appcompat's
 * package-private ToolbarActionBar, which its menu callbacks (TaggedDelegate, TaggedDelegate2)
 * report panel events to.
 */
public final class ToolbarActionBarAccess {
    private ToolbarActionBarAccess() {
    }

    public static Window.Callback windowCallback(ActionBar actionBar) {
        return ((ToolbarActionBar) actionBar).mWindowCallback;
    }

    public static Toolbar toolbar(ActionBar actionBar) {
        return (Toolbar) ((ToolbarActionBar) actionBar).mDecorToolbar.getViewGroup();
    }
}
