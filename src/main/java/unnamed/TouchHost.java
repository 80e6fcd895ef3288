package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;

/**
 * Holds the touch listener that TouchEventHandler forwards each MotionEvent to; it must be set
 * before the first event (TouchEventHandler throws when it is not).
 */
public class TouchHost {
    public Function1<MotionEvent, Boolean> onTouchEvent;
}
