/*
 * Holds the views of the preview layout. Each is set once by the constructor and stays final
 * afterwards, so callers read them directly.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the extra-large widget's snapshot preview (layout_widget_xlarge_preview).
 */
public final class LaunchAppGridBinding {
    public final ConstraintLayout rootView;
    public final ImageView previewBackground;
    public final ConstraintLayout container;
    public final ImageView shelfSnapshot;

    /**
     * Callers pass views already found in the inflated layout, and none is checked for null here.
     */
    public LaunchAppGridBinding(ConstraintLayout rootView, ImageView previewBackground, ConstraintLayout container, ImageView shelfSnapshot) {
        this.rootView = rootView;
        this.previewBackground = previewBackground;
        this.container = container;
        this.shelfSnapshot = shelfSnapshot;
    }
}
