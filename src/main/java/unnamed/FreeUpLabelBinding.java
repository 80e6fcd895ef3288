package unnamed;

import android.widget.TextView;

import com.obtetix.lib.pag.PagAnimationView;

/** The views of the cleanup card's "free up" row: its label, the animation and the badge beside it. */
public final class FreeUpLabelBinding {
    public final TextView labelText;
    public final PagAnimationView animationView;
    public final TextView badgeView;

    public FreeUpLabelBinding(TextView labelText, PagAnimationView animationView, TextView badgeView) {
        this.labelText = labelText;
        this.animationView = animationView;
        this.badgeView = badgeView;
    }
}
