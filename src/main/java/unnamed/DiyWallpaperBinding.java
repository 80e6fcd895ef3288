/*
 * Inflates activity_diy_wallpaper with no parent, and the private constructor finds its fourteen
 * child views once. The screen and its helpers then share one set of typed references, and inflate
 * is the only way to get one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.themekit.widgets.themes.R;

/**
 * The views of activity_diy_wallpaper that the DIY wallpaper screen and its helpers use.
 */
public final class DiyWallpaperBinding {
    /**
     * rootLayout is the inflated view itself; the caller attaches it, for example as the content
     * view.
     */
    public final ConstraintLayout rootLayout;
    public final CardView previewCard;
    public final FrameLayout previewContainer;
    public final ImageView backgroundImage;
    public final ImageView previewImage;
    public final FrameLayout maskContainer;
    public final LottieAnimationView lottieView;
    /**
     * The type is TextView, so the view with id tips_layout must be a TextView or a subclass, or
     * the assignment throws ClassCastException.
     */
    public final TextView tipsLayout;
    public final FrameLayout container;
    public final RecyclerView imageList;
    /** The background's sources: a photo of the gallery (DiyActionClickListener 11), a catalogue wallpaper (12). */
    public final TextView photoButton;
    public final TextView galleryButton;
    /**
     * The Button type likewise requires the action_button view to be a Button.
     */
    public final Button actionButton;
    public final FrameLayout loadingLayout;
    public final LottieAnimationView loadingAnimation;

    /**
     * Each lookup searches the tree under root. A missing id leaves its field null.
     */
    private DiyWallpaperBinding(ConstraintLayout root) {
        rootLayout = root;
        previewCard = root.findViewById(R.id.preview_card);
        previewContainer = root.findViewById(R.id.preview_container);
        backgroundImage = root.findViewById(R.id.background_image);
        previewImage = root.findViewById(R.id.preview_image);
        maskContainer = root.findViewById(R.id.mask_container);
        lottieView = root.findViewById(R.id.lottie_view);
        tipsLayout = root.findViewById(R.id.tips_layout);
        // The field is named container but maps to R.id.edit_panel, so search by the id when
        // changing the layout.
        container = root.findViewById(R.id.edit_panel);
        imageList = root.findViewById(R.id.image_list);
        photoButton = root.findViewById(R.id.photo_button);
        galleryButton = root.findViewById(R.id.gallery_button);
        actionButton = root.findViewById(R.id.action_button);
        loadingLayout = root.findViewById(R.id.loading_layout);
        loadingAnimation = root.findViewById(R.id.loading_animation);
    }

    public static DiyWallpaperBinding inflate(LayoutInflater inflater) {
        // The root of the layout must be a ConstraintLayout for this cast to succeed.
        return new DiyWallpaperBinding((ConstraintLayout) inflater.inflate(R.layout.activity_diy_wallpaper, null, false));
    }
}
