/*
 * Several tests cover the screens that list control packs: "My" DIY controls and downloaded
 * controls in MyThemeActivity, and the control tab of the theme install screen. Each test creates
 * pack folders with a small preview file, using the saved helper. It then opens the screen and
 * waits with idleUntil until the list or tab has loaded before it acts. The DiyStorage folder
 * caches are reset whenever a test instance is made, so every test resolves folders in its own
 * sandbox. The delete test also stores an applied control, to check that deleting a pack whose
 * name is a prefix of it leaves the applied one alone.
 */
package unnamed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The control part's lists and tabs in the screens that host them. */
@RunWith(RobolectricTestRunner::class)
class ControlPlacesTest {
    /**
     * Each test method gets a new instance, so this context and the init block run once per test.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * All waits share the same limit of 100 steps of 100 ms, with a condition that ends them
     * early.
     */
    private fun idleUntil(done: () -> Boolean) = settle(100, Duration.ofMillis(100), done = done)

    init {
        // The cache fields are reassigned, so paths cached under an earlier test's folders are not
        // used again.
        DiyStorage.controlDiyDirCache = "" // dirs cached by an earlier test's sandbox
        DiyStorage.controlDirCache = ""
        DiyStorage.statusBarDiyDirCache = ""
        DiyStorage.themeDirCache = ""
    }

    /**
     * Each pack is a folder with an 8-byte preview.jpg inside. The return value is the pack
     * folder, which makes mkdirs apply to it and not to its parent.
     */
    private fun saved(dir: File, name: String) = File(dir, name).apply { mkdirs(); File(this, "preview.jpg").writeBytes(ByteArray(8)) }

    private fun myPage(type: ContentType): Any? {
        // The extra chooses which content type's page the pager opens first.
        val intent = Intent(context, MyThemeActivity::class.java).putExtra("extra_initial_source_type", type.typeId)
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java, intent).setup().get()
        // Pager fragments are created after setup, so the current page can be null until the
        // looper runs.
        idleUntil { activity.getPagerAdapter().fragments.get(activity.currentPage) != null }
        return activity.getPagerAdapter().fragments.get(activity.currentPage)
    }

    /** "My" DIY controls list the saved ones; a tap opens the DIY control preview with it. */
    @Test
    fun aSavedDiyControlOpensItsPreview() {
        // The folder name "mine~1" becomes the storage key, which is checked later in the
        // preview's intent.
        saved(DiyStorage.getControlDiyFile(context, ""), "mine~1")
        val page = myPage(ContentType.DIY_CONTROL) as DownloadControlFragment
        idleUntil { page.diyAdapter.itemCount > 0 }
        val list = page.binding.recyclerView as RecyclerView
        // An explicit measure and layout at 1080×1920 attaches item views, which
        // findViewHolderForAdapterPosition needs.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(DiyControlPreviewActivity::class.java.name, started.component!!.className)
        // The extra must be the same brief whose storage key is the full folder name, including
        // its "~1" part.
        assertEquals("mine~1", (started.getSerializableExtra("extra_control_diy") as SourceBrief).getStorageKey())
    }

    /** "My" downloaded controls list the downloaded ones (their own page, DownloadControlFragment2). */
    @Test
    fun downloadedControlsAreListed() {
        saved(File(DiyStorage.getControlDir(context)), "neon~2")
        val page = myPage(ContentType.CONTROL) as BillListFragment
        val list = page.binding.recyclerView as RecyclerView
        idleUntil { list.adapter!!.itemCount > 0 }
        // Comparing a pair reports both the page class and the count in one failure message.
        assertEquals("DownloadControlFragment2" to 1, page.javaClass.simpleName to list.adapter!!.itemCount)
    }

    /** Deleting the downloaded control "neon" keeps the applied control "neonlight". */
    @Test
    fun deletingAControlKeepsTheAppliedOneItsNameBegins() {
        saved(File(DiyStorage.getControlDir(context)), "neon~2")
        // "neon" is a prefix of "neonlight", so this pair tests that a deletion matches whole
        // names only.
        saved(File(DiyStorage.getControlDir(context)), "neonlight~3")
        // commit() writes synchronously, so the page reads the applied control when it loads.
        context.getSharedPreferences("centerController", 0).edit().putString("PREF_KEY_CENTER_CONTROL_APPLY", "neonlight~3").commit()
        val page = myPage(ContentType.CONTROL) as BillListFragment
        val controls = (page.binding.recyclerView as RecyclerView).adapter as ConfigWrapper
        idleUntil { controls.itemCount == 2 }

        // Items are keyed by the name without the "~2" part, which is why "neon" picks out one
        // row.
        controls.items.single { it.key == "neon" }.isSelected = true
        page.binding.actionView.performClick()
        // The delete dialog must be confirmed before anything is removed.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.themekit.widgets.themes.R.id.delete_dialog_delete)!!.performClick()
        idleUntil { controls.itemCount == 1 }
        assertEquals(listOf("neonlight"), controls.items.map { it.key })
        // The applied preference keeps the full folder name after the deletion.
        assertEquals("neonlight~3", ControllerHelper.readApplyPreference(context))
    }

    /** A theme with a control centre pack gets the control tab, whose page is the control install. */
    @Test
    fun aThemeWithAControlPackGetsTheControlInstallTab() {
        // A control.zip in the theme's folder is what gives the theme a control tab. The parent
        // folder is created first because writeBytes does not create it.
        File(DiyStorage.getThemeFileInDir(context, "big~1", ""), "control.zip").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val intent = Intent(context, ThemeInstallActivity::class.java).putExtra("key", "big~1")
        val activity = Robolectric.buildActivity(ThemeInstallActivity::class.java, intent).setup().get()
        idleUntil { activity.getTabAdapter().tabs.any { it.first == ContentType.CONTROL } }

        // The tab is found by content type and not by a fixed index, and false switches pages
        // without animation.
        activity.binding!!.viewPager.setCurrentItem(activity.getTabAdapter().tabs.indexOfFirst { it.first == ContentType.CONTROL }, false)
        // The tab's fragment is created after the page switch, so the test waits for it before
        // asserting.
        idleUntil { activity.supportFragmentManager.fragments.any { it is InstallControlFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is InstallControlFragment })
    }
}
