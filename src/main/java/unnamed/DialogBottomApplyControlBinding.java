package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.obtetix.lib.pag.PagAnimationView;

/**
 * View binding of dialog_bottom_apply_control, the dialog shown after a control or status bar is
 * applied: the banner ad, the close button, the dimmed background, the two swipe-guide hints and
 * the guide animation.
 */
public final class DialogBottomApplyControlBinding {
    public final ConstraintLayout root;
    public final AdNewMediumBannerView adView;
    public final ImageView close;
    public final View dialogBackground;
    public final TextView hint1;
    public final TextView hint2;
    public final PagAnimationView pag;

    public DialogBottomApplyControlBinding(ConstraintLayout root, AdNewMediumBannerView adView, ImageView close, View dialogBackground, TextView hint1, TextView hint2, PagAnimationView pag) {
        this.root = root;
        this.adView = adView;
        this.close = close;
        this.dialogBackground = dialogBackground;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.pag = pag;
    }
}
