package unnamed;

import android.view.View;

/** View calls ViewUtilsApi makes directly; a platform without them throws NoSuchMethodError. */
final class ViewUtilsApi19Helper {
    private ViewUtilsApi19Helper() {
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
