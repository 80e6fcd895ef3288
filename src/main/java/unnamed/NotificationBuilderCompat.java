/*
 * Gathers a notification's parts in plain fields, and build() turns them into a platform
 * Notification through NotificationCompat.Builder. The notification field holds the small icon,
 * the time and the flags. build() passes its icon and when to the builder, then ORs its flags into
 * the result. The runtime type of style picks the expanded look.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts for one channel; build() makes the platform notification
 * through NotificationCompat.
 */
public final class NotificationBuilderCompat {
    /**
     * 5 * 1024 = 5120 characters, so a 6000-character text keeps only its first 5120.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String category;
    public int color;
    public boolean localOnly;
    public int priority;
    public int visibility;
    public int number;
    /** NotificationCompat shows the time by default. */
    public boolean showWhen = true;
    public android.graphics.Bitmap largeIcon;
    /** The expanded look: an ExpandedTextStyle or an ExpandedPictureStyle, or null. */
    public Object style;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The shown time defaults to when the builder was made. build() reads it from here for
        // setWhen.
        this.notification.when = System.currentTimeMillis();
    }

    /** Long texts are cut, as NotificationCompat does, so a notification stays small. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Null and short texts come back unchanged.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /**
     * Only the mask bits change: with mask 2, true turns that bit on and false turns only that bit
     * off.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setLargeIcon(android.graphics.Bitmap icon) {
        largeIcon = icon;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public void setStyle(ExpandedPictureStyle style) {
        this.style = style;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setColor(color)
                .setLocalOnly(localOnly)
                .setPriority(priority)
                .setVisibility(visibility)
                .setNumber(number)
                .setShowWhen(showWhen)
                .setLargeIcon(largeIcon);
        // An ExpandedTextStyle becomes a BigTextStyle. With a null style the builder's default
        // look stays.
        if (style instanceof ExpandedTextStyle) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(((ExpandedTextStyle) style).text));
        } else if (style instanceof ExpandedPictureStyle) {
            ExpandedPictureStyle pictureStyle = (ExpandedPictureStyle) style;
            NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle()
                    .bigPicture(pictureStyle.picture == null ? null : pictureStyle.picture.getBitmap());
            // The expanded large icon is overridden only when the picture style set one; a set
            // null is passed on as null.
            if (pictureStyle.largeIconSet) {
                bigPicture.bigLargeIcon(pictureStyle.largeIcon == null ? null : pictureStyle.largeIcon.getBitmap());
            }
            builder.setStyle(bigPicture);
        }
        Notification built = builder.build();
        // The builder computes its own flags, so the flags from setFlag are ORed in afterwards and
        // the builder's bits stay on.
        built.flags |= notification.flags;
        return built;
    }
}
