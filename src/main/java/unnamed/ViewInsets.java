package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Hands window insets to a view (its own listener or onApplyWindowInsets) and returns what it leaves. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static ChangeResult onApplyWindowInsets(View view, ChangeResult insets) {
        return ChangeResult.of(ViewCompat.onApplyWindowInsets(view, insets));
    }

    public static ChangeResult dispatchApplyWindowInsets(View view, ChangeResult insets) {
        return ChangeResult.of(ViewCompat.dispatchApplyWindowInsets(view, insets));
    }
}
