package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the live wallpaper's settings, the "liveWallpaper" preferences that
 * LiveWallpaperEngine watches.
 */
public final class PreferenceHolder {
    public static final PreferenceHolder instance = new PreferenceHolder();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("liveWallpaper", 0);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
