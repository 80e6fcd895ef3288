/*
 * Stores two theme favourites, one with type code 0 and one with 11, through FavoriteModel while
 * the favourites page is up. It then opens FavoritesDetailsActivity with the theme type the
 * section passes and waits until its fragment's adapter holds both keys. Both rows are deleted in
 * finally whatever the outcome.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesDetailsActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The favourites page's theme section lists themes of both theme type codes (0 and 11); its details page lists them all. */
@RunWith(RobolectricTestRunner::class)
class FavoriteThemeDetailsListTest {
    @Test
    fun theThemeSectionsDetailsListTheThemesOfBothTypeCodes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The favourites page is built first so syncBrief has a live activity to work with.
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        try {
            runBlocking {
                // Type codes 0 and 11 are both theme codes; the details list must show both.
                FavoriteModel(app).syncBrief(favorites, SourceBrief("fav_theme_0").apply { sourceType = 0 })
                FavoriteModel(app).syncBrief(favorites, SourceBrief("fav_theme_11").apply { sourceType = 11 })
            }
            settle(20)

            // The theme section's details page (ClickActionHandler 9 opens it with the section's type).
            val intent = Intent(app, FavoritesDetailsActivity::class.java).putExtra("EXTRA_TYPE", ContentType.THEME.typeId)
            val details = Robolectric.buildActivity(FavoritesDetailsActivity::class.java, intent).setup().get()
            val page = details.supportFragmentManager.findFragmentById(R.id.my_list_container) as FavoriteDetailsFragment
            // Read afresh on each call, since the adapter's items arrive asynchronously.
            val keys = { page.getAdapter().items.map { it.key } }
            awaitTrue { keys().containsAll(listOf("fav_theme_0", "fav_theme_11")) }

            // The message prints the keys found, to show which code went missing.
            assertTrue(keys().toString(), keys().containsAll(listOf("fav_theme_0", "fav_theme_11")))
        } finally {
            ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM favoriteRes WHERE `key` IN (?, ?)", arrayOf("fav_theme_0", "fav_theme_11"))
        }
    }
}
