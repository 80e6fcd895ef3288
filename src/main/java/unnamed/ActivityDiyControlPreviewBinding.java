/*
 * Holds the views of the DIY control preview screen as final fields. Unlike the inflating
 * bindings, it is built only from views the caller has already found and passes in, so it does no
 * lookup and no null check of its own. Which bar is visible, actionLayout or unlockContainer, is
 * left to the screen that holds this binding.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.elbelix.plugin.views.RoundedCornerImageView;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.obtetix.lib.pag.PagAnimationView;

/**
 * View binding of activity_diy_control_preview: the saved DIY control's preview with its frame
 * and loading animation, the toolbar (edit, download, help), the apply bar or the unlock bar
 * (remove watermark, apply) and the banner ad.
 */
public final class ActivityDiyControlPreviewBinding {
    /**
     * root is the layout the caller passes in as the screen's top view. Nothing here checks that
     * the other views are inside it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout actionLayout;
    public final RelativeLayout adContainer;
    public final AdNewMediumBannerView adView;
    /**
     * apply is a TextView of its own, separate from the btnApply/tvApply pair of the unlock bar,
     * and all three are kept.
     */
    public final TextView apply;
    public final ImageView bg;
    public final Button btnApply;
    public final Button btnRemoveWatermark;
    public final ImageView download;
    public final ImageView editAction;
    public final ImageView help;
    /**
     * Two animation views are kept with different types: loading is a PAG image view and pag a PAG
     * view, so they are not interchangeable.
     */
    public final PagAnimationImageView loading;
    public final PagAnimationView pag;
    public final RoundedCornerImageView resImg;
    public final ImageView resImgForeground;
    public final Toolbar toolbar;
    public final TextView tvApply;
    public final TextView tvRemoveWatermark;
    public final ConstraintLayout unlockContainer;

    /**
     * Parameters are assigned in the order of the fields. Several share a type (five ImageViews,
     * three TextViews, two Buttons), so swapped arguments still compile but bind the wrong view.
     */
    public ActivityDiyControlPreviewBinding(ConstraintLayout root, ConstraintLayout actionLayout, RelativeLayout adContainer,
                                            AdNewMediumBannerView adView, TextView apply, ImageView bg, Button btnApply,
                                            Button btnRemoveWatermark, ImageView download, ImageView editAction, ImageView help,
                                            PagAnimationImageView loading, PagAnimationView pag, RoundedCornerImageView resImg,
                                            ImageView resImgForeground, Toolbar toolbar, TextView tvApply, TextView tvRemoveWatermark,
                                            ConstraintLayout unlockContainer) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.adContainer = adContainer;
        this.adView = adView;
        this.apply = apply;
        this.bg = bg;
        this.btnApply = btnApply;
        this.btnRemoveWatermark = btnRemoveWatermark;
        this.download = download;
        this.editAction = editAction;
        this.help = help;
        this.loading = loading;
        this.pag = pag;
        this.resImg = resImg;
        this.resImgForeground = resImgForeground;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvRemoveWatermark = tvRemoveWatermark;
        this.unlockContainer = unlockContainer;
    }
}
