/*
 * Promotes a Service to the foreground with an ongoing notification. The constructor registers a
 * notification channel on API 26 and later. getBuilder builds the notification builder lazily and
 * caches it. showForeground builds a notification from that cached builder and starts the service
 * in the foreground, and it stops the service if any step throws.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.themekit.widgets.themes.R;

public final class ForegroundNotifier extends ContextWrapper {
   public final Service service;
   public final NotificationManager notificationManager;
   /**
    * Stays null until the first getBuilder call, and every later call reuses this instance.
    */
   public NotificationBuilderCompat notificationBuilder;

   public ForegroundNotifier(Service service) {
      super(service);
      this.service = service;
      // The manager may come back null, which is why channel registration below checks it before
      // use.
      Object systemService = this.getSystemService("notification");
      this.notificationManager = (NotificationManager)systemService;
      // Notification channels exist only from API 26, so older versions skip registration.
      if (Build.VERSION.SDK_INT >= 26) {
         OfflineNotificationChannels.setUp();
         NotificationChannel channel = ChannelRegistrar.createChannel();
         ChannelRegistrar.configureChannel(channel);
         ChannelConfigurator.configureChannel(channel);
         NotificationManager manager = this.notificationManager;
         if (manager != null) {
            manager.createNotificationChannel(channel);
         }
      }
   }

   public final NotificationBuilderCompat getBuilder() {
      if (this.notificationBuilder == null) {
         // Tapping the notification opens this app's system settings page.
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.fromParts("package", this.getPackageName(), null));
         // Math.random() returns a value in [0, 1), so the cast gives a request code from 10 to
         // 19. For example, 0.57 gives 15.7, which truncates to 15.
         int requestCode = (int)(Math.random() * 10.0 + 10.0);
         PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, intent, 201326592);
         NotificationBuilderCompat jv = new NotificationBuilderCompat(this, "screen_service");
         jv.contentTitle = NotificationBuilderCompat.limitCharSequenceLength(this.getString(R.string.screen_operation_in_progress));
         jv.category = "recommendation";
         int iconId = DiyColors.INSTANCE.getParentDrawableId();
         Notification notification = jv.notification;
         notification.icon = iconId;
         jv.contentIntent = contentIntent;
         // Flag 2 marks the notification as ongoing.
         jv.setFlag(2, true);
         this.notificationBuilder = jv;
      }

      return this.notificationBuilder;
   }

   public final void showForeground() {
      try {
         NotificationBuilderCompat builder = this.getBuilder();
         if (builder != null) {
            Notification notification = builder.build();
            if (notification != null) {
               // From API 34 the start goes through ViewTagSetter instead of the two-argument
               // startForeground call.
               if (Build.VERSION.SDK_INT >= 34) {
                  ViewTagSetter.startForeground(this.service, notification);
                  return;
               }
               // 110 is the id under which the foreground notification is posted.
               this.service.startForeground(110, notification);
            }
         }
      } catch (Exception e) {
         // An exception from building the notification or starting the foreground ends the service
         // here instead of propagating.
         this.service.stopSelf();
      }
   }
}
