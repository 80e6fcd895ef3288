/*
 * Reads and writes one preferences file, "ad_mediation_prefs", opened in private mode through the
 * application context, so every method uses the same file whatever Context is passed. The int and
 * long getters return 0 when the key is missing, and the boolean getter returns the caller's
 * default. Writes use apply, so they are visible to reads at once and reach disk later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's "ad_mediation_prefs" preferences.
 */
object PrefsHelper {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)

    /**
     * Returns the same file as getPreferences.
     */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getInt(context: Context, key: String): Int = getPreferences(context).getInt(key, 0)

    /**
     * Reads the same stored int as getInt, so a missing count reads as 0.
     */
    @JvmStatic
    fun getCount(context: Context, key: String): Int = getInt(context, key)

    /** The value comes before the key here, unlike the other put methods. */
    @JvmStatic
    fun putInt(context: Context, value: Int, key: String) {
        getPreferences(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(context: Context, key: String): Long = getPreferences(context).getLong(key, 0L)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        getPreferences(context).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        getPreferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        // Each put opens its own editor and applies it alone, so two puts are two separate
        // commits.
        getPreferences(context).edit().putBoolean(key, value).apply()
    }
}
