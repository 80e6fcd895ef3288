package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Sets up the channels of the app's ongoing service notifications before they are registered:
 * no badge on the launcher icon for a notification that stays while the service runs.
 */
public final class ChannelRegistrar {
    private ChannelRegistrar() {
    }

    public static void prepare(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** The channel of the screen capture and record services' notification. */
    public static NotificationChannel createChannel() {
        return new NotificationChannel("screen_service", "Screen service", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        prepare(channel);
    }
}
