package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app part's walk: a theme page's star, a new DIY icon pack's editor, the rate dialog's text-box style, an unlocked theme's icons and the theme install's coin unlock. */
@RunWith(RobolectricTestRunner::class)
class AppPartWalkTest {

    private fun themePage(brief: SourceBrief): ThemeActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeActivity::class.java).putExtra("EXTRA_THEME", brief)
        return Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
    }

    /** A theme starred on its page shows the star again when its page is opened later. */
    @Test
    fun aStarredThemeShowsItsStarWhenOpenedAgain() {
        val brief = SourceBrief("starry").apply { name = "Starry" }
        val first = themePage(brief)
        first.binding!!.favoriteIcon.performClick()
        awaitTrue { first.isFavorite }

        val again = themePage(brief)
        awaitTrue { again.binding!!.favoriteIcon.isSelected }
        assertTrue(again.binding!!.favoriteIcon.isSelected)
        assertTrue(again.isFavorite)
    }

    /** The icon tab's DIY entry opens the editor without a key: the new pack gets its icon list, and save is handled. */
    @Test
    fun aNewDiyIconPackListsItsIconsAndSaves() {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 0)) // short of the pack's price
        val activity = Robolectric.buildActivity(IconPackDiyActivity::class.java).setup().get()
        val editor = activity.fragment!!
        awaitTrue { editor.binding.loading.visibility == View.GONE }
        assertTrue(editor.key.isNotEmpty())
        assertEquals(View.GONE, editor.binding.loading.visibility)

        activity.findViewById<View>(com.themekit.widgets.themes.R.id.icon_pack_diy_save)!!.performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    /** The rate dialog's text-box style: its submit button sends the text (the dialog stays for the answer), the clear icon empties it. */
    @Test
    fun rateDialogTextStyleSubmitsAndClears() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val dialog = RateUsDialog().apply { mode = 3; activity = host }
        dialog.show(host.supportFragmentManager, "rate_us")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = dialog.binding.root
        val text = root.findViewById<android.widget.EditText>(com.themekit.widgets.themes.R.id.style_3_description)!!
        text.setText("The icons look great on my phone")

        root.findViewById<View>(com.themekit.widgets.themes.R.id.style_3_submit)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        root.findViewById<View>(com.themekit.widgets.themes.R.id.clear)!!.performClick()
        assertEquals("", text.text.toString())
    }

    /** The icons of a theme with an unlock record install as chosen; the coin screen is not opened. */
    @Test
    fun anUnlockedThemesIconsInstallWithoutTheCoinScreen() {
        kotlinx.coroutines.runBlocking {
            ServiceLocator.database().themeUnlockStatusDao().insert(com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity("walkpack", false))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity::class.java).putExtra("key", "walkpack~1")
        val activity = Robolectric.buildActivity(com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity::class.java, intent).setup().get()
        val icons = activity.supportFragmentManager.fragments.filterIsInstance<IconInstallFragment>().single()
        awaitTrue { icons.selectAllFlag }
        assertTrue(icons.selectAllFlag)

        icons.installIcon(activity.getUnlockCost())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** An icon pack whose theme is unlocked offers install at once: no unlock label, no VIP button. */
    @Test
    fun anUnlockedThemesIconPackShowsInstall() {
        kotlinx.coroutines.runBlocking {
            ServiceLocator.database().themeUnlockStatusDao().insert(com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity("walkfree", false))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity::class.java).putExtra("key", "walkfree~1")
        val activity = Robolectric.buildActivity(com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity::class.java, intent).setup().get()
        awaitTrue { activity.themeUnlocked }

        val views = activity.binding!!
        assertEquals(activity.getString(com.themekit.widgets.themes.R.string.install), views.btnAction.text.toString())
        assertEquals(View.GONE, views.btnVip.visibility)
    }
}
