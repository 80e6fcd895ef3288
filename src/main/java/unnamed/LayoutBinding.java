package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The views of dialog_live_preview: the full-screen overlay, its dim layer, the still image shown
 * first and the texture the video plays into. kind names the layout the views came from.
 */
public final class LayoutBinding {
    public final FrameLayout overlay;
    public final View dimView;
    public final ImageView imageView;
    public final TextureView textureView;
    public final int kind;

    public LayoutBinding(FrameLayout overlay, View dimView, ImageView imageView, TextureView textureView, int kind) {
        this.overlay = overlay;
        this.dimView = dimView;
        this.imageView = imageView;
        this.textureView = textureView;
        this.kind = kind;
    }
}
