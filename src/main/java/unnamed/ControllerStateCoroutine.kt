/*
 * Loads up to four controller settings off the main thread and copies them into ControllerConfig.
 * The view is then marked loaded and refreshed. Each load flag picks one ControllerStateLoader
 * call, and the calls run one after another. The results are applied only if the view is still
 * attached once every load has finished.
 */
package unnamed

import android.content.Context
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the requested controller settings on the IO dispatcher and applies them
 * if the view is still attached.
 */
public class ControllerStateCoroutine(public val loadFirstShow: Boolean, public val loadHasShow: Boolean, public val loadPosition: Boolean,
        public val loadIndex: Boolean, public val controllerView: HomeCenterControllerView, public val appContext: Context) {
    /**
     * Each withContext suspends until its loader returns, so the enabled loads run in a fixed
     * order: first-show, has-show, position, then index. A flag that is false leaves its variable
     * null, and that ControllerConfig field is not touched.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        var firstShow: Boolean? = null
        var hasShow: Boolean? = null
        var position: OutlineDefaults? = null
        var index: Int? = null
        if (loadFirstShow) {
            // The third loader argument chooses which setting is read; its result is cast to the
            // type that setting expects.
            firstShow = withContext(Dispatchers.IO, ControllerStateLoader(appContext, null, 2)) as Boolean
        }
        if (loadHasShow) {
            hasShow = withContext(Dispatchers.IO, ControllerStateLoader(appContext, null, 1)) as Boolean
        }
        if (loadPosition) {
            position = withContext(Dispatchers.IO, ControllerStateLoader(appContext, null, 3)) as OutlineDefaults
        }
        if (loadIndex) {
            index = withContext(Dispatchers.IO, ControllerStateLoader(appContext, null, 0)) as Int
        }
        // The view can be detached while the IO work runs. In that case nothing is written and the
        // view is not refreshed.
        if (!controllerView.isAttachedToWindow()) return
        if (firstShow != null) {
            ControllerConfig.firstShow = firstShow
        }
        if (hasShow != null) {
            ControllerConfig.hasShow = hasShow
        }
        if (position != null) {
            // A new OutlineDefaults is built from the loaded pair's components, converted to Int
            // through Number.
            ControllerConfig.position = OutlineDefaults((position.first as Number).toInt(), (position.second as Number).toInt())
        }
        // A negative loaded index is ignored, so the current ControllerConfig.index stays as it
        // is.
        if (index != null && index >= 0) {
            ControllerConfig.index = index
        }
        controllerView.isStateLoaded = true
        controllerView.refresh()
    }
}
