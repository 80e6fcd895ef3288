package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView;

/**
 * The cleanup hub's scan progress: its views (viewBinding, null until they are shown) with the
 * progress image that fills up as the scan goes on.
 */
public final class ProgressState {
    /** The progress views: their root and the progress image. */
    public static final class Views {
        public final View root;
        public final View progressImage;

        public Views(View root, View progressImage) {
            this.root = root;
            this.progressImage = progressImage;
        }
    }

    public Views viewBinding;

    public Views requireViewBinding() {
        Views views = viewBinding;
        if (views == null) {
            throw new IllegalStateException("The progress views are not shown");
        }
        return views;
    }

    /**
     * Shows progress (0 to 1) on the progress image, animated; defaultsMask names the arguments
     * left at their defaults. Nothing happens while the views are not shown.
     */
    public static void updateProgressDefault(ProgressState state, float progress, int defaultsMask) {
        Views views = state.viewBinding;
        if (views != null) {
            ProgressImageView.animateProgress((ProgressImageView) views.progressImage, progress, true, 12);
        }
    }
}
