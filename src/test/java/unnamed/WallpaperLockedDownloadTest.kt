package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// A locked still wallpaper's screen: its download button (which only forwards to Apply) is offered
// with Apply, once the wallpaper is unlocked, so the lock can't be passed by downloading.
@RunWith(RobolectricTestRunner::class)
class WallpaperLockedDownloadTest {
    @Test
    fun theDownloadButtonShowsOnlyOnceTheWallpaperIsUnlocked() {
        val price = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price))
        val intent = Intent(ApplicationProvider.getApplicationContext(), WallpaperActivity::class.java)
            .putExtra("EXTRA_WALLPAPER", SourceBrief("still_locked").apply { isAdLocked = true })
        val screen = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        awaitTrue { screen.coins == price }
        assertEquals(View.VISIBLE, screen.binding.unlockButton.visibility)
        assertEquals(View.GONE, screen.binding.downloadButton.visibility)

        screen.binding.unlockButton.performClick()
        awaitTrue { screen.unlocked }
        assertEquals(View.VISIBLE, screen.binding.applyButton.visibility)
        assertEquals(View.VISIBLE, screen.binding.downloadButton.visibility)
    }
}
