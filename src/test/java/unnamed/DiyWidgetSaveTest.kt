package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.fragment.WidgetFragment
import com.themekit.widgets.themes.R
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A DIY photo widget applied with coins enough is kept: listed in My DIY widgets, and its photo back in the editor opened again. */
@RunWith(RobolectricTestRunner::class)
class DiyWidgetSaveTest {

    @Test
    fun anAppliedDiyWidgetIsListedAndOpensWithItsPhoto() {
        val forgetDiyWidgets = { ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM myWidget WHERE source_key LIKE ?", arrayOf("Widget_%_DIY")) }
        forgetDiyWidgets()
        val tab = mainTab(R.id.tabWidget) as WidgetFragment // the main screen's bottom bar
        tab.binding.diy.performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        val price = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.diyWidget
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price + 30))
        try {
            val photo = Robolectric.buildActivity(WidgetDiyActivity::class.java, opened).setup().use { controller ->
                settle(20)
                val activity = controller.get()
                activity.binding.photoList.getChildAt(0).performClick()
                val picker = shadowOf(activity).nextStartedActivityForResult
                val photo = File(picker.intent.getStringExtra("extra.save_directory")!!, "kept.jpg")
                photo.parentFile!!.mkdirs()
                photo.writeBytes(byteArrayOf(1, 2, 3))
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                settle(5)
                activity.binding.bigActionButton.performClick()
                awaitTrue { storedCoins() == 30L }
                Uri.fromFile(photo).toString()
            }
            assertEquals(30L, storedCoins())

            // The list starts with its "new widget" entry; the saved widget follows it.
            val list = host(MyDiyWidgetsFragment())
            val shown = { ((list.binding.recyclerView as RecyclerView).adapter as WidgetSelectionAdapter).items.map { (it as WidgetItem).key } }
            awaitTrue { shown().size == 2 }
            assertEquals(listOf("", "Widget_1_DIY"), shown())

            Robolectric.buildActivity(WidgetDiyActivity::class.java, opened).setup().use { controller ->
                awaitTrue { controller.get().imageDragAdapter.items.size == 2 }
                assertEquals(listOf(photo, ""), controller.get().imageDragAdapter.items)
            }
        } finally {
            forgetDiyWidgets()
            ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM rewards_data WHERE id = ?", arrayOf(RewardsEntity.COINS_ID))
        }
    }
}
