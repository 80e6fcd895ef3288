package unnamed

import android.content.Intent
import android.graphics.Bitmap
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControlPartTest {

    /** The control download screen closes at once when it is opened without a control pack. */
    @Test
    fun controlDownloadClosesWithoutAControl() {
        val screen = Robolectric.buildActivity(ControlDownloadActivity::class.java, Intent()).create()
        assertTrue(screen.get().isFinishing)
    }

    /** The DIY colour list: the picker entry first, then the presets with the current colour marked. */
    @Test
    fun diyColourListMarksOnlyTheCurrentPreset() {
        val items = DiyControlFragment.buildColorItems("#5097ff", DiyControlFragment.presetColors)
        assertTrue(items[0].dialogPop)
        assertEquals(listOf(4), items.indices.filter { items[it].selected })
        // A custom colour outside the presets leaves every entry unmarked.
        assertTrue(DiyControlFragment.buildColorItems("#123456", DiyControlFragment.presetColors).none { it.selected })
    }

    /** Live bitmaps with the same pixels are the same background; a recycled one never is. */
    @Test
    fun recycledBackgroundsAreNeverEqual() {
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        assertTrue(DiyControlFragment.areBackgroundsEqual(bitmap, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)))
        val recycled = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).also { it.recycle() }
        assertFalse(DiyControlFragment.areBackgroundsEqual(bitmap, recycled))
    }
}
