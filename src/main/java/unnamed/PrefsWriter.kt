package unnamed

import android.content.SharedPreferences

/** Writes single values to preferences. */
object PrefsWriter {
    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
