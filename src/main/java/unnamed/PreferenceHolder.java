package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the live wallpaper's settings, the "liveWallpaper" preferences that
 * LiveWallpaperEngine watches.
 */
public final class PreferenceHolder {
    public static final PreferenceHolder instance = new PreferenceHolder();
    /** The same holder, under the name the control centre reads its one-time flags through. */
    public static final PreferenceHolder prefs = instance;
    /** The same holder, under the name the control centre's window reads its switches through. */
    public static final PreferenceHolder store = instance;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("liveWallpaper", 0);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** A one-time flag (e.g. a guide that was completed); unset reads false. */
    public boolean isFlagSet(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void setFlag(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }

    public boolean getBooleanPreference(Context context, String key) {
        return getBoolean(context, key);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The value comes before the key here, as the control centre's callers pass them. */
    public void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
