/*
 * Compresses the files chosen in CompressStore, then shows the saved size counting up and closes
 * the screen. The work starts in init: it writes the starting texts, starts both PAG animations
 * and launches one coroutine in the activity's lifecycleScope. When compressItems returns, the
 * coroutine adds the new copies to the result sessions, writes the final count and hands the
 * result to countUp. When the count-up animation ends without being cancelled, it stops the PAG
 * animations, stores the failed items in PendingResultHolder and finishes the activity.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.format.Formatter
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressProgressActivity
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Compresses the files chosen in [CompressStore], then counts the saved size up on screen and
 * goes back, leaving the files that failed in [PendingResultHolder] for the compress screen.
 */
class CleanupCompressProgressPresenter(
    @JvmField val activity: CleanupCompressProgressActivity,
    @JvmField val views: CleanupCompressViews,
    @JvmField val callback: PluginDefinition
) {
    /**
     * Public, like job, so outside code can stop the work; a cancelled counter never finishes the
     * activity.
     */
    @JvmField var animator: ValueAnimator? = null
    @JvmField var job: Job? = null

    init {
        val files = CompressStore.selectedFiles()
        // Only the categories that isSourceCategory accepts are handed to compressItems, together
        // with the files.
        val keys = CompressStore.categories.filter { CompressStore.isSourceCategory(it) }
        views.compressCount.text = activity.getString(R.string.cleanup_compress_count, 0, files.size)
        views.savedSize.text = activity.getString(R.string.cleanup_compress_saved, Formatter.formatShortFileSize(activity, 0L))
        views.statusPag.play()
        views.textPag.play()
        // A lifecycleScope coroutine is cancelled when the activity is destroyed, so nothing below
        // runs against a destroyed screen.
        job = activity.lifecycleScope.launch {
            val result = EncoderFactory2(0).compressItems(activity, files, keys, null)
            // The compressed copies join the compress screen's "Compressed" tab (its result sections).
            CleanupSessionRegistry.find("compress_result_photo")?.let { it.setItems(it.items + result.resultItems.filter { item -> item.category == DefaultKeys.PHOTO }) }
            CleanupSessionRegistry.find("compress_result_video")?.let { it.setItems(it.items + result.resultItems.filter { item -> item.category == DefaultKeys.VIDEO }) }
            // The first number counts every file that was handled, whatever its outcome: 7
            // compressed, 2 skipped and 1 error out of 10 files shows 10 of 10.
            views.compressCount.text = activity.getString(
                R.string.cleanup_compress_count, result.count + result.skipped + result.error, files.size
            )
            countUp(result)
        }
    }

    private fun countUp(result: CollectResult) {
        // Counts from 0 up to the saved byte total over 800 ms, and each frame formats the current
        // value as a short size.
        val counter = ValueAnimator.ofFloat(0f, result.savedBytes.toFloat())
        counter.duration = 800L
        counter.addUpdateListener {
            val saved = Formatter.formatShortFileSize(activity, (it.animatedValue as Float).toLong())
            views.savedSize.text = activity.getString(R.string.cleanup_compress_saved, saved)
        }
        counter.addListener(object : AnimatorListenerAdapter() {
            // On cancel, ValueAnimator calls onAnimationCancel and then onAnimationEnd, so this
            // flag keeps a cancelled count from finishing the screen.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                views.statusPag.stop()
                views.textPag.stop()
                // Stored before finish, so the compress screen finds the failed files when it
                // comes back to the front.
                PendingResultHolder.pending = CleanupCompressPendingResult(result.failedItems)
                activity.finish()
            }
        })
        animator = counter
        counter.start()
    }
}
