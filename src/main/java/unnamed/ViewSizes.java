package unnamed;

import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

/** The size a view offers its content. */
public final class ViewSizes {
    private ViewSizes() {
    }

    /**
     * The view's width and height inside its padding, from its laid-out size or else from a fixed
     * size in its layout params; null while either is not known yet.
     */
    public static Size knownSize(ImageViewSizeResolver resolver) {
        View view = resolver.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = dimension(params != null ? params.width : -1, view.getWidth(),
                view.getPaddingLeft() + view.getPaddingRight());
        if (width <= 0) {
            return null;
        }
        int height = dimension(params != null ? params.height : -1, view.getHeight(),
                view.getPaddingTop() + view.getPaddingBottom());
        if (height <= 0) {
            return null;
        }
        return new Size(width, height);
    }

    private static int dimension(int paramSize, int viewSize, int padding) {
        if (viewSize - padding > 0) {
            return viewSize - padding;
        }
        if (paramSize - padding > 0) {
            return paramSize - padding;
        }
        return 0;
    }
}
