package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Makes the channel of the widget updater's foreground notification (API 26 and up). */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("widget_update_service", "Widget update service", NotificationManager.IMPORTANCE_LOW);
    }
}
