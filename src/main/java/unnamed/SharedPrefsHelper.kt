package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication

/**
 * Preferences by file name, through the application context.
 */
object SharedPrefsHelper {
    @JvmStatic
    fun getPreferences(name: String): SharedPreferences =
        ThemeApplication.appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Writes a Boolean, Int, Long, Float or String; other values are written as their text. */
    @JvmStatic
    fun putValue(key: String, value: Any?, preferences: SharedPreferences) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int, preferences: SharedPreferences) {
        putValue(key, value, preferences)
    }
}
