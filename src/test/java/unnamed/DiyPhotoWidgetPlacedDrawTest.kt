package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.fragment.WidgetFragment
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The DIY photo widget's photos are saved in the form the placed widget's drawing (draw800, Uri.parse) reads. */
@RunWith(RobolectricTestRunner::class)
class DiyPhotoWidgetPlacedDrawTest {

    @Before
    @After
    fun forget() {
        forgetPlacedWidgets()
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM myWidget WHERE source_key LIKE ?", arrayOf("Widget_%_DIY"))
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM rewards_data WHERE id = ?", arrayOf(RewardsEntity.COINS_ID))
    }

    /** A DIY photo widget on the home screen shows the photo picked and applied on the DIY page. */
    @Test
    fun aPlacedDiyWidgetShowsThePhotoAppliedForIt() {
        val tab = mainTab(R.id.tabWidget) as WidgetFragment
        val manager = shadowOf(AppWidgetManager.getInstance(tab.requireContext()))
        WidgetUtils.installingEntity = MyWidgetEntity("Widget_1_DIY", -1, 1, 800)
        val id = manager.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)
        awaitTrue { ServiceLocator.database().appWidgetDao().getWidgetsByName("Widget_1_DIY").isNotEmpty() }
        val price = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.diyWidget
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price))

        tab.binding.diy.performClick()
        Robolectric.buildActivity(WidgetDiyActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup().use { controller ->
            settle(20)
            val activity = controller.get()
            activity.binding.photoList.getChildAt(0).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            val photo = File(picker.intent.getStringExtra("extra.save_directory")!!, "placed.png")
            photo.parentFile!!.mkdirs()
            photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            settle(5)
            activity.binding.bigActionButton.performClick()
            settle(100, pause = 50) { manager.getViewFor(id).findViewById<ViewGroup>(R.id.flipper)?.childCount == 1 }
        }
        assertEquals(1, manager.getViewFor(id).requireViewById<ViewGroup>(R.id.flipper).childCount)
    }
}
