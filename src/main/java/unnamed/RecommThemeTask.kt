package unnamed

import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the themes of the recommended category (remote config; its first page, as pages start at
 * 1), offers them through the floating entry, and keeps the next one not yet recommended for the
 * recommendation dialog.
 */
class RecommThemeTask(@JvmField val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = RemoteConfigManager.getInstance().getFeatureConfig().themeCategoryKey
        val list = try {
            ApiProvider.getService().fetchSourceList(key, ContentType.THEME.typeId, 1, 20).data?.list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (list.isNullOrEmpty()) return
        ThemeRepository.themes.postValue(list)
        val next = list.getOrNull(PrefsHelper.getInt(activity, "PREF_KEY_RECOMM_THEME_COUNT")) ?: return
        PrefsHelper.getPrefs(activity).edit().putString("PREF_KEY_RECOMM_THEME_SOURCE", Gson().toJson(next)).apply()
    }
}
