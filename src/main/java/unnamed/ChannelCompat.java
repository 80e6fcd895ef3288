package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The fallback channel push notifications use when neither the message nor the app names one. */
public final class ChannelCompat {
    public static final String FALLBACK_CHANNEL_ID = "fcm_fallback_notification_channel";

    private ChannelCompat() {
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel(FALLBACK_CHANNEL_ID);
    }

    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel(FALLBACK_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
