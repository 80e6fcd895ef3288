/*
 * RecyclerView owned by a ViewPager2. It reports accessibility events as if they came from the
 * pager, using the classic ViewPager class name, and it ignores touches while the pager's user
 * input is disabled.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2RecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public ViewPager2RecyclerView(ViewPager2 viewPager2, Context context) {
        super(context);
        // The pager must not be null, because every overridden method dereferences it.
        this.viewPager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        ViewPager2 viewPager2 = this.viewPager;
        // getClass() only forces a null check on the pager. The superclass name is returned
        // unchanged.
        viewPager2.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.viewPager;
        // From and to index are both the pager's current item.
        accessibilityEvent.setFromIndex(viewPager2.getCurrentItem());
        accessibilityEvent.setToIndex(viewPager2.getCurrentItem());
        // Source and class name are overwritten after the super call, so accessibility services
        // see the pager and not this inner list.
        accessibilityEvent.setSource(viewPager2);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When the pager's user input is disabled, touches return false and never reach
        // RecyclerView handling.
        return this.viewPager.isUserInputEnabled() && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Uses the same gate as interception: with input disabled, every touch event is reported
        // as unhandled.
        return this.viewPager.isUserInputEnabled() && super.onTouchEvent(motionEvent);
    }
}
