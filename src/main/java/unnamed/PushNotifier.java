/*
 * Posts a push message as a notification. On API 26 and up, notifyUserImmediately first creates
 * the channel, then builds a tap action that opens StartActivity in a new task. The large icon and
 * big-picture style are added only while their soft references still hold bitmaps.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elrotix.app.model.PushMsgContent;
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;

/** Shows push messages as notifications. */
public final class PushNotifier {
    /**
     * Every message goes to this one channel.
     */
    private static final String CHANNEL_ID = "push_message";

    private PushNotifier() {
    }

    /**
     * Asks for the messages of a trigger condition. No push server is set up in this build, so no
     * message arrives.
     */
    public static void trigger(int condition) {
    }

    /** Posts the message at once, under its id, with the icon and first image when fetched. */
    public static void notifyUserImmediately(Context context, int pubId, int msgType, PushMsgContent content, PushImages images) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If getSystemService gives no manager, nothing is posted.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists only updates it, so this can run on every
            // call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from outside any existing task.
        Intent intent = new Intent(context, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // pubId is the request code, so each message id gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pubId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A soft reference may already be cleared; if so, that picture is simply left out.
        Bitmap icon = images.icon != null ? images.icon.get() : null;
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        Bitmap picture = images.image1 != null ? images.image1.get() : null;
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        }
        // Posting again under the same pubId replaces that message's earlier notification.
        manager.notify(pubId, builder.build());
    }
}
