package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressProgressActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The compress screen: with a photo chosen, its panel's Compress button opens the compressing screen, which
 * compresses it to the end and goes back; the photo then shows on the "Compressed" tab.
 */
@RunWith(RobolectricTestRunner::class)
class CompressedTabShowsResultTest {

    /** The chosen photos and the result start empty, whatever a test before left, and are cleared for the tests after. */
    @Before
    @After
    fun clear() {
        CompressStore.selected.clear()
        PendingResultHolder.pending = null
    }

    @Test
    fun aCompressedPhotoShowsOnTheCompressedTab() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val photo = File(context.filesDir, "big.jpg")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val item = CleanFileItem("photo_1", photo.name, DefaultKeys.PHOTO, photo.length(), photo.lastModified(), Uri.fromFile(photo).toString(), photo.path, null, null)
        CompressStore.selected[item.id] = item
        val screen = Robolectric.buildActivity(CleanupCompressActivity::class.java).setup()
        settle(20)
        val action = screen.get().findViewById<TextView>(R.id.cleanup_panel_action)!!
        assertTrue(action.isShown)
        action.performClick()
        settle(20)
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CleanupCompressProgressActivity::class.java.name, started?.component?.className)
        screen.pause().stop()
        val progress = Robolectric.buildActivity(CleanupCompressProgressActivity::class.java, started).setup()
        awaitTrue { progress.get().isFinishing }
        assertTrue(progress.get().isFinishing)
        assertEquals("1 / 1", progress.get().findViewById<TextView>(R.id.compress_count)!!.text.toString())
        // Nothing failed, so the compress screen gets back an empty list of files to retry.
        assertTrue(PendingResultHolder.pending!!.failedItems.isEmpty())
        screen.restart().start().resume()
        settle(20)
        screen.get().findViewById<TextView>(R.id.tab_result)!!.performClick()
        settle(20)
        assertEquals(1, screen.get().controller.binding.resultPhotoSection.list.adapter?.itemCount)
        progress.destroy()
        screen.pause().stop().destroy() // its sessions leave the registry
    }
}
