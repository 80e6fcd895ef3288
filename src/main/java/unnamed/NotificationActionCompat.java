/*
 * Static wrappers that read or set whether a notification action requires device authentication.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionCompat {
    public static boolean isAuthRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }

    public static void setAuthRequired(Notification.Action.Builder builder, boolean z) {
        builder.setAuthenticationRequired(z);
    }
}
