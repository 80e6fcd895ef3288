/*
 * Implements three callbacks for a view-backed component, chosen by kind. Kind 0 answers an
 * input-mode request, kind 1 turns a key event into a focus move, and the default runs a function
 * on the component's handler thread. The component is captured at construction and every branch
 * reads it. Kind 0 returns a Boolean, and the default returns UnitResult.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchFocusHandler extends Lambda implements Function1 {
    public final int kind;
    public final AppComponent view;

    public TouchFocusHandler(AppComponent appComponent, int i) {
        super(1);
        this.kind = i;
        this.view = appComponent;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AppComponent appComponent = this.view;
        int directionValue = 1;
        switch (kind) {
            case 0:
                // Mode 1 is granted only while the component is in touch mode. Mode 2 requests
                // focus from touch when in touch mode and otherwise counts as already satisfied.
                // Any other mode returns false.
                int mode = ((InputSource) obj).value;
                if (mode == 1) {
                    return Boolean.valueOf(appComponent.isInTouchMode());
                }
                if (mode != 2) {
                    return Boolean.FALSE;
                }
                return appComponent.isInTouchMode() ? Boolean.valueOf(appComponent.requestFocusFromTouch()) : Boolean.TRUE;
            case 1:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                long key = WidgetSettings.keyFromCode(keyEvent.getKeyCode());
                FocusDirectionValue direction = null;
                // Tab maps to direction 1, or 2 with Shift held. Right, left, up and down map to
                // 4, 3, 5 and 6. The center and both enter keys map to 7, and back and escape map
                // to 8.
                if (KeyCodes.matches(key, KeyCodes.TAB)) {
                    if (keyEvent.isShiftPressed()) {
                        directionValue = 2;
                    }
                    direction = new FocusDirectionValue(directionValue);
                } else if (KeyCodes.matches(key, KeyCodes.DPAD_RIGHT)) {
                    direction = new FocusDirectionValue(4);
                } else if (KeyCodes.matches(key, KeyCodes.DPAD_LEFT)) {
                    direction = new FocusDirectionValue(3);
                } else if (KeyCodes.matches(key, KeyCodes.DPAD_UP)) {
                    direction = new FocusDirectionValue(5);
                } else if (KeyCodes.matches(key, KeyCodes.DPAD_DOWN)) {
                    direction = new FocusDirectionValue(6);
                } else if (KeyCodes.matches(key, KeyCodes.DPAD_CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                    direction = new FocusDirectionValue(7);
                } else if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
                    direction = new FocusDirectionValue(8);
                }
                // Unmapped keys and any action other than 0 (key down) return false, so each press
                // moves focus once, on key down.
                if (direction == null || keyEvent.getAction() != 0) {
                    return Boolean.FALSE;
                }
                return ((FocusOwnerImpl) appComponent.getFocusManager()).moveFocus(direction.value);
            default:
                Function0 runnable1 = (Function0) obj;
                runnable1.getClass();
                Handler handler = appComponent.getHandler();
                // Runs the function inline when the caller is already on the handler's looper, and
                // otherwise posts it to the handler. With no handler, the function still runs
                // inline if the current thread has no looper, because both sides of the check are
                // then null. With no handler on a thread that has a looper, nothing runs.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable1.invoke();
                } else {
                    Handler handler2 = appComponent.getHandler();
                    if (handler2 != null) {
                        handler2.post(new MainThreadTask(1, runnable1));
                    }
                }
                return UnitResult.INSTANCE;
        }
    }
}
