/*
 * Stores the install channel in preferences and logs an analytics event when a channel is first
 * recorded or replaces an organic or unknown one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class InstallChannelTracker {
    public static boolean trackInstallChannel(Context context, String channelName, String eventName) {
        String stored;
        // Once a channel is stored, only a new channel other than organic or unknown that replaces
        // a stored organic or unknown one gets through. Example: stored organic with new paid
        // proceeds, but stored paid with new other returns false.
        if (AppUtils2.getPrefs(context).contains("pref_install_channel")) {
            if (channelName.equals("organic") || channelName.equals("unknown")) {
                return false;
            }

            SharedPreferences preferences = AppUtils2.getPrefs(context);
            stored = preferences.getString("pref_install_channel", "");
            if (Intrinsics.areEqual(stored, channelName)) {
                return false;
            }

            if (!Intrinsics.areEqual(stored, "organic")) {
                if (!Intrinsics.areEqual(stored, "unknown")) {
                    return false;
                }
            }
        }

        // The logged event name joins a fixed prefix, eventName and channelName with underscores.
        AppUtils2.putPrefString(context, "pref_install_channel", channelName);
        StringBuilder builder = new StringBuilder();
        builder.append("Singular_C_");
        builder.append(eventName);
        builder.append('_');
        builder.append(channelName);
        stored = builder.toString();
        AnalyticsLogger.logEvent(stored);
        return true;
    }
}
