package unnamed

import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs off the main thread once a reward ad or a watermark unlock paid for an install screen's
 * resource (DeferredActionSupplier): records the unlock, so the unlock state the screen observes
 * turns to owned. [purchased] records the watermark-free unlock instead of the resource itself.
 * kind: 1 control, 2 icon pack install, 3 DIY icon pack, 4 live wallpaper, 5 wallpaper, 7 widget.
 */
class ActivityCoroutineBlock private constructor(
    private val activity: FragmentActivity,
    private val purchased: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: FragmentActivity, purchased: Boolean, completion: Continuation<*>?, kind: Int) :
        this(activity, purchased, kind)

    constructor(purchased: Boolean, activity: FragmentActivity, completion: Continuation<*>?, kind: Int) :
        this(activity, purchased, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val key = when (kind) {
            1 -> (activity as ControlActivity).control?.key
            2 -> (activity as IconInstallActivity).key
            3 -> (activity as IconPackDiyActivity).key
            4 -> (activity as LiveActivity).live.key
            5 -> (activity as WallpaperActivity).sourceBrief?.key
            else -> (activity as WidgetInstallActivity).widgetKey
        } ?: return
        val repository = ResourceUnlockRepository(activity.application)
        if (purchased) {
            repository.saveWatermark(key)
            return
        }
        val entity = ResourceUnlockStatusEntity(key)
        when (kind) {
            1 -> repository.saveControl(entity)
            // Icon packs are read back through observeByPair(key, ICON).
            2, 3 -> repository.saveWatermark(AppHelper.buildTabPath(key, ContentType.ICON))
            4 -> repository.saveLive(entity)
            5 -> repository.saveWallpaper(entity)
            else -> repository.saveWidget(entity)
        }
    }
}
