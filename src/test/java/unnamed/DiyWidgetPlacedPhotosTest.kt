package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.TimeMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiyWidgetPlacedPhotosTest {

    /** No DIY widget an earlier test left, before it and after it; nor, after it, the widget this test began to place. */
    @Before
    @After
    fun forget() {
        forgetPlacedWidgets()
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM myWidget WHERE source_key LIKE ?", arrayOf("Widget_%_DIY"))
    }

    /** A DIY photo widget picked in My DIY widgets goes to its install page with the photos saved for it, the pictures the placed widget shows. */
    @Test
    fun aPickedDiyWidgetIsInstalledWithItsPhotos() {
        ServiceLocator.database().myWidgetDao().insertWidget(MyWidgetEntity("Widget_2_DIY", -1, 2, 800, TimeMode.Time1m.time, listOf("/photos/a.jpg")))
        val list = host(MyDiyWidgetsFragment())
        val recycler = list.binding.recyclerView as RecyclerView
        awaitTrue { recycler.adapter!!.itemCount == 2 }
        layOut(recycler)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val page = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(WidgetInstallActivity::class.java.name, page.component!!.className)
        assertEquals(listOf("/photos/a.jpg"), (page.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity).picList)
    }
}
