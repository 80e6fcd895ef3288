/*
 * Creates an empty small widget with pin requests supported and gives the user 1000 coins. It then
 * opens the install page for that widget id through WidgetUtils from a plain host activity. The
 * test taps the unlock action, waits for Save, taps it, and checks that WidgetUtils' entities map
 * that same id to the widget's key. The forget hook clears placed widgets and this widget's unlock
 * row before and after, so the widget starts locked.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlacedWidgetFillTest {

    @Before
    @After
    fun forget() {
        forgetPlacedWidgets()
        // Deletes only this widget's unlock row, leaving other unlock records in place.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("WidgetWidget_3_DIY"))
    }

    /**
     * An empty widget already on the home screen, given one of my widgets (the install page opened for its
     * id): the page offers the widget's coin unlock, then Save fills that widget with it, rather than asking
     * the launcher to pin another one.
     */
    @Test
    fun savingOnTheInstallPageFillsTheTappedWidget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The coinCount wait below checks that the page has read these 1000 coins before the
        // unlock offer is asserted.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 1000))
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Pinning is supported, so the final check that the existing id holds the widget shows
        // that Save filled it instead.
        manager.setRequestPinAppWidgetSupported(true)
        val id = manager.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        WidgetUtils.openInstallPage(host, id, MyWidgetEntity("Widget_3_DIY", -1, 1, 800))
        // The intent is the one that openInstallPage started, so its extras are built as the app
        // builds them.
        val intent = shadowOf(host).nextStartedActivity
        Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().use { controller ->
            settle(20, pause = 25)
            val page = controller.get()
            awaitTrue { page.coinCount == 1000 }
            assertEquals(View.VISIBLE, page.binding.unlockContainer.visibility)
            // After the unlock tap, the big action button must appear with the Save label.
            page.binding.tvAction.performClick()
            awaitTrue { page.binding.bigBtnAction.visibility == View.VISIBLE }
            assertEquals(page.getString(R.string.save), page.binding.bigTvAction.text.toString())
            page.binding.bigBtnAction.performClick()
            awaitTrue { WidgetUtils.appWidgetEntities.any { it.appWidgetId == id && it.key == "Widget_3_DIY" } }
            // single fails unless exactly one entity maps to this id, so a duplicate save fails
            // here.
            assertEquals("Widget_3_DIY", WidgetUtils.appWidgetEntities.single { it.appWidgetId == id }.key)
        }
    }
}
