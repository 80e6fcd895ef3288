/*
 * Turns push-notification lifecycle events into analytics events through one shared instance.
 * trackPushEvent copies the push id and style from the incoming bundle into a fresh bundle, then
 * maps the event name to a fixed analytics name. Nothing is logged while the instance's settings
 * field is null, which is its state after class initialisation.
 */
package unnamed;

import android.os.Bundle;

public final class PushEventTracker {

    public static final PushEventTracker INSTANCE;

    /**
     * Acts only as an on/off switch, because trackPushEvent checks it for null and never reads its
     * value.
     */
    public Object settings;

    static {
        PushEventTracker pushEventTracker = new PushEventTracker();
        INSTANCE = pushEventTracker;
        pushEventTracker.settings = null;
    }

    public static void trackPushEvent(Bundle bundle, String str) {
        if (INSTANCE.settings != null) {
            Bundle bundle2 = new Bundle();
            String str2 = null;
            // A value of any type under push_id is accepted and stored as its string form.
            Object obj = bundle != null ? bundle.get("push_id") : null;
            if (obj != null) {
                str2 = obj.toString();
            }
            if (str2 != null) {
                bundle2.putString("push_id", str2);
            }
            // getInt yields 0 when the key is missing. So num is null only when bundle is null,
            // and a bundle without push_style still gets push_style 0.
            Integer num = bundle != null ? Integer.valueOf(bundle.getInt("push_style")) : null;
            if (num != null) {
                bundle2.putInt("push_style", num.intValue());
            }
            // A null event name makes this string switch throw a NullPointerException.
            switch (str) {
                case "notify":
                    AnalyticsLogger.logEvent(bundle2, "A_Push_show");
                    return;
                case "push_reg_fcm_id":
                    AnalyticsLogger.logEvent(bundle2, "A_Push_reg_fcm_id");
                    return;
                case "push_reg_fcm_id_fail":
                    AnalyticsLogger.logEvent(bundle2, "A_Push_reg_fcm_id_fail");
                    return;
                case "push_reg_fcm_id_success":
                    AnalyticsLogger.logEvent(bundle2, "A_Push_reg_fcm_id_success");
                    return;
                case "receive":
                    AnalyticsLogger.logEvent(bundle2, "A_Push_onCreate");
                    return;
                case "source":
                    AnalyticsLogger.logEvent(bundle2, "A_Push_onClick");
                    return;
                // For example, an event named open is logged as pushopentech, and a null bundle is
                // passed on as null.
                default:
                    // Unknown events are logged with the original bundle
                    AnalyticsLogger.logEvent(bundle, "push" + str + "tech");
                    return;
            }
        }
    }
}
