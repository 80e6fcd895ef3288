/*
 * Opens any named preferences file in private mode through ThemeApplication.appContext and writes
 * single values to it. Some methods take the file name and others an already opened
 * SharedPreferences. Each put makes its own editor and applies it, so several puts are separate
 * commits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;

/** The app's named preference files, reached through the application context. */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(String name) {
        // ThemeApplication.appContext must be set before the first call.
        return ThemeApplication.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The arguments come in this order: value, then file name, then key.
     */
    public static void putInt(int value, String name, String key) {
        getPrefs(name).edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putLong(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void putString(String name, String key, String value) {
        getPrefs(name).edit().putString(key, value).apply();
    }

    /** Stores a Boolean, Integer, Long, Float or String under key; any other value as its string. */
    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Double is not among the checked types, so a Double falls to the string branch: 1.5 is
        // stored as "1.5". A null value is stored as the text "null", because String.valueOf gives
        // that for a null Object.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // One apply for the single value that was put.
        editor.apply();
    }

    public static void putFloat(String name, String key, float value) {
        getPrefs(name).edit().putFloat(key, value).apply();
    }
}
