package unnamed

import android.content.Context

/** The string set stored under key, as a copy the caller may change; empty when unset. */
fun PreferenceHolder.readStringSet(context: Context, key: String): MutableSet<String> =
    HashSet(context.applicationContext.getSharedPreferences("liveWallpaper", 0).getStringSet(key, null) ?: emptySet())

fun PreferenceHolder.writeStringSet(context: Context, key: String, values: Set<String>) {
    context.applicationContext.getSharedPreferences("liveWallpaper", 0).edit().putStringSet(key, values).apply()
}
