/*
 * Checks that saving an AppWidgetEntity twice with the same launcher id leaves one database row
 * and one entry in WidgetUtils.appWidgetEntities, and that deleting by source key then removes the
 * row. Rows are counted with raw SQL on the database's open helper, not through the DAO.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppWidgetStoreTest {

    /**
     * COUNT(*) always returns exactly one row, so moveToFirst followed by column 0 gives the
     * number of matching rows, which is 0 when none match.
     */
    private fun rows(key: String): Int {
        val db = ServiceLocator.database().openHelper.readableDatabase
        db.query("SELECT COUNT(*) FROM appWidgets WHERE source_key = ?", arrayOf(key)).use {
            it.moveToFirst()
            return it.getInt(0)
        }
    }

    @Test
    fun placedWidgetIsStoredOncePerIdAndRemovedWithItsSource() = runBlocking {
        ApplicationProvider.getApplicationContext<Context>()
        val key = "Widget_2_DIY"
        WidgetUtils.saveAppWidget(AppWidgetEntity(appWidgetId = 7, key = key, size = 2, picList = listOf("a.png")))
        // Saving the same launcher id again replaces the row instead of adding one.
        WidgetUtils.saveAppWidget(AppWidgetEntity(appWidgetId = 7, key = key, size = 2, picList = listOf("b.png")))
        assertEquals(1, rows(key))
        assertEquals(1, WidgetUtils.appWidgetEntities.count { it.appWidgetId == 7 })

        ServiceLocator.database().appWidgetDao().deleteBySourceKeys(arrayListOf(key))
        assertEquals(0, rows(key))
    }
}
