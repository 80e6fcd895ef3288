package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;

/** The app's named preference files, reached through the application context. */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(String name) {
        return ThemeApplication.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putInt(int value, String name, String key) {
        getPrefs(name).edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
