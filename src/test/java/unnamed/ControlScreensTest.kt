/*
 * Six Robolectric tests cover the control screens: the wallpaper status bar preview, the DIY
 * control page and its coin unlock, the status bar install apply, the control category tab and the
 * DIY control preview. Each test builds an activity or hosts a fragment with an extra such as a
 * SourceBrief and lets queued main-thread work run. It then clicks views and inspects bindings,
 * the latest dialog, started intents or shared preferences. The DIY tests reach the editor through
 * two fragment managers: the activity's manager holds the page, and the page's child manager holds
 * the editor.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.themekit.widgets.themes.R
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ControlScreensTest {

    /** The status bar preview opens for a pack with a key and URL; its toolbar's back closes it. */
    @Test
    fun statusBarPreviewOpensAndBackCloses() {
        val brief = SourceBrief("sb_1").apply { packageUrl = "http://localhost/sb_1.zip" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperStatusBarActivity::class.java)
            .putExtra("EXTRA_WALLPAPER_STATUS_BAR", brief)
        val activity = Robolectric.buildActivity(WallpaperStatusBarActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work queued during setup, so the finishing and favorite
        // checks see the screen after its first load.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertFalse(activity.binding.favorite.isSelected)

        // Back is sent through the activity's OnBackPressedDispatcher. The looper is idled before
        // isFinishing is read, so a finish queued by the back callback is counted.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** DIY control: the page hosts the editor; install while locked asks to unlock; "icon style" opens its tab panel; the download button opens the saved DIY controls. */
    @Test
    fun diyControlPageOpensIconStyleAndSavedControls() {
        val activity = Robolectric.buildActivity(DiyControlPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A failed cast here means the container held a different fragment than the page or editor
        // the later steps rely on.
        val page = activity.supportFragmentManager.findFragmentById(R.id.diy_control_page_container) as DiyControlPageFragment
        val editor = page.childFragmentManager.findFragmentById(R.id.diy_control_fragment_container) as DiyControlFragment
        // The install button must start visible. After item1 is tapped it must be GONE while the
        // tab layout shows, so these checks depend on the click order.
        assertEquals(View.VISIBLE, editor.binding.installButton.visibility)
        // Not bought: install asks to unlock first.
        editor.binding.installButton.performClick()
        // The dialog is read with no looper idle, so the check relies on the unlock dialog being
        // shown during the click itself.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is DiyUnlockDialog)

        editor.binding.item1.root.performClick()
        assertEquals(View.VISIBLE, editor.binding.tabLayout.visibility)
        assertEquals(View.GONE, editor.binding.installButton.visibility)

        (page.binding.download as View).performClick()
        // nextStartedActivity pops the oldest recorded intent, so this check expects the download
        // click to make the first start since setup.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MyThemeActivity::class.java.name, started.component!!.className)
        // -1 is the default returned when the extra is absent, so a missing source type fails
        // against DIY_CONTROL's typeId.
        assertEquals(ContentType.DIY_CONTROL.typeId, started.getIntExtra("extra_initial_source_type", -1))
    }

    /** DIY control: with fewer coins than its price, "unlock" opens the coins page; nothing is spent and the control stays locked. */
    @Test
    fun diyControlUnlockWithTooFewCoinsOpensTheCoinsPage() {
        val activity = Robolectric.buildActivity(DiyControlPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.diy_control_page_container) as DiyControlPageFragment
        val editor = page.childFragmentManager.findFragmentById(R.id.diy_control_fragment_container) as DiyControlFragment
        // The balance is one coin below the unlock price, the smallest shortfall: a price of 100
        // gives a balance of 99.
        val short = editor.unlockPrice() - 1
        ServiceLocator.database().rewardsDao().insert(com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity(
            com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity.COINS_ID, short))
        // The condition makes the editor's coins equal the inserted balance before install is
        // clicked, so the unlock choice is made on that balance and not an earlier one.
        settle(pause = 20) { editor.coins == short }

        editor.binding.installButton.performClick()
        // diy_unlock_button is looked up on the latest dialog, which is the unlock sheet opened by
        // install.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.diy_unlock_button)!!.performClick()
        settle(20, pause = 20)

        // Besides opening CoinsActivity, nothing may change: the coins stay short, isUnlocked
        // stays false, install stays enabled, and controlKey stays empty because no design was
        // saved.
        assertEquals(com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(short, editor.coins)
        assertFalse(editor.isUnlocked)
        assertTrue(editor.binding.installButton.isEnabled)
        assertEquals("", editor.controlKey)
    }

    /** Status bar install: with the control centre service off, apply shows the enable steps and stores nothing. */
    @Test
    fun statusBarApplyAsksToEnableTheServiceFirst() {
        // The brief is passed under extra_status_bar, which is a different key from the
        // EXTRA_WALLPAPER_STATUS_BAR key used for the preview screen.
        val intent = Intent(ApplicationProvider.getApplicationContext(), StatusBarInstallActivity::class.java)
            .putExtra("extra_status_bar", SourceBrief("sb_2"))
        val activity = Robolectric.buildActivity(StatusBarInstallActivity::class.java, intent).setup().get()

        (activity.binding.applyButton as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing in this test enables the control centre's accessibility service, so apply is
        // expected to stop at UseControlDialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is UseControlDialog)
        // contains() is used rather than a value check, so even an empty stored
        // PREF_KEY_STATUS_BAR_APPLY would count as a write.
        val prefs = activity.getSharedPreferences("centerController", android.content.Context.MODE_PRIVATE)
        assertFalse(prefs.contains("PREF_KEY_STATUS_BAR_APPLY"))
    }

    /** The control category tab: titled Control, no search; a failed list load ends in the empty view. */
    @Test
    fun controlCategoryTabLoadsAndShowsEmptyViewWithoutData() {
        val tab = host(ControlCategoryFragment())
        assertEquals(tab.getString(R.string.control), tab.binding.title.text.toString())
        assertEquals(View.GONE, tab.binding.search.visibility)
        // The empty and pager checks wait until loading is no longer VISIBLE, because only then
        // has the list load ended.
        settle(200, pause = 50) { tab.binding.loading.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, tab.binding.empty.visibility)
        assertEquals(View.GONE, tab.binding.pager.visibility)
    }

    /** DIY control preview: opens for a saved DIY control; help opens the control permissions steps. */
    @Test
    fun diyControlPreviewOpensAndHelpShowsPermissions() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiyControlPreviewActivity::class.java)
            .putExtra("extra_control_diy", SourceBrief("diy_1"))
        val activity = Robolectric.buildActivity(DiyControlPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        (activity.binding.help as View).performClick()
        // The target is matched by class-name suffix, so the check holds whatever package
        // ControlPermissionsActivity is declared in.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("ControlPermissionsActivity"))
    }
}
