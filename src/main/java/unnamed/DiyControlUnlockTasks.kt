package unnamed

import androidx.lifecycle.ViewModelProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a rewarded ad unlocked a DIY control (kind 1): the design is saved and recorded as
 * unlocked, then, as for a coin unlock, the watermark choice is offered when the unlock mode has a
 * watermark tier, and otherwise the control is applied at once. A failed save re-enables the
 * install button.
 */
class DiyControlTask(
    @JvmField val fragment: DiyControlFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = fragment.unlockWithPreview(null)
        if (key == null) {
            fragment.binding.installButton.isEnabled = true
            return
        }
        fragment.controlKey = key
        AnalyticsLogger.logEvent("key", key, "type", "ad", "A_Co_Diy" + "_Unlock")
        fragment.binding.installButton.isEnabled = true
        if (hasWatermarkTier(MediaUtils.getUnlockMode()) && !fragment.isUnlocked) {
            fragment.showWatermarkUnlock(key)
        } else {
            fragment.loadingDialog?.dismiss()
            fragment.applyControl(key, false)
        }
    }
}

/**
 * Kind 14: the control page's coin unlock (the tapped view as [argument]): the price is spent and
 * the control recorded unlocked under its key, then kind 8 of CoroutineActionLambda shows it
 * unlocked on the main thread.
 * Kind 23: the watermark of the DIY control saved under [argument] was unlocked; the unlock is
 * recorded, then the control is applied without the watermark.
 */
class CoroutineTaskLoader(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 14) {
            val activity = receiver as ControlActivity
            ViewModelProvider(activity)[ResourceUnlockRepository::class.java].addControl(activity.unlockPrice, activity.control.key ?: "")
            runInContext(Dispatchers.Main, CoroutineActionLambda(activity, argument, null, 8))
        }
        if (kind == 23) {
            val fragment = receiver as DiyControlFragment
            val key = argument as String
            fragment.resourceViewModel.saveWatermark(key)
            withContext(Dispatchers.Main) {
                fragment.loadingDialog?.dismiss()
                fragment.applyControl(key, false)
            }
        }
    }
}
