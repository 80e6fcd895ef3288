package unnamed

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ControlPageStateTest {

    /**
     * A favourite control whose pack is already unpacked: the download page hands over to the control page,
     * which shows the next step instead of Download and the heart set (its favourite observer); a tap on the
     * heart then removes the favourite.
     */
    @Test
    fun controlPageShowsStoredPackAndFavourite() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val control = SourceBrief("ctl_on_disk").apply { sourceType = ContentType.CONTROL.typeId; packageUrl = "http://127.0.0.1:9/ctl_on_disk.zip" }
        assertTrue(DiyStorage.getControlFile(app, control.storageKey).mkdirs())
        val download = Robolectric.buildActivity(ControlDownloadActivity::class.java,
            Intent(app, ControlDownloadActivity::class.java).putExtra("EXTRA_CONTROL", control)).setup().get()
        runBlocking { FavoriteModel(app).syncBrief(download, control) }
        var opened: Intent? = null
        awaitTrue { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(ControlActivity::class.java.name, opened!!.component!!.className)

        val page = Robolectric.buildActivity(ControlActivity::class.java, opened).setup().get()
        awaitTrue { page.binding.favoriteButton.isSelected }
        assertEquals(View.GONE, page.binding.downloadButton.visibility)
        assertEquals(View.VISIBLE, page.binding.actionButton.visibility)
        assertTrue(page.binding.favoriteButton.isSelected)

        page.binding.favoriteButton.performClick()
        awaitTrue { !page.binding.favoriteButton.isSelected }
        settle(20, pause = 20) // the favourite observer hears the removal
        assertFalse(page.binding.favoriteButton.isSelected)
    }
}
