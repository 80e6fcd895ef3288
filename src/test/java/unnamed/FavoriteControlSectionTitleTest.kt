/*
 * Stores a favourite of the control type through FavoriteModel while FavoritesActivity is up, lets
 * the page refresh, lays out its list and checks that one row's title is the control section's
 * string. The stored row is deleted in finally, so its key does not leak into other favourites
 * tests.
 */
package unnamed

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A favourite control, as its page stores it, has its own section on the favourites page, titled for controls. */
@RunWith(RobolectricTestRunner::class)
class FavoriteControlSectionTitleTest {
    @Test
    fun aFavouriteControlsSectionIsTitled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        try {
            // Wrapped in runBlocking so the row is stored before the page is checked.
            runBlocking { FavoriteModel(app).syncBrief(activity, SourceBrief("fav_control_title").apply { sourceType = ContentType.CONTROL.typeId }) }
            settle(50, pause = 20)
            // Without a layout pass the RecyclerView has no children and the title list would be
            // empty.
            val list = layOut(activity.findViewById<RecyclerView>(R.id.favorites_list)!!)

            // Every visible child must have a title view; the !! fails the test otherwise.
            val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
            // The message shows the titles found when the check fails.
            assertTrue(titles.toString(), app.getString(R.string.n9a_favorites_control) in titles)
        } finally {
            ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM favoriteRes WHERE `key` = ?", arrayOf("fav_control_title"))
        }
    }
}
