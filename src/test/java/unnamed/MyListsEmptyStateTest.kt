package unnamed

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesDetailsActivity
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyListsEmptyStateTest {

    /** A favourites list's empty-state button: with no nav host in the screen, it opens the main screen and closes this one. */
    @Test
    fun favoritesEmptyButtonOpensTheMainScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FavoritesDetailsActivity::class.java)
            .putExtra("EXTRA_TYPE", ContentType.LIVE_WALLPAPER.typeId)
        val activity = Robolectric.buildActivity(FavoritesDetailsActivity::class.java, intent).setup().get()
        settle(50, pause = 20)
        val page = activity.supportFragmentManager.findFragmentById(R.id.my_list_container) as FavoriteDetailsFragment
        val noData = page.binding.noDataView as ListNoDataView

        noData.children.filterIsInstance<Button>().single().performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** With no theme downloaded, the downloaded-themes list shows its no-data view. */
    @Test
    fun noDownloadedThemeShowsTheNoDataView() {
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        val themes = host(ThemeDownloadFragment())
        settle(50, pause = 20)

        assertEquals(View.VISIBLE, themes.binding.noDataView.visibility)
    }
}
