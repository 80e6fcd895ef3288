package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Supplies a CoordinatorLayout.Behavior; this interface sets no rule on null or caching.
 */
public interface BehaviorProvider {
   CoordinatorLayout.Behavior getBehavior();
}
