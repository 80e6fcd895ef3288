package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The live wallpaper screen's favourite button adds the wallpaper to the favourites, and a second tap takes it off.
@RunWith(RobolectricTestRunner::class)
class LiveFavoriteTest {
    @Test
    fun theFavouriteButtonAddsAndRemovesTheWallpaper() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val brief = SourceBrief("live_fav").apply { isAdLocked = false }
        // Its video is on disk already, so the screen fetches nothing.
        DiyStorage.liveDirCache = ""
        DiyStorage.getLiveFile(context, brief.getStorageKey()).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val intent = Intent(context, LiveActivity::class.java).putExtra("EXTRA_LIVE", brief)
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()

        live.binding.favoriteButton.performClick()
        awaitTrue { live.favoriteEntity != null }
        assertTrue(live.binding.favoriteButton.isSelected)

        live.binding.favoriteButton.performClick()
        awaitTrue { live.favoriteEntity == null }
        assertFalse(live.binding.favoriteButton.isSelected)
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }
}
