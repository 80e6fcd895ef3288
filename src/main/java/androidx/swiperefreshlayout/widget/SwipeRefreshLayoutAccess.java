/*
 * Forwards calls to SwipeRefreshLayout's package-private members. Five getters read a field of the
 * layout at the moment of the call, and three methods pass their argument straight on. Each result
 * therefore reflects the layout's current state, and nothing is cached here.
 */
package androidx.swiperefreshlayout.widget;

/**
 * Reaches SwipeRefreshLayout's package-private members (swiperefreshlayout 1.1.0) for the project's
 * copies of its spinner animations (SpinnerAlphaAnimation, SwipeRefreshAnimation), which read the
 * fields and call the methods directly.
 */
public final class SwipeRefreshLayoutAccess {
    /**
     * The private constructor keeps the class a holder of static forwarders only, and nothing
     * creates an instance of it.
     */
    private SwipeRefreshLayoutAccess() {
    }

    public static CircularProgressDrawable progress(SwipeRefreshLayout layout) {
        return layout.mProgress;
    }

    public static android.view.View circleView(SwipeRefreshLayout layout) {
        return layout.mCircleView;
    }

    public static int from(SwipeRefreshLayout layout) {
        return layout.mFrom;
    }

    public static int originalOffsetTop(SwipeRefreshLayout layout) {
        return layout.mOriginalOffsetTop;
    }

    public static int spinnerOffsetEnd(SwipeRefreshLayout layout) {
        return layout.mSpinnerOffsetEnd;
    }

    public static void setAnimationProgress(SwipeRefreshLayout layout, float progress) {
        layout.setAnimationProgress(progress);
    }

    public static void setTargetOffsetTopAndBottom(SwipeRefreshLayout layout, int offset) {
        layout.setTargetOffsetTopAndBottom(offset);
    }

    public static void moveToStart(SwipeRefreshLayout layout, float interpolatedTime) {
        layout.moveToStart(interpolatedTime);
    }
}
