package unnamed;

import android.app.NotificationChannel;

/** Keeps the service notification channels silent: no sound and no vibration. */
public final class ChannelConfigurator {
    private ChannelConfigurator() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    public static void configureChannel(NotificationChannel channel) {
        configure(channel);
    }
}
