package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPack
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "My themes" lists the user's saved DIY icon packs on their page; a tapped pack opens in its editor by its key. */
@RunWith(RobolectricTestRunner::class)
class MyDiyIconPacksTest {

    /** No saved pack but this test's, before it and after it. */
    @Before
    @After
    fun forget() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM diyIconPack")
    }

    @Test
    fun aSavedPackIsListedAndOpensByItsKey() {
        val dao = ServiceLocator.database().diyIconPackDao()
        CoroutineRunner2.execute(MyWidgetDao.InsertBlock(dao.entityAdapter, DiyIconPackEntity("diy_7", DiyIconPackList(listOf(DiyIconPack("Mail", "com.example.mail"))))), dao.database, false, true)
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MyThemeActivity::class.java)).setup().get()
        val tab = activity.findViewById<TabLayout>(R.id.my_theme_tabs)!!.getTabAt(3)!!
        assertEquals(activity.getString(R.string.feature_diy_icon), tab.customView!!.findViewById<TextView>(R.id.title_unselect)!!.text.toString())
        tab.select()
        val page = { activity.getPagerAdapter().fragments.get(3) as IconPackDeleteFragment? }
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.bill_list_recycler) }
        awaitTrue { layOut(activity.window.decorView); (list()?.childCount ?: 0) > 0 }
        assertEquals(1, list()!!.childCount)

        list()!!.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(IconPackDiyActivity::class.java.name, opened.component!!.className)
        assertEquals("diy_7", opened.getStringExtra("key"))
    }
}
