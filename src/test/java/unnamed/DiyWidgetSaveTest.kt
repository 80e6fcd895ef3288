/*
 * Runs a DIY photo widget from placing to reopening. A widget is placed through the shadow
 * AppWidgetManager, and the editor is opened from the widget tab. A photo is picked and applied
 * with a balance of the price plus 30. The test then checks the placed widget's view, the My DIY
 * widgets list, and a second editor built from the same intent. The database carries the state
 * between these steps: placed widgets, myWidget rows and the coins row. The shared forget() hook
 * clears all three before and after the test.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.fragment.WidgetFragment
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A DIY photo widget applied with coins enough is kept: its placed widget shows the photo (saved in the form its drawing,
 * draw800's Uri.parse, reads), it is listed in My DIY widgets, and its photo is back in the editor opened again.
 */
@RunWith(RobolectricTestRunner::class)
class DiyWidgetSaveTest {

    /**
     * Running the same cleanup both before and after keeps rows from other tests out and leaves
     * none of this test's rows behind.
     */
    @Before
    @After
    fun forget() {
        forgetPlacedWidgets()
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM myWidget WHERE source_key LIKE ?", arrayOf("Widget_%_DIY"))
        // Without a coins row, the only balance is the one inserted below, so the amount spent can
        // be checked exactly.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM rewards_data WHERE id = ?", arrayOf(RewardsEntity.COINS_ID))
    }

    @Test
    fun anAppliedDiyWidgetIsDrawnListedAndOpensWithItsPhoto() {
        val tab = mainTab(R.id.tabWidget) as WidgetFragment // the main screen's bottom bar
        // The DIY widget placed on the home screen (as the launcher places the widget being installed).
        val manager = shadowOf(AppWidgetManager.getInstance(tab.requireContext()))
        // installingEntity is set before createWidget; the wait below then looks for a placed
        // widget stored under the same key.
        WidgetUtils.installingEntity = MyWidgetEntity("Widget_1_DIY", -1, 1, 800)
        val id = manager.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)
        awaitTrue { ServiceLocator.database().appWidgetDao().getWidgetsByName("Widget_1_DIY").isNotEmpty() }
        tab.binding.diy.performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        // The balance is the DIY widget price plus 30, so one purchase leaves exactly 30. For
        // example, a price of 100 gives 130 before and 30 after.
        val price = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.diyWidget
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price + 30))
        // The use block returns the photo's file URI string, which is later compared with the
        // reopened editor's first slot.
        val photo = Robolectric.buildActivity(WidgetDiyActivity::class.java, opened).setup().use { controller ->
            settle(20)
            val activity = controller.get()
            activity.binding.photoList.getChildAt(0).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The photo goes into the folder the picker intent names under "extra.save_directory",
            // as the picker itself would write it.
            val photo = File(picker.intent.getStringExtra("extra.save_directory")!!, "kept.png")
            photo.parentFile!!.mkdirs()
            photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            settle(5)
            activity.binding.bigActionButton.performClick()
            // The wait holds until the balance has dropped to 30, meaning the price was taken
            // exactly once.
            awaitTrue { storedCoins() == 30L }
            // One child in the flipper means the placed widget now shows the one picked photo.
            settle(100, pause = 50) { manager.getViewFor(id).findViewById<ViewGroup>(R.id.flipper)?.childCount == 1 }
            Uri.fromFile(photo).toString()
        }
        assertEquals(30L, storedCoins())
        // requireViewById throws if the flipper is absent. The check runs after the editor is
        // closed, so the placed widget keeps the photo on its own.
        assertEquals(1, manager.getViewFor(id).requireViewById<ViewGroup>(R.id.flipper).childCount)

        // The list starts with its "new widget" entry; the saved widget follows it.
        val list = host(MyDiyWidgetsFragment())
        // Mapping items to their keys lets the order be checked: the new-widget entry first, then
        // the saved widget.
        val shown = { ((list.binding.recyclerView as RecyclerView).adapter as WidgetSelectionAdapter).items.map { (it as WidgetItem).key } }
        awaitTrue { shown().size == 2 }
        assertEquals(listOf("", "Widget_1_DIY"), shown())

        // The same intent is used as on the first open, so this editor loads the saved widget: the
        // photo's URI, then a free slot.
        Robolectric.buildActivity(WidgetDiyActivity::class.java, opened).setup().use { controller ->
            awaitTrue { controller.get().imageDragAdapter.items.size == 2 }
            assertEquals(listOf(photo, ""), controller.get().imageDragAdapter.items)
        }
    }
}
