package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.live.wallpaper.theme.background.launcher.free.view.MaskRelativeLayout;

/**
 * View binding of layout_diy_edit_mask, one DIY mask cell: the add icon, the border, the root, the
 * content image and the frame around it.
 */
public final class LayoutDiyEditMaskBinding {
    public final ImageView add;
    public final ImageView border;
    public final MaskRelativeLayout root;
    public final ImageView contentView;
    public final FrameLayout contentLayout;

    public LayoutDiyEditMaskBinding(ImageView add, ImageView border, MaskRelativeLayout root, ImageView contentView, FrameLayout contentLayout) {
        this.add = add;
        this.border = border;
        this.root = root;
        this.contentView = contentView;
        this.contentLayout = contentLayout;
    }
}
