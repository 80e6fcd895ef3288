package unnamed;

import android.widget.OverScroller;

/**
 * Stands for the private state of androidx's NestedScrollView that its fling target, merged into
 * DelegatingAdapter.reset, read: e, the view's scroller (mScroller). Core 1.5.0 has no public
 * member that stops it.
 */
public final class ScrollerState {
    public OverScroller e;
}
