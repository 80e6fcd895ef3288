package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {

    public static ViewUtilsApi impl;
    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        // API 29 and later use a separate implementation; older versions use the base one.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi();
        }
        TRANSLATION_ALPHA = new ViewProperty(6, "translationAlpha", Float.class);

        new ViewProperty(7, "clipBounds", Rect.class);
    }

    /**
     * Sets the view's left, top, right and bottom positions through the platform-specific implementation.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Every call goes through the implementation chosen once when the class loads.
        ViewUtils.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int v) {
        ViewUtils.impl.setTransitionAlpha(view, v);
    }

    /** Detaches the view from its parent, if it has one, so it can be added elsewhere. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
