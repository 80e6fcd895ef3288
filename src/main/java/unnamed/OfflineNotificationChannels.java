/*
 * Creates and looks up the notification channel used for offline ad notifications, identified by a
 * fixed channel id. Both helpers use NotificationChannel, so they need API 26 or later.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class OfflineNotificationChannels {
    /**
     * Builds the channel object only; it still has to be registered with the NotificationManager
     * before notifications can use it.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance
        );
    }

    /**
     * Returns null if the channel has not been registered yet.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void setUp() {
    }
}
