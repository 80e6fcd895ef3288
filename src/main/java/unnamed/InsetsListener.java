package unnamed;

import android.view.View;

/**
 * Applies window insets to a view, given the padding the view had before any insets were applied.
 * Returns the insets left for the view's children.
 */
public interface InsetsListener {
    ChangeResult onApplyInsets(View view, ChangeResult insets, RelativePadding initialPadding);
}
