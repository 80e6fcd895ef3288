package unnamed

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.RecordingWallpaperManager
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

// The wallpaper part's screens inside a plain host activity (their real host is MainActivity or
// ThemeInstallActivity). RecordingWallpaperManager stands for Robolectric's WallpaperManager shadow,
// which can't load on SDK 35.
@Config(shadows = [RecordingWallpaperManager::class])
@RunWith(RobolectricTestRunner::class)
class WallpaperPartTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun <F : Fragment> host(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    // Runs the main looper (and its clock, for posted delays) until the work a screen started has posted back.
    private fun awaitTrue(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The wallpaper tab loads after its 250 ms type switch; with no categories it shows the empty view. The switch selects live. */
    @Test
    fun wallpaperTabLeavesLoadingForTheEmptyViewAndSwitchesToLive() {
        val fragment = host(WallpaperFragment())
        awaitTrue { (fragment.binding.loading as ProgressBar).visibility == View.GONE }

        assertEquals(View.GONE, (fragment.binding.loading as ProgressBar).visibility)
        assertEquals(View.VISIBLE, (fragment.binding.empty as ListNoDataView).visibility)

        (fragment.binding.typeSwitch as SwitchCompat).performClick()
        awaitTrue { fragment.binding.live.isSelected }
        assertEquals(ContentType.LIVE_WALLPAPER, fragment.wallpaperType)
        assertFalse(fragment.binding.still.isSelected)
    }

    /** Choosing "home" in the install dialog hands the selected still wallpaper to WallpaperManager. */
    @Test
    fun installFragmentSetsTheStillWallpaper() {
        val fragment = host(WallpaperInstallFragment().apply { arguments = bundleOf("list_key" to "still_7") })
        fragment.bitmaps = listOf(Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888))
        RecordingWallpaperManager.bitmaps.clear()

        fragment.tryRedirect(WallpaperManager.FLAG_SYSTEM, "home")
        awaitTrue { RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM] != null }

        assertNotNull(RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM])
    }

    /** Applying a downloaded live wallpaper asks the system to switch to the app's live wallpaper service. */
    @Test
    fun liveInstallAsksForTheLiveWallpaperPicker() {
        DiyStorage.getLiveFile(activity, "live_7").writeBytes(ByteArray(8))
        val fragment = host(LiveInstallFragment().apply { arguments = bundleOf("list_key" to "live_7") })

        fragment.handleApply()
        awaitTrue { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
    }

    /** A downloaded still wallpaper file is listed in "my downloads". */
    @Test
    fun myDownloadsListsADownloadedWallpaper() {
        File(DiyStorage.getWallpaperDir(activity), "still_8.jpg").writeBytes(ByteArray(8))
        val fragment = host(MyDownloadWallpaperFragment())
        awaitTrue { fragment.downloadAdapter.items.isNotEmpty() }

        assertEquals(1, fragment.downloadAdapter.items.size)
        assertEquals(View.VISIBLE, (fragment.binding.recyclerView as RecyclerView).visibility)
    }
}
