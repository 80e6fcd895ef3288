/*
 * Immutable value holding a notification id, a foreground service type and the notification.
 * Equality, hashing and text are all based on these three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundInfo(int notificationId, Notification notification,
                          int foregroundServiceType) {
        mNotificationId = notificationId;
        mForegroundServiceType = foregroundServiceType;
        mNotification = notification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, not just a subtype check.
        if (o == null || ForegroundInfo.class != o.getClass()) return false;
        ForegroundInfo that = (ForegroundInfo) o;
        if (mNotificationId != that.mNotificationId) return false;
        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        // mNotification has to be non-null here and in hashCode, or a NullPointerException
        // follows, because the constructor does not check it.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // This is the 31-multiplier hash. For example, with id 1 and type 2 the result is
        // (1*31+2)*31 plus the notification's hash, which is 1023 plus that hash.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{"
                + "mNotificationId="
                + mNotificationId
                + ", mForegroundServiceType="
                + mForegroundServiceType
                + ", mNotification="
                + mNotification
                + '}';
    }
}
