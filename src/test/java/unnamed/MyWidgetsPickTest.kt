/*
 * Saves one widget row and opens My widgets with placed widget id 42 and size 1 in its extras. It
 * then clicks the first listed item and checks the install page intent: its class, the placed id
 * as the only update id, and the picked entity's key. The forget hook empties the myWidget table
 * before and after each test, so the first list child is this row.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyWidgetsPickTest {

    /** No saved widget but this test's, before it and after it. */
    @Before
    @After
    fun forget() {
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM myWidget")
    }

    /** My widgets, opened from an empty placed widget, lists a saved widget of its size; picking it opens the install page for that placed widget. */
    @Test
    fun pickingASavedWidgetOpensItsInstallPageForThePlacedWidget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ServiceLocator.database().myWidgetDao().insertWidget(MyWidgetEntity("Widget_1_DIY", -1, 1, 800))
        val intent = Intent(context, MyWidgetsActivity::class.java).putExtra("appWidgetId", 42)
            .putExtra("com.themekit.widgets.themes.widget.size", 1)
        // use closes the controller at the end, even when an assertion inside fails.
        Robolectric.buildActivity(MyWidgetsActivity::class.java, intent).setup().use { controller ->
            val page = controller.get()
            val list = page.requireViewById<RecyclerView>(R.id.rv_widget)
            // Layout runs on each check, so the RecyclerView creates its children.
            awaitTrue { layOut(page.window.decorView); list.childCount > 0 }
            list.getChildAt(0).performClick()
            settle(20)
            val opened = shadowOf(page).nextStartedActivity
            assertEquals(WidgetInstallActivity::class.java.name, opened.component!!.className)
            // The id travels as an int array that must hold exactly one entry, the 42 passed in.
            assertEquals(listOf(42), opened.getIntArrayExtra("EXTRA_UPDATE_APP_WIDGET_IDS")!!.toList())
            // The entity comes back as a Serializable extra, so it is cast before its key is read.
            assertEquals("Widget_1_DIY", (opened.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity).key)
        }
    }
}
