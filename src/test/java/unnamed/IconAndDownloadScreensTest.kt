package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.IconsFragment
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconAndDownloadScreensTest {

    /** The icons tab, opened from the main screen's bottom bar, shows its DIY entry, which opens a new pack's editor. */
    @Test
    fun iconsTabShowsDiyEntry() {
        val tab = mainTab(R.id.tabIcon) as IconsFragment
        assertEquals(View.VISIBLE, tab.binding.diy.visibility)
        tab.binding.diy.performClick()
        assertEquals(IconPackDiyActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    /** An icon pack's install screen hosts the pack's icon list. */
    @Test
    fun iconInstallHostsThePackList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IconInstallActivity::class.java).putExtra("key", "icon_1~abc")
        val activity = Robolectric.buildActivity(IconInstallActivity::class.java, intent).setup().get()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<IconInstallFragment>().single().view)
    }

    /** With nothing downloaded the icon list shows its empty view; downloaded themes list once per theme name. */
    @Test
    fun downloadListsShowWhatIsOnDisk() {
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        val icons = host(MyDownloadIconFragment())
        settle(50, pause = 20)
        assertEquals(View.VISIBLE, icons.binding.noDataView.visibility)

        val themeDir = DiyStorage.getThemeDir(ApplicationProvider.getApplicationContext())
        java.io.File(themeDir + "sky~1").mkdirs()
        java.io.File(themeDir + "sky~2").mkdirs()
        val themes = host(ThemeDownloadFragment())
        settle(50, pause = 20)
        assertEquals(listOf("sky"), themes.getAdapter().items.map { it.key })
    }

    /** Deleting the downloaded theme "sky" keeps the video, control pack and applied control of the theme "skyline". */
    @Test
    fun deletingAThemeKeepsTheOneItsNameBegins() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        DiyStorage.themeDirCache = ""; DiyStorage.liveDirCache = ""; DiyStorage.controlDirCache = "" // an earlier test's sandbox
        for (name in listOf("sky~1", "skyline~2")) java.io.File(DiyStorage.getThemeDir(context) + name, "config.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        java.io.File(DiyStorage.getLiveDir(context) + "sky~1.mp4").writeText("v")
        val otherVideo = java.io.File(DiyStorage.getLiveDir(context) + "skyline~2.mp4").apply { writeText("v") }
        java.io.File(DiyStorage.getControlDir(context) + "sky~1").mkdirs()
        val otherControl = java.io.File(DiyStorage.getControlDir(context) + "skyline~2").apply { mkdirs() }
        context.getSharedPreferences("centerController", 0).edit().putString("PREF_KEY_CENTER_CONTROL_APPLY", "skyline~2").commit()
        val themes = host(ThemeDownloadFragment())
        settle(50, pause = 20)

        themes.getAdapter().items.single { it.key == "sky" }.isSelected = true
        ActionClickListener(themes, 2).onClick(null)
        settle(50, pause = 20)
        assertEquals(listOf("skyline"), themes.getAdapter().items.map { it.key })
        assertTrue(otherVideo.exists() && otherControl.exists())
        assertEquals("skyline~2", ControllerHelper.readApplyPreference(context))
    }
}
