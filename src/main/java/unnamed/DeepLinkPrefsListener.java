/*
 * Watches SharedPreferences for the deeplink key. When a nonempty value arrives, it is saved as
 * the deferred deep link and then passed to StartActivity's handleDeeplink. Logging happens only
 * while DebugFlags.enabled is set.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;

public final class DeepLinkPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final StartActivity activity;

    public DeepLinkPrefsListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (DebugFlags.enabled) {
            Log.d("DEEPLINK_LISTENER", "Deferred Deep link changed");
        }
        // Every preference change is logged, but only the deeplink key is acted on; changes to
        // other keys do nothing more.
        if ("deeplink".equals(key)) {
            String string = sharedPreferences.getString(key, null);
            String message = StringFormatter.concat("Deferred Deep link retrieved: ", string);
            if (DebugFlags.enabled) {
                Log.d("DEEPLINK_LISTENER", message);
            }
            // A missing or empty value stops here, so a cleared key never reaches handleDeeplink.
            // The link is stored before the activity is asked to handle it.
            if (string != null && string.length() != 0) {
                DeeplinkHelper.storeDeferredDeeplink(this.activity, Uri.parse(string));
                this.activity.handleDeeplink(string, "G", new LoadControlPolicy(17));
            }
        }
    }
}
