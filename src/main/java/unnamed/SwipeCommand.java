package unnamed;

import android.view.View;

/** Handles a swipe on a view; returns whether the swipe was handled. */
public interface SwipeCommand {
    boolean onSwipe(View view);
}
