/*
 * Resets and observes unlock state for themes and their goods through the app database. Each
 * observe method returns Room LiveData that re-runs its query whenever the named table is
 * invalidated. resetAdRetainProgress clears reward progress for the theme, writes a status row
 * with the flag false, and drops the saved retain-progress preference, so observers of
 * theme_unlock_status see the change.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity

open class ThemeUnlockViewModel(application: Application) : BaseViewModel(application) {

    suspend fun resetAdRetainProgress(themeId: Int, gid: String) {
        RewardsManager.clearRewardAndProgress(themeId)
        val dao = ServiceLocator.database().themeUnlockStatusDao()
        // Writes a status row for gid with the flag false.
        dao.insert(ThemeUnlockStatusEntity(gid, false))
        // The key embeds gid, e.g. gid "a1" removes "ad_unlock_retain_progress_a1" from the
        // ad_mediation_prefs file.
        val key = "ad_unlock_retain_progress_$gid"
        val sp = context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
        sp.edit().remove(key).apply()
    }

    fun observeThemeUnlockStatus(gid: String): LiveData<*> {
        val dao = ServiceLocator.database().themeUnlockStatusDao()
        val results = arrayOf("theme_unlock_status")
        // The query task re-runs on every change to theme_unlock_status, so observers also see
        // later writes such as the one in resetAdRetainProgress.
        return dao.database.invalidationTracker.createLiveData(results, DbQueryTask(gid, 13))
    }

    fun observeGoodsUnlockStatus(tid: String): LiveData<*> {
        val dao = ServiceLocator.database().goodsUnlockStatusDao()
        val results = arrayOf("theme_goods_unlock_status")
        return dao.database.invalidationTracker.createLiveData(results, DbQueryTask(tid, 11))
    }

    /** The theme's goods record named gName (theme_goods_unlock_status), or null while it has none. */
    fun observeUnlockStatus(tid: String, gName: String): LiveData<*> {
        val dao = ServiceLocator.database().goodsUnlockStatusDao()
        return dao.database.invalidationTracker.createLiveData(arrayOf("theme_goods_unlock_status"), UnlockStatusQuery(tid, gName, 2))
    }
}
