package unnamed

import android.app.Application
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressProgressActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The compress screen's panel: with a photo chosen, its Compress button opens the compressing screen. */
@RunWith(RobolectricTestRunner::class)
class CleanupCompressStartTest {

    @After
    fun clear() {
        CompressStore.selected.clear()
    }

    @Test
    fun compressOnAChosenPhotoOpensTheCompressingScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val photo = File(context.filesDir, "photo.jpg").apply { writeBytes(ByteArray(16)) }
        val item = CleanFileItem("photo_1", photo.name, DefaultKeys.PHOTO, photo.length(), photo.lastModified(), Uri.fromFile(photo).toString(), photo.path, null, null)
        CompressStore.selected[item.id] = item
        val screen = Robolectric.buildActivity(CleanupCompressActivity::class.java).setup().get()
        settle(20)

        val action = screen.findViewById<TextView>(R.id.cleanup_panel_action)!!
        assertTrue(action.isShown)
        action.performClick()
        settle(20)

        assertEquals(CleanupCompressProgressActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
