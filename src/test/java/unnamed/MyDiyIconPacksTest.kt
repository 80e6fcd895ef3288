/*
 * Writes one DIY icon pack row through the DAO's entity adapter, opens My themes, selects its
 * fourth tab and finds the pack list inside that page's fragment. One test taps the listed pack
 * and checks the editor intent. The other enters delete mode, toggles the pack's choice, confirms
 * the delete dialog, and checks that the list, the folder and the table are all empty afterwards.
 * The forget hook runs before and after each test.
 */
package unnamed

import android.content.Intent
import android.view.View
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * "My themes" lists the user's saved DIY icon packs on their page; a tapped pack opens in its editor by its key,
 * and in delete mode a chosen pack is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class MyDiyIconPacksTest {

    /** No saved pack or pack folder but this test's, before it and after it. */
    @Before
    @After
    fun forget() {
        // Raw SQL clears every pack row, not only diy_7, so the list holds exactly the one
        // inserted pack and the childCount check of 1 holds.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM diyIconPack")
        DiyStorage.getIconDiyFile(ApplicationProvider.getApplicationContext(), "diy_7").deleteRecursively()
    }

    @Test
    fun aSavedPackIsListedAndOpensByItsKey() {
        val activity = openedOnPacks()
        val list = packList(activity)!!
        assertEquals(1, list.childCount)

        // The first child is the only pack, so its click must carry the key diy_7.
        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(IconPackDiyActivity::class.java.name, opened.component!!.className)
        assertEquals("diy_7", opened.getStringExtra("key"))
    }

    @Test
    fun aChosenPackIsDeletedWithItsFolderAndRow() {
        // A file is put into the pack folder, so the later exists check shows that the delete
        // removed a non-empty folder.
        val folder = DiyStorage.getIconDiyFile(ApplicationProvider.getApplicationContext(), "diy_7").apply { mkdirs(); File(this, "Mail.jpg").writeText("x") }
        val activity = openedOnPacks()
        activity.getBinding().editIcon!!.performClick()
        val action = activity.findViewById<TextView>(R.id.bill_list_action)!!
        // Each tap lays the window out again, so a view holder for position 0 exists after
        // rebinding, then clicks it.
        val tap = { layOut(activity.window.decorView); packList(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        // Taps toggle the choice: the first chooses the pack and enables the action, the second
        // unchooses it and disables it, and the third chooses it again for the delete.
        tap()
        assertEquals("Chosen 1" to true, action.text.toString() to action.isEnabled)
        tap()
        assertEquals("Chosen 0" to false, action.text.toString() to action.isEnabled)
        tap()
        action.performClick()
        // The delete is confirmed through the delete button on the latest alert dialog shown.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.delete_dialog_delete)!!.performClick()

        // The adapter is awaited to empty before the folder and the table are checked.
        awaitTrue { packList(activity)!!.adapter!!.itemCount == 0 }
        assertEquals(0, packList(activity)!!.adapter!!.itemCount)
        assertFalse(folder.exists())
        // editIcon shown and doneText hidden means the page has left delete mode after the delete.
        assertEquals(View.VISIBLE to View.GONE, activity.getBinding().editIcon!!.visibility to activity.getBinding().doneText!!.visibility)
        // The rows are counted with raw SQL, so this check does not depend on the DAO.
        assertEquals(0, ServiceLocator.database().openHelper.readableDatabase.query("SELECT _key FROM diyIconPack").use { it.count })
    }

    /** My themes opened on its DIY Icon tab, once that lists the saved pack "diy_7". */
    private fun openedOnPacks(): MyThemeActivity {
        val dao = ServiceLocator.database().diyIconPackDao()
        // The row goes through RoomDbUtil with an insert block on the DAO's entity adapter,
        // holding one icon for one app package.
        RoomDbUtil.execute(MyWidgetDao.InsertBlock(dao.entityAdapter, DiyIconPackEntity("diy_7", DiyIconPackList(listOf(DiyIconPack("Mail", "com.example.mail"))))), dao.database, false, true)
        val activity = Robolectric.buildActivity(MyThemeActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MyThemeActivity::class.java)).setup().get()
        // Index 3 is checked to be the DIY Icon tab by its title, so a change in tab order fails
        // here rather than at the list.
        val tab = activity.findViewById<TabLayout>(R.id.my_theme_tabs)!!.getTabAt(3)!!
        assertEquals(activity.getString(R.string.feature_diy_icon), tab.customView!!.findViewById<TextView>(R.id.title_unselect)!!.text.toString())
        tab.select()
        // Layout runs on each check, so the RecyclerView gets children to count.
        awaitTrue { layOut(activity.window.decorView); (packList(activity)?.childCount ?: 0) > 0 }
        return activity
    }

    /**
     * Yields null while the fourth fragment or its view does not exist yet; the callers' null-safe
     * checks allow for this.
     */
    private fun packList(activity: MyThemeActivity) =
        (activity.getPagerAdapter().fragments.get(3) as IconPackDeleteFragment?)?.view?.findViewById<RecyclerView>(R.id.bill_list_recycler)
}
