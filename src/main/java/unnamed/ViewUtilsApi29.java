package unnamed;

import android.view.View;

/** ViewUtils' implementation from API 29, where the View calls are public. */
public class ViewUtilsApi29 extends ViewUtilsApi {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
