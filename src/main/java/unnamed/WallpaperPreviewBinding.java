/*
 * inflate builds activity_wallpaper_preview with no parent, so the root's layout_ attributes from
 * a parent are not applied. The constructor then looks up each view under that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView;
import com.themekit.widgets.themes.R;

/**
 * The views of activity_wallpaper_preview, the still wallpaper preview screen.
 */
public final class WallpaperPreviewBinding {
    public final ConstraintLayout root;
    public final ImageView previewImage;
    public final ImageView backIcon;
    public final ImageView reportIcon;
    public final ProgressBar progressBar;
    public final GradientBackgroundTextView downloadLabel;

    private WallpaperPreviewBinding(ConstraintLayout root) {
        this.root = root;
        // Plain findViewById returns null for an id missing from the layout, so these fields can
        // be null rather than failing here.
        previewImage = root.findViewById(R.id.preview_image);
        backIcon = root.findViewById(R.id.back_icon);
        reportIcon = root.findViewById(R.id.report_icon);
        progressBar = root.findViewById(R.id.progress_bar);
        downloadLabel = root.findViewById(R.id.download_label);
    }

    public static WallpaperPreviewBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new WallpaperPreviewBinding((ConstraintLayout) inflater.inflate(R.layout.activity_wallpaper_preview, null, false));
    }
}
