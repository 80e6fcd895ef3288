package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Small layout changes of views inside a ConstraintLayout. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /** The view's top margin while the view it hangs from is gone becomes the dimension dimenRes. */
    public static void applyGoneMargin(int dimenRes, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).goneTopMargin = view.getResources().getDimensionPixelSize(dimenRes);
            view.setLayoutParams(params);
        }
    }
}
