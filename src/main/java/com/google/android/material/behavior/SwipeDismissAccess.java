package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's package-private swipe direction, which material 1.4.0 sets
 * (setSwipeDirection) but gives no getter for. TaggedDelegate's swipe command needs it to slide a
 * dismissed view off in the right direction.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
