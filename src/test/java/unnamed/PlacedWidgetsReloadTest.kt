package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacedWidgetsReloadTest {

    /**
     * A widget placed in an earlier run (a row of appWidgets, nothing in memory) is known again once the app
     * has started, picture list and all, so its provider draws it instead of the empty placeholder.
     */
    @After
    fun forget() = forgetPlacedWidgets()

    @Test
    fun widgetsPlacedInAnEarlierRunAreKnownAgain() {
        WidgetUtils.appWidgetEntities = ArrayList()
        val dao = ServiceLocator.database().appWidgetDao()
        val placed = AppWidgetEntity(appWidgetId = 41, key = "photo~1", size = 2, type = 10, picList = listOf("a.png", "b.png"))
        RoomDbUtil.execute(WatermarkLambda(0, dao, placed), dao.database, false, true)
        awaitTrue { WidgetUtils.appWidgetEntities.any { it.appWidgetId == 41 } }
        assertEquals(placed, WidgetUtils.appWidgetEntities.single { it.appWidgetId == 41 })
    }
}
