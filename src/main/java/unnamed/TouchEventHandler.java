/*
 * Function1 that passes each MotionEvent to its owner's onTouchEvent listener and returns Unit.
 * index selects a switch branch, and both branches do the same thing, so every index behaves
 * alike.
 */
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TouchEventHandler extends Lambda implements Function1 {
    public final int index;
    public final TouchHost owner;

    public TouchEventHandler(TouchHost touchHost, int i) {
        // Arity 1, matching the single MotionEvent argument.
        super(1);
        this.index = i;
        this.owner = touchHost;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        TouchHost touchHost = this.owner;
        switch (i) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) obj;
                // A null event throws NullPointerException before the listener is read.
                motionEvent.getClass();
                // Read on each call, so a listener set or replaced later is used; if still unset,
                // an UninitializedPropertyAccessException names onTouchEvent.
                Function1 listener = touchHost.onTouchEvent;
                if (listener != null) {
                    listener.invoke(motionEvent);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
            default:
                MotionEvent motionEvent2 = (MotionEvent) obj;
                motionEvent2.getClass();
                Function1 listener2 = touchHost.onTouchEvent;
                if (listener2 != null) {
                    listener2.invoke(motionEvent2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
        }
    }
}
