/*
 * Registers lifecycle callbacks on the given Activity itself, so they receive only that activity's
 * events rather than those of every activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import org.jetbrains.annotations.NotNull;

public abstract class ActivityLifecycleUtils {
    public static final void registerLifecycleCallbacks(@NotNull Activity activity, @NotNull Application.ActivityLifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
