/*
 * Scrolls a list while a touch is held near one of its edges. onTouch turns each press or move
 * into an edge factor per axis through computeEdgeFactor. computeAutoScroll maps that factor
 * through an accelerating curve into a velocity clamped between a minimum and a maximum, and the
 * results go into the shared ScrollerState. A ScrollTask then starts after the tap timeout if
 * canScrollFurther finds room vertically. Release and cancel go to updateScroll, which records the
 * elapsed time and the scroll delta. The listener always returns false, so the touch still reaches
 * the view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class EdgeAutoScroller implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final ScrollerState state;
    public final float[] maxScroll;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final float[] scrollRatio;
    public final float[] accelerationRate;
    public boolean enabled;
    public final int edgeMode;
    public boolean edgeScrolling;
    public boolean scrolling;
    public final ScrollableListView listView;
    public final ScrollableListView targetListView;
    public final AccelerateInterpolator interpolator;
    public boolean pointerDown;
    public final int delayMillis;
    public ScrollTask scrollTask;
    public boolean scheduled;

    public EdgeAutoScroller(ScrollableListView listView) {
        ScrollerState scroller = new ScrollerState();
        scroller.startTime = Long.MIN_VALUE;
        scroller.lastTime = -1L;
        scroller.startOffset = 0L;
        this.state = scroller;
        this.interpolator = new AccelerateInterpolator();
        this.scrollRatio = new float[] { 0.0f, 0.0f };
        this.maxScroll = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.accelerationRate = new float[] { 0.0f, 0.0f };
        this.minVelocity = new float[] { 0.0f, 0.0f };
        this.maxVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.listView = listView;
        Resources resources = Resources.getSystem();
        float density = resources.getDisplayMetrics().density;
        // Density-scaled values are rounded to whole pixels and then divided by 1000; at density
        // 2, 1575 gives 3150 and a maximum of 3.15, and 315 below gives a minimum of 0.63.
        float f = density * 1575.0f + 0.5f;
        int vel = (int)f;
        float velF = vel / 1000.0f;
        this.maxVelocity[0] = velF;
        this.maxVelocity[1] = velF;
        f = density * 315.0f + 0.5f;
        vel = (int)f;
        velF = vel / 1000.0f;
        this.minVelocity[0] = velF;
        this.minVelocity[1] = velF;
        this.edgeMode = 1;
        this.maxScroll[0] = Float.MAX_VALUE;
        this.maxScroll[1] = Float.MAX_VALUE;
        // On each edge the scroll zone is 20% of the touched view's size along that axis.
        this.scrollRatio[0] = 0.2f;
        this.scrollRatio[1] = 0.2f;
        // The base velocity is 0.001 times the list's size on the axis, before clamping.
        this.accelerationRate[0] = 0.001f;
        this.accelerationRate[1] = 0.001f;
        this.delayMillis = EdgeAutoScroller.tapTimeout;
        this.state.duration = 500;
        this.state.maxDelay = 500;
        this.targetListView = listView;
    }

    /**
     * Bounds value to the range from min to max; NaN passes through unchanged because both
     * comparisons fail.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    public final float computeAutoScroll(float edgeSizeIn, float targetSize, float viewportSize, int axis) {
        float computedValue1;
        // Example on a 500 px view with x = 20: the zone is 0.2 * 500 = 100, the start factor is 1
        // - 20/100 = 0.8, and the end factor for 480 is 0 because 480 lies outside the zone, so
        // the difference is -0.8.
        float scrollAmount = this.scrollRatio[axis] * targetSize;
        float maxScrollLimit = this.maxScroll[axis];
        float clampedScroll = EdgeAutoScroller.clamp(scrollAmount, 0.0f, maxScrollLimit);

        computedValue1 = this.computeEdgeFactor(edgeSizeIn, clampedScroll);
        float axisStatus = this.computeEdgeFactor(targetSize - edgeSizeIn, clampedScroll);

        float edgeDifference = axisStatus - computedValue1;
        AccelerateInterpolator interpolatorEdge = this.interpolator;
        // The default AccelerateInterpolator squares its input, so -0.8 becomes -0.64, and the
        // sign tells which edge is near.
        if (edgeDifference < 0.0f) {
            float interpolatedValue = interpolatorEdge.getInterpolation(-edgeDifference);
            computedValue1 = EdgeAutoScroller.clamp(-interpolatedValue, -1.0f, 1.0f);
        } else if (edgeDifference > 0.0f) {
            float interpolatedValue = interpolatorEdge.getInterpolation(edgeDifference);
            computedValue1 = EdgeAutoScroller.clamp(interpolatedValue, -1.0f, 1.0f);
        } else {
            computedValue1 = 0.0f;
        }

        if (computedValue1 == 0.0f) {
            return 0.0f;
        }

        float rate = this.accelerationRate[axis];
        float minVelocity = this.minVelocity[axis];
        float maxVelocity = this.maxVelocity[axis];

        // Continuing the example on a 500 px list: the base is 0.5 and the magnitude 0.64 * 0.5 =
        // 0.32, which is raised to the 0.63 minimum at density 2, giving -0.63.
        float baseVelocity = rate * viewportSize;
        // the velocity keeps its sign while its magnitude is clamped
        if (computedValue1 > 0.0f) {
            return EdgeAutoScroller.clamp(computedValue1 * baseVelocity, minVelocity, maxVelocity);
        }
        return -EdgeAutoScroller.clamp(-computedValue1 * baseVelocity, minVelocity, maxVelocity);
    }

    /**
     * Maps a distance from an edge to a factor between 0 and 1 that grows toward the edge. In
     * modes 0 and 1 it is 1 - edgeSize/zone inside the zone, so 10 in a 40 zone gives 0.75. A
     * negative distance gives 1 only in mode 1 while edge scrolling is on. Mode 2 scales only
     * negative distances, and a zero zone always gives 0.
     */
    public final float computeEdgeFactor(float edgeSize, float scrollAreaSize) {
        if (scrollAreaSize != 0.0f) {
            switch (this.edgeMode) {
                case 0: 
                case 1: {
                    // Distances at or past the end of the zone give 0.
                    if (!(edgeSize < scrollAreaSize)) break;
                    if (edgeSize >= 0.0f) {
                        return 1.0f - edgeSize / scrollAreaSize;
                    }
                    if (this.edgeScrolling && this.edgeMode == 1) {
                        return 1.0f;
                    }
                    break;
                }
                case 2: {
                    if (!(edgeSize < 0.0f)) break;
                    return edgeSize / -scrollAreaSize;
                }
            }
        }
        return 0.0f;
    }

    /**
     * Only the vertical delta is checked. Its sign comes from dividing it by its absolute value; a
     * zero delta gives NaN, which casts to 0 and returns false.
     */
    public final boolean canScrollFurther() {
        float velocityY = this.state.deltaY;
        int scrollDirection = (int)(velocityY / Math.abs(velocityY));
        Math.abs(this.state.deltaX);
        if (scrollDirection == 0) {
            return false;
        }
        ScrollableListView target = this.targetListView;
        int listItemCount = target.getCount();
        if (listItemCount == 0) {
            return false;
        }
        int visibleChildCount = target.getChildCount();
        int firstVisibleItem = target.getFirstVisiblePosition();
        // Moving down, there is room if items lie past the visible ones or the last child ends
        // below the list's bottom; moving up, there is room if the first visible position is past
        // 0 or the first child starts above the top.
        if (scrollDirection > 0) {
            if (firstVisibleItem + visibleChildCount < listItemCount) {
                return true;
            }
            View lastChild = target.getChildAt(visibleChildCount - 1);
            return lastChild.getBottom() > target.getHeight();
        }
        if (!(scrollDirection < 0)) return false;
        if (firstVisibleItem > 0) {
            return true;
        }
        return target.getChildAt(0).getTop() < 0;
    }

    /**
     * While scrolling is set, only edgeScrolling is cleared. Otherwise the time since startTime is
     * clamped to the range 0 to maxDelay, so 700 ms with maxDelay 500 stores 500, and the state's
     * scroll delta is computed for the current time.
     */
    public final void updateScroll() {
        int maxDelay;
        if (this.scrolling) {
            this.edgeScrolling = false;
            return;
        }
        long lastTime = AnimationUtils.currentAnimationTimeMillis();
        int elapsed = (int)(lastTime - this.state.startTime);
        this.state.elapsed = elapsed > (maxDelay = this.state.maxDelay) ? maxDelay : (elapsed < 0 ? 0 : elapsed);
        this.state.delta = this.state.computeScroll(lastTime);
        this.state.lastTime = lastTime;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            default: {
                return false;
            }
            // A press resets scheduled, so the first scroll of this gesture waits for the tap
            // timeout.
            case 0: {
                this.pointerDown = true;
                this.scheduled = false;
            }
            // a press is then handled like a move
            case 2: {
                int delay;
                float x = event.getX();
                float width = view.getWidth();
                float result = this.computeAutoScroll(x, width, this.listView.getWidth(), 0);
                float y = event.getY();
                float height = view.getHeight();
                float result2 = this.computeAutoScroll(y, height, this.listView.getHeight(), 1);
                this.state.deltaX = result;
                this.state.deltaY = result2;
                // Nothing more is done when an edge scroll is already running or the list cannot
                // move further vertically.
                if (this.edgeScrolling || !this.canScrollFurther()) break;
                if (this.scrollTask == null) {
                    this.scrollTask = new ScrollTask(this, 5);
                }
                this.edgeScrolling = true;
                this.scrolling = true;
                // The first start is posted after the delay; later starts in the same gesture, or
                // a zero delay, run the task at once.
                if (!this.scheduled && (delay = this.delayMillis) > 0) {
                    ScrollTask scrollTask = this.scrollTask;
                    listView.postOnAnimationDelayed(scrollTask, (long)delay);
                }
                else {
                    this.scrollTask.run();
                }
                this.scheduled = true;
                break;
            }
            case 1: {
                this.updateScroll();
                break;
            }
            // Cancel is handled the same way as release.
            case 3: {
                this.updateScroll();
            }
        }
        return false;
    }
}
