/*
 * Inflates activity_live with no parent and looks up each view by id once, so the screen reads
 * them from final fields instead of searching again. The layout's root must be a ConstraintLayout,
 * or the cast in inflate fails. No id is checked, so a missing view leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtetix.lib.pag.PagAnimationImageView;
import com.themekit.widgets.themes.R;

/**
 * The views of activity_live, the live wallpaper screen (LiveActivity).
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final CardView previewCard;
    public final VideoView videoView;
    public final ImageView previewImage;
    public final PagAnimationImageView loadingAnimation;
    public final ImageButton reportButton;
    public final ImageButton favoriteButton;
    public final ProgressBar progressBar;
    public final TextView progressLabel;
    public final TextView progressOverlayLabel;
    public final ImageButton downloadButton;
    public final ImageButton secondaryDownloadButton;
    public final Button actionButton;

    /**
     * The constructor is private, so inflate is the only way to build one and the root always
     * comes from activity_live.
     */
    private ActivityBinding(ConstraintLayout root) {
        this.root = root;
        previewCard = root.findViewById(R.id.preview_card);
        videoView = root.findViewById(R.id.video_view);
        previewImage = root.findViewById(R.id.preview_image);
        loadingAnimation = root.findViewById(R.id.loading_animation);
        reportButton = root.findViewById(R.id.report_button);
        // The id is wallpaper_favorite, the same id name the still-wallpaper binding resolves for
        // its favorite button.
        favoriteButton = root.findViewById(R.id.wallpaper_favorite);
        progressBar = root.findViewById(R.id.progress_bar);
        progressLabel = root.findViewById(R.id.progress_label);
        progressOverlayLabel = root.findViewById(R.id.progress_overlay_label);
        downloadButton = root.findViewById(R.id.download_button);
        secondaryDownloadButton = root.findViewById(R.id.secondary_download_button);
        actionButton = root.findViewById(R.id.action_button);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached, and the caller
        // decides where it is attached.
        return new ActivityBinding((ConstraintLayout) inflater.inflate(R.layout.activity_live, null, false));
    }
}
