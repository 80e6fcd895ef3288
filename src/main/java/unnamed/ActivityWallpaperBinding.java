/*
 * Binds the still-wallpaper screen's views onto a root the caller already has, and fails fast.
 * Each id is looked up once through find, which throws and names the missing resource, so a
 * binding that is returned never has a null field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.elbelix.plugin.views.RoundedCornerImageView;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.themekit.widgets.themes.R;

/**
 * View binding of the still-wallpaper screen (activity_wallpaper).
 */
public final class ActivityWallpaperBinding {
    public final View root;
    public final ImageView wallpaperImage;
    public final ImageView watermark;
    public final RoundedCornerImageView preview;
    public final PagAnimationImageView loadingAnimation;
    /** The report icon: the report dialog's dismissal enables it again. */
    public final ImageView actionIcon;
    public final ImageView backButton;
    public final ImageView favoriteButton;
    public final ImageButton downloadButton;
    public final Button unlockButton;
    public final ImageButton applyButton;

    private ActivityWallpaperBinding(View root) {
        this.root = root;
        wallpaperImage = find(root, R.id.wallpaper_image);
        watermark = find(root, R.id.wallpaper_watermark);
        preview = find(root, R.id.wallpaper_preview_card);
        loadingAnimation = find(root, R.id.wallpaper_loading);
        actionIcon = find(root, R.id.wallpaper_action_icon);
        backButton = find(root, R.id.wallpaper_back);
        favoriteButton = find(root, R.id.wallpaper_favorite);
        downloadButton = find(root, R.id.wallpaper_download_button);
        unlockButton = find(root, R.id.wallpaper_unlock_button);
        applyButton = find(root, R.id.wallpaper_apply_button);
    }

    /**
     * Takes a root that already exists rather than inflating one, so the caller controls inflation
     * and attachment.
     */
    public static ActivityWallpaperBinding bind(View root) {
        return new ActivityWallpaperBinding(root);
    }

    /**
     * The cast to T is unchecked. A view of the wrong class passes here and only fails with a
     * ClassCastException at the field assignment in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name form, so the message
            // names the view. It throws on its own if the id is not a resource.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
