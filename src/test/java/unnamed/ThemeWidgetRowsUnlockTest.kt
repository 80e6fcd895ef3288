package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A downloaded theme's widget page: its rows unlocked once the theme is unlocked (as its coin unlock records it), and locked before; a row's unlocked watermark kept. */
@RunWith(RobolectricTestRunner::class)
class ThemeWidgetRowsUnlockTest {

    @Before
    @After
    fun forgetTheUnlock() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM theme_unlock_status WHERE `key` = ?", arrayOf("rowsTheme"))
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` LIKE ?", arrayOf("Watermarkwm_rows/%"))
        ThemeApplication.unlockMode = null
    }

    /** The first row of the theme's widget page, the theme unpacked as its download does (into its storage key's folder). */
    private fun firstRow(key: String, spec: String = "{\"type\":3}"): View {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DiyStorage.getThemeFileInDir(context, "$key~2", "widgets_spec.json").apply { parentFile!!.mkdirs() }.writeText(spec)
        val page = WidgetInstallFragment().apply { arguments = android.os.Bundle().apply { putString("list_key", "$key~2") } }
        host(page)
        settle(50, pause = 50) { page.getAdapter().itemCount > 0 }
        settle(20, pause = 25)
        layOut(page.requireView())
        return page.requireView().findViewById<RecyclerView>(R.id.rv_theme)!!.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun unlockButtonOfFirstRow(key: String): Int = firstRow(key).findViewById<View>(R.id.tv_unlock)!!.visibility

    @Test
    fun aCoinUnlockedThemesWidgetRowsOfferNoUnlock() {
        IapManager.premiumState.value = false
        assertEquals(View.VISIBLE, unlockButtonOfFirstRow("lockedRowsTheme"))
        kotlinx.coroutines.runBlocking { ServiceLocator.database().themeUnlockStatusDao().insert(ThemeUnlockStatusEntity("rowsTheme", false)) }
        assertEquals(View.GONE, unlockButtonOfFirstRow("rowsTheme"))
    }

    /** With watermark unlocks on, a free row's watermark, once its ad unlocked it (stored as the reward stores it), stays off on the next visit. */
    @Test
    fun aRowsUnlockedWatermarkStaysOffOnTheNextVisit() {
        IapManager.premiumState.value = false
        ThemeApplication.unlockMode = UnlockMode.COIN_WATERMARK
        val free = "{\"type\":3,\"isLock\":false}"
        assertEquals(View.VISIBLE, firstRow("wm_rows", free).findViewById<View>(R.id.water_mask_layout)!!.visibility)
        kotlinx.coroutines.runBlocking { ResourceUnlockRepository(ApplicationProvider.getApplicationContext()).saveWatermark(AppHelper.joinPath("wm_rows", "widget0")) }
        assertEquals(View.GONE, firstRow("wm_rows", free).findViewById<View>(R.id.water_mask_layout)!!.visibility)
    }
}
