package unnamed

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.RecordingWallpaperManager
import com.themekit.widgets.themes.R
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

// The wallpaper part's screens inside a plain host activity (their real host is MainActivity or
// ThemeInstallActivity). RecordingWallpaperManager stands for Robolectric's WallpaperManager shadow,
// which can't load on SDK 35.
@Config(shadows = [RecordingWallpaperManager::class])
@RunWith(RobolectricTestRunner::class)
class WallpaperPartTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()
    companion object {
        // The category service is a server on this machine that lists [categories], none by default;
        // it also serves the videos of live wallpapers.
        @Volatile var categories = "[]"
        private val server = localServer { path ->
            when {
                path.endsWith("category/list") -> "{\"errorCode\":0,\"data\":{\"categoryList\":$categories}}"
                path.endsWith(".mp4") -> "a live wallpaper's video"
                else -> "{\"errorCode\":1}"
            }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Before
    fun pointTheServiceHere() = pointSourceServiceAt(server.url)

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The wallpaper tab loads after its 250 ms type switch; with no categories it shows the empty view. The switch selects live. */
    @Test
    fun wallpaperTabLeavesLoadingForTheEmptyViewAndSwitchesToLive() {
        val fragment = host(WallpaperFragment(), activity)
        awaitTrue { (fragment.binding.loading as ProgressBar).visibility == View.GONE }

        assertEquals(View.GONE, (fragment.binding.loading as ProgressBar).visibility)
        assertEquals(View.VISIBLE, (fragment.binding.empty as ListNoDataView).visibility)

        (fragment.binding.typeSwitch as SwitchCompat).performClick()
        awaitTrue { fragment.binding.live.isSelected }
        assertEquals(ContentType.LIVE_WALLPAPER, fragment.wallpaperType)
        assertFalse(fragment.binding.still.isSelected)
    }

    /** The categories the tab loads become its pager's pages. */
    @Test
    fun wallpaperTabHandsTheLoadedCategoriesToThePager() {
        categories = "[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]"
        val fragment = host(WallpaperFragment(), activity)
        awaitTrue { (fragment.binding.loading as ProgressBar).visibility == View.GONE }
        categories = "[]"

        assertEquals(View.VISIBLE, (fragment.binding.pager as ViewPager2).visibility)
        assertEquals(2, fragment.adapter!!.itemCount)
    }

    /** A category tab of a ThemeTabFragment (the widget tab here) shows its category's name. */
    @Test
    fun categoryTabsShowTheCategoryNames() {
        categories = "[{\"key\":\"sky\",\"name\":\"Sky\",\"type\":1},{\"key\":\"sea\",\"name\":\"Sea\",\"type\":1}]"
        val fragment = host(WidgetTypeDefinition(), activity)
        awaitTrue { fragment.binding.loading.visibility == View.GONE }
        categories = "[]"

        val titles = (0 until fragment.binding.tab.tabCount).map {
            fragment.binding.tab.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tab_title)!!.text.toString()
        }
        assertEquals(listOf("Sky", "Sea"), titles)
    }

    /** Choosing "home" in the install dialog hands the selected still wallpaper to WallpaperManager (whose setBitmap the system refuses without SET_WALLPAPER). */
    @Test
    fun installFragmentSetsTheStillWallpaper() {
        val fragment = host(WallpaperInstallFragment().apply { arguments = bundleOf("list_key" to "still_7") }, activity)
        fragment.bitmaps = listOf(Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888))
        RecordingWallpaperManager.bitmaps.clear()

        fragment.tryRedirect(WallpaperManager.FLAG_SYSTEM, "home")
        awaitTrue { RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM] != null }

        assertNotNull(RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM])
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.SET_WALLPAPER in declared)
    }

    /** Applying a downloaded live wallpaper asks the system to switch to the app's live wallpaper service. */
    @Test
    fun liveInstallAsksForTheLiveWallpaperPicker() {
        DiyStorage.getLiveFile(activity, "live_7").writeBytes(ByteArray(8))
        val fragment = host(LiveInstallFragment().apply { arguments = bundleOf("list_key" to "live_7") }, activity)

        fragment.handleApply()
        awaitTrue { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
    }

    /** Applying a live wallpaper whose video is gone reports "set fail", asks for no picker and selects nothing. */
    @Test
    fun liveInstallWithoutItsVideoFailsAndSetsNothing() {
        val fragment = host(LiveInstallFragment().apply { arguments = bundleOf("list_key" to "live_gone") }, activity)
        ShadowToast.reset()

        fragment.handleApply()
        awaitTrue { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.set_fail), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertNull(activity.getSharedPreferences("liveWallpaper", 0).getString("wallpaper", null))
    }

    /** A live wallpaper's screen fetches its video; Apply then asks the system to switch to the app's live wallpaper. */
    @Test
    fun liveScreenFetchesTheVideoAndApplies() {
        DiyStorage.liveDirCache = "" // a cached dir of an earlier test's sandbox
        val brief = SourceBrief("live_9").apply {
            packageUrl = "${server.url}live_9.mp4"
            isAdLocked = false
        }
        val intent = Intent(activity, LiveActivity::class.java).putExtra("EXTRA_LIVE", brief)
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        awaitTrue { live.downloaded }

        live.binding.actionButton.performClick()
        awaitTrue { shadowOf(live).peekNextStartedActivity() != null }
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(live).nextStartedActivity.action)
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }

    /** A downloaded still wallpaper file is listed in "my downloads". */
    @Test
    fun myDownloadsListsADownloadedWallpaper() {
        File(DiyStorage.getWallpaperDir(activity), "still_8.jpg").writeBytes(ByteArray(8))
        val fragment = host(MyDownloadWallpaperFragment(), activity)
        awaitTrue { fragment.downloadAdapter.items.isNotEmpty() }

        assertEquals(1, fragment.downloadAdapter.items.size)
        assertEquals(View.VISIBLE, (fragment.binding.recyclerView as RecyclerView).visibility)
    }
}
