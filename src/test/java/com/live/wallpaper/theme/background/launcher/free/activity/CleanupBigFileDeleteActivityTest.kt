/*
 * Drives the big-file delete screen under Robolectric. Each test puts items into the shared
 * BigFileStore.selected map, builds the screen, and waits until its result message shows before
 * asserting. On success the screen is expected to delete the chosen files, empty the selection and
 * show the freed size. On failure it must keep the item chosen and show a retry button. The
 * selection map is static state, so clearSelection runs after every test and no test's items reach
 * the next.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BigFileStore
import unnamed.CleanFileItem
import unnamed.DefaultKeys
import java.io.File
import unnamed.settle

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CleanupBigFileDeleteActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds a video-keyed item from the file's name, path and timestamp, and registers it under
     * its id so the delete screen finds it when it starts. The size comes from the caller and is
     * not read from disk.
     */
    private fun choose(file: File, size: Long): CleanFileItem {
        val item = CleanFileItem(file.name, file.name, DefaultKeys.VIDEO, size, file.lastModified(), null, file.path, null, null)
        BigFileStore.selected[item.id] = item
        return item
    }

    private fun deleteScreen(): CleanupBigFileDeleteActivity {
        val activity = Robolectric.buildActivity(CleanupBigFileDeleteActivity::class.java).setup().get()
        // Deletion completes after setup returns, so every assertion waits until the result
        // message has been made visible.
        settle(100) { activity.findViewById<View>(R.id.result_message)!!.visibility == View.VISIBLE }
        return activity
    }

    @After
    fun clearSelection() {
        BigFileStore.selected.clear()
    }

    @Test
    fun deletesTheChosenBigFileAndShowsTheFreedSize() {
        val file = File(context.filesDir, "big_video.mp4")
        // 3 MiB of zeros, so the expected text is the same short size string that Formatter builds
        // from 3L * 1024 * 1024.
        file.writeBytes(ByteArray(3 * 1024 * 1024))
        choose(file, file.length())

        val activity = deleteScreen()

        assertFalse(file.exists())
        assertTrue(BigFileStore.selected.isEmpty())
        val message = activity.findViewById<TextView>(R.id.result_message)!!.text.toString()
        // The message is passed as the assertion text, so a mismatch prints what the screen
        // actually said.
        assertTrue(message, message.contains(Formatter.formatShortFileSize(activity, 3L * 1024 * 1024)))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_retry)!!.visibility)
    }

    @Test
    fun aFileThatCannotBeDeletedStaysChosenAndOffersRetry() {
        // The parent folder is never created and nothing is written, so deleting this path cannot
        // succeed.
        val missing = File(context.filesDir, "gone/never_written.mp4")
        val item = choose(missing, 1024L)

        val activity = deleteScreen()

        // The failed item is still chosen, under the same id and equal to the one registered.
        assertEquals(item, BigFileStore.selected[item.id])
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_retry)!!.visibility)
        assertEquals(activity.getString(R.string.cleanup_delete_failed_message), activity.findViewById<TextView>(R.id.result_message)!!.text.toString())
    }

    /** The deleting screen's back arrow leaves it once the result shows. */
    @Test
    fun theBackArrowLeavesTheResultPage() {
        val file = File(context.filesDir, "big.mp4").apply { writeBytes(ByteArray(16)) }
        choose(file, file.length())
        val activity = deleteScreen()

        activity.findViewById<View>(R.id.btn_back)!!.performClick()

        assertTrue(activity.isFinishing)
    }
}
