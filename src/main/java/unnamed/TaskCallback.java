package unnamed;

import android.view.View;

/** Hears the window insets dispatched to a view; returns the insets left for its children. */
public interface TaskCallback {
    ChangeResult onApplyWindowInsets(View view, ChangeResult insets);
}
