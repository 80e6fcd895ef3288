package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A theme's widget page shows its rows unlocked once the theme is unlocked (as its coin unlock records it), and locked before. */
@RunWith(RobolectricTestRunner::class)
class ThemeWidgetRowsUnlockTest {

    @After
    fun forgetTheUnlock() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM theme_unlock_status WHERE `key` = ?", arrayOf("rowsTheme"))
    }

    private fun unlockButtonOfFirstRow(key: String): Int {
        val context = ApplicationProvider.getApplicationContext<Context>()
        DiyStorage.getThemeFileInDir(context, key, "widgets_spec.json").apply { parentFile!!.mkdirs() }.writeText("{\"type\":3}")
        val page = WidgetInstallFragment().apply { arguments = android.os.Bundle().apply { putString("list_key", "$key~2") } }
        host(page)
        settle(50, pause = 50) { page.getAdapter().itemCount > 0 }
        settle(20, pause = 25)
        layOut(page.requireView())
        val row = page.requireView().findViewById<RecyclerView>(R.id.rv_theme)!!.findViewHolderForAdapterPosition(0)!!.itemView
        return row.findViewById<View>(R.id.tv_unlock)!!.visibility
    }

    @Test
    fun aCoinUnlockedThemesWidgetRowsOfferNoUnlock() {
        IapManager.premiumState.value = false
        assertEquals(View.VISIBLE, unlockButtonOfFirstRow("lockedRowsTheme"))
        kotlinx.coroutines.runBlocking { ServiceLocator.database().themeUnlockStatusDao().insert(ThemeUnlockStatusEntity("rowsTheme", false)) }
        assertEquals(View.GONE, unlockButtonOfFirstRow("rowsTheme"))
    }
}
