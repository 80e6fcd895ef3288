/*
 * Builds and posts the notification that lets WidgetUpdaterService run in the foreground. The
 * constructor fetches the notification manager and, on API 26 and above, prepares and registers a
 * notification channel. getNotificationBuilder then builds the notification once and caches it.
 * startForegroundNotification turns it into a foreground notification and stops the service if
 * anything throws.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;
import com.live.wallpaper.theme.background.launcher.free.service.WidgetUpdaterService;
import com.themekit.widgets.themes.R;

public final class WidgetUpdaterNotifier extends ContextWrapper {
    public final WidgetUpdaterService service;
    public final NotificationManager notificationManager;
    public NotificationBuilderCompat notificationBuilder;

    public WidgetUpdaterNotifier(WidgetUpdaterService widgetUpdaterService) {
        super(widgetUpdaterService);
        this.service = widgetUpdaterService;
        Object systemService = getSystemService("notification");
        // getClass makes a null service lookup throw NullPointerException instead of storing null.
        systemService.getClass();
        this.notificationManager = (NotificationManager) systemService;
        // Notification channels exist only from API 26, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            OfflineNotificationChannels.setUp();
            NotificationChannel notificationChannel = ChannelFactory.createChannel();
            ChannelRegistrar.prepare(notificationChannel);
            ChannelConfigurator.configure(notificationChannel);
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public final NotificationBuilderCompat getNotificationBuilder() {
        // The builder is created lazily and only once. While ThemeApplication.instance is null
        // nothing is cached, so a later call retries.
        if (this.notificationBuilder == null) {
            if (ThemeApplication.instance == null) {
                return null;
            }
            Intent intent = new Intent(this, StartActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setFlags(270532608);
            // The request code is a random int from 10 to 19; for example, a random value of 0.37
            // gives 13.7, which is truncated to 13.
            PendingIntent activity = PendingIntent.getActivity(this, (int) ((Math.random() * 10.0d) + 10.0d), intent, 201326592);
            // The builder is tied to the channel id widget_update_service.
            NotificationBuilderCompat notificationBuilderCompat = new NotificationBuilderCompat(this, "widget_update_service");
            // The subtitle text goes through limitCharSequenceLength before it is stored.
            notificationBuilderCompat.contentText = NotificationBuilderCompat.limitCharSequenceLength(getString(R.string.widget_service_sub));
            notificationBuilderCompat.notification.icon = R.drawable.ic_notification;
            notificationBuilderCompat.contentIntent = activity;
            notificationBuilderCompat.setFlag(2, true);
            notificationBuilderCompat.category = "recommendation";
            this.notificationBuilder = notificationBuilderCompat;
        }
        return this.notificationBuilder;
    }

    public final void startForegroundNotification() {
        WidgetUpdaterService widgetUpdaterService = this.service;
        try {
            NotificationBuilderCompat notificationBuilder = getNotificationBuilder();
            // A null builder, which happens while ThemeApplication.instance is null, or a null
            // notification makes the call return without starting the foreground state and without
            // an error.
            if (notificationBuilder != null) {
                Notification notification = notificationBuilder.build();
                if (notification != null) {
                    // From API 34 the start is delegated to ForegroundServiceStarter; below that,
                    // startForeground is called directly with notification id 101.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ForegroundServiceStarter.start(widgetUpdaterService, notification);
                        return;
                    }
                    widgetUpdaterService.startForeground(101, notification);
                }
            }
        } catch (Exception unused) {
            // Any exception while building or starting, including one from the foreground start
            // itself, stops the service instead of propagating.
            widgetUpdaterService.stopSelf();
        }
    }
}
