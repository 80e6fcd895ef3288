package unnamed;

import android.widget.ImageView;

/** The views of item_diy_control_shape_select: the selection mark and the shape image. */
public final class ShapeSelectViews {
    public final ImageView select;
    public final ImageView shape;

    public ShapeSelectViews(ImageView select, ImageView shape) {
        this.select = select;
        this.shape = shape;
    }
}
