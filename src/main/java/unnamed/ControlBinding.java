/*
 * Inflates the control install page's layout and looks up each of its views once by id, keeping
 * them in final fields for the page to use. The constructor is private, so inflate is the only way
 * to make one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

/**
 * View binding of the control install page (activity_control).
 */
public final class ControlBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView previewImage;
    public final ImageButton downloadButton;
    public final ImageButton actionButton;
    public final ImageButton applyView;
    /**
     * Held as a plain View, so the page calls only View methods on it, such as setSelected for the
     * favorite state.
     */
    public final View favoriteButton;
    public final View reportButton;
    public final TextView progressLabel;
    public final TextView progressOverlayLabel;
    public final PagAnimationView pagAnimation;
    public final RelativeLayout adContainer;
    public final AdNewMediumBannerView bannerView;

    private ControlBinding(ConstraintLayout root) {
        this.root = root;
        // An id that is not found under root leaves its field null.
        backButton = root.findViewById(R.id.control_back);
        previewImage = root.findViewById(R.id.control_preview);
        downloadButton = root.findViewById(R.id.control_download);
        actionButton = root.findViewById(R.id.control_action);
        applyView = root.findViewById(R.id.control_apply);
        favoriteButton = root.findViewById(R.id.control_favorite);
        reportButton = root.findViewById(R.id.control_report);
        progressLabel = root.findViewById(R.id.control_progress);
        progressOverlayLabel = root.findViewById(R.id.control_progress_overlay);
        pagAnimation = root.findViewById(R.id.control_pag);
        adContainer = root.findViewById(R.id.control_ad_container);
        bannerView = root.findViewById(R.id.control_banner);
    }

    public static ControlBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached for the caller to
        // add. The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new ControlBinding((ConstraintLayout) inflater.inflate(R.layout.activity_control, null, false));
    }
}
