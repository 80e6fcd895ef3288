/*
 * Runs one of nine suspend actions picked by kind, casting its three untyped arguments to the
 * types that branch needs, so pairing a kind with the wrong argument types throws
 * ClassCastException. The branches show toasts for unzip failures, route work through a
 * ConnectionPool, update unlock or watermark state, or animate an ad view. Every branch returns
 * Unit except kind 2, which returns the useConnection result.
 */
package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileDeleteActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

object ActionCoroutine2 {
    suspend fun run(kind: Int, a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            0 -> {
                val u = a as BigFileDeleteController
                @Suppress("UNCHECKED_CAST")
                val v = b as List<ThemeItem>
                val t = c as Boolean

                val a1: CleanupBigFileDeleteActivity = u.activity
                // The items are refreshed on the calling coroutine, and only the UI update is
                // posted to the main thread. That post is skipped once the activity is finishing.
                val g = AppHelper.refreshCachedItems(a1, v, t)
                if (!a1.isFinishing) a1.runOnUiThread(UiTask(16, u, g))
            }
            1 -> {
                val u = a as InstallControlFragment
                val v = b as FragmentActivity
                val t = c as Boolean

                // A destroyed fragment ends here without any toast. A false flag means the earlier
                // step failed, so it shows the failure toast and stops.
                if (u.destroyed) return Unit
                if (!t) {
                    Toast.makeText(v, R.string.download_failed_unzip, Toast.LENGTH_LONG).show()
                    return Unit
                }
                // Even when the flag is true, the same failure toast appears if storage is not
                // ready, and nothing else runs.
                if (!InstallControlFragment.isStorageReady(u)) {
                    Toast.makeText(v, R.string.download_failed_unzip, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val x = a as ConnectionPool
                @Suppress("UNCHECKED_CAST")
                val v = b as Function1<Any?, Any?>
                val t = c as Boolean

                // Outside compatibility mode the flag stays true. In compatibility mode it is true
                // only when no transaction is open, so inTransaction() returning true gives false.
                var outsideTransaction = true
                if (x.inCompatibilityMode()) {
                    outsideTransaction = !x.inTransaction()
                }
                return x.useConnection(t, InvalidationTrackerLambda(outsideTransaction, t, x, null, v, 0))
            }
            3 -> {
                val u = a as DiyWallpaperActivity
                val v = b as String
                val t = c as Boolean

                val j = u.resourceViewModel
                // A false flag saves a live unlock for the resource, unlocks through the "ad" path
                // and returns. A true flag unlocks the watermark, logs an empty key when the brief
                // has none, and refreshes the watermark view.
                if (!t) {
                    j.saveDiyLive(ResourceUnlockStatusEntity(v))
                    DiyWallpaperActivity.unlockWith(u, "ad")
                    return Unit
                }
                j.saveWatermark(v)
                val g: SourceBrief = u.diyWallpaper
                AnalyticsLogger.logEvent("key", g.key ?: "", "type", "watermark", "A_DIY_WALLPAPER_Unlock")
                Toast.makeText(u, R.string.unlocked, Toast.LENGTH_LONG).show()
                u.watermarkUnlocked = true
                u.refreshWatermark()
            }
            4 -> {
                val u = a as ProgressCallback2
                val v = b as DownloadConfig
                val t = c as Boolean

                // Dispatch happens only when the flag is false; a true flag does nothing.
                if (!t) DispatchFunction.dispatch(v, u)
            }
            5 -> {
                val u = a as LiveInstallFragment
                val v = b as FragmentActivity
                val t = c as Boolean

                if (u.isDestroyed) return Unit
                if (!t) {
                    Toast.makeText(v, R.string.download_failed_unzip, Toast.LENGTH_LONG).show()
                    return Unit
                }
                // Resources are prepared and success is logged only after the resource file check
                // passes.
                if (LiveInstallFragment.checkResourceFile(u)) {
                    LiveInstallFragment.prepareResources(u)
                    AnalyticsLogger.logEvent("A_T_Install_Li_InstallSuccess")
                } else {
                    Toast.makeText(v, R.string.download_failed_unzip, Toast.LENGTH_LONG).show()
                }
            }
            6 -> {
                val x = a as ConnectionPool
                val v = b as Array<String>
                val t = c as Boolean

                @Suppress("UNCHECKED_CAST")
                x.useConnection(false, DiyWallpaperSaveContinuation(x, t, v, null) as Function2<Any?, Any?, Any?>)
            }
            7 -> {
                val u = a as MyWidgetEntity
                val v = b as WidgetXLargeActivity
                val t = c as Boolean

                // The entity is written back through its DAO only when the watermark flag actually
                // changes, but the widget is added either way.
                if (u.watermarked != t) {
                    u.watermarked = t
                    val yo = ServiceLocator.database().myWidgetDao()
                    RoomDbUtil.execute(WatermarkLambda(11, yo, u), yo.database, false, true)
                }
                WidgetUtils.addWidget(v, u, true, false)
            }
            else -> { // 8
                // Any kind not matched above lands here, not only 8.
                val u = a as AdElementPresenter
                val v = b as AdElementSpec
                val t = c as Boolean

                // A null view ends the branch. Otherwise an animator tagged with the config name
                // is built for the Appear phase from the flag and the config attributes.
                val view = AdElementPresenter.loadView(u, v) ?: return Unit
                val ol1 = AdPhase.Appear
                val f = v.config
                val u1 = TaggedWrapper("AdElementAnimator (" + f.name + ')')
                val h = f.attributes
                val xi = AdPhaseAnimatorHelper(f, t)
                val zi = AdPhaseAnimator(u1, AnimationLogger(h), xi)
                u.animateView(view, zi, ol1, v.animated)
            }
        }
        return Unit
    }
}
