package unnamed;

import android.view.View;

/** View calls ViewUtilsApi makes directly; a platform without them throws NoSuchMethodError. */
final class ViewUtilsApi21Helper {
    private ViewUtilsApi21Helper() {
    }

    static void setViewFlags(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
