/*
 * Groups the root ConstraintLayout and the status bar install screen's views in one object, so
 * screen code reaches the preview, the apply button and its label, the close button and the banner
 * ad through fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;

/** View binding of activity_status_bar_install: the status bar's preview, apply and close, and the banner ad. */
public final class StatusBarInstallBinding {
    public final ConstraintLayout root;
    public final AdNewMediumBannerView adView;
    public final Button applyButton;
    public final TextView applyLabel;
    public final ImageView closeButton;
    public final ImageView preview;

    /**
     * The constructor only stores the references it is given; it does not inflate or look up any
     * view.
     */
    public StatusBarInstallBinding(ConstraintLayout root, AdNewMediumBannerView adView, Button applyButton, TextView applyLabel,
                                   ImageView closeButton, ImageView preview) {
        this.root = root;
        this.adView = adView;
        this.applyButton = applyButton;
        this.applyLabel = applyLabel;
        this.closeButton = closeButton;
        this.preview = preview;
    }
}
