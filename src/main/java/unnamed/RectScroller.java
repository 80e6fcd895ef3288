package unnamed;

import android.graphics.Rect;

import kotlin.coroutines.Continuation;

/**
 * Scrolls a container so that a rect of one of its targets comes into view (AddWidgetCoroutine
 * label 1). A suspend call: it returns its result or COROUTINE_SUSPENDED.
 */
public interface RectScroller {
    Object scrollIntoView(ScrollTarget target, Rect rect, int[] location, boolean fromWidget, Continuation continuation);
}
