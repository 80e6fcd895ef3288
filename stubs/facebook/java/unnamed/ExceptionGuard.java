// A stand-in for the Facebook SDK's crash shield (not the real library): a class or object that throws
// inside a guarded call is disabled from then on, so later guarded calls skip it.
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExceptionGuard {

    public static final Set<Object> disabledObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private ExceptionGuard() {
    }

    public static void handleThrowable(Object o, Throwable e) {
        if (o == null) {
            return;
        }
        disabledObjects.add(o);
        Log.w("ExceptionGuard", "Disabled " + o + " after an error", e);
    }
}
