package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File

// A still, live or DIY wallpaper unlocked with coins opens unlocked the next time: its screen reads
// the unlock record the coin unlock wrote.
@RunWith(RobolectricTestRunner::class)
class WallpaperUnlockKeptTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val price get() = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper

    /** Opens [screen] on the locked [brief] under [extra] twice: coins unlock it the first time, the second opens unlocked. */
    private fun <A : Activity> unlockedAgain(screen: Class<A>, extra: String, brief: SourceBrief, coins: (A) -> Int, unlock: (A) -> Unit, unlocked: (A) -> Boolean): Boolean {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, price + 5))
        val first = Robolectric.buildActivity(screen, Intent(context, screen).putExtra(extra, brief)).setup().get()
        awaitTrue { coins(first) == price + 5 }
        unlock(first)
        awaitTrue { storedCoins() == 5L }
        val again = Robolectric.buildActivity(screen, Intent(context, screen).putExtra(extra, brief)).setup().get()
        awaitTrue { unlocked(again) }
        return unlocked(again)
    }

    /** The still wallpaper's download button (which only forwards to Apply) shows with Apply once it is unlocked, so the lock can't be passed by downloading; the price comes off the shown balance once. */
    @Test
    fun aStillWallpaperStaysUnlocked() {
        assertTrue(unlockedAgain(WallpaperActivity::class.java, "EXTRA_WALLPAPER", SourceBrief("still_kept").apply { isAdLocked = true }, { it.coins }, {
            assertEquals(View.VISIBLE, it.binding.unlockButton.visibility)
            assertEquals(View.GONE, it.binding.downloadButton.visibility)
            it.binding.unlockButton.performClick()
            // Both the unlock and the screen's balance update have come in: the price is off the shown count once.
            awaitTrue { it.unlocked && (RewardsManager.getRepository().state.value as? Number)?.toInt() == 5 }
            assertEquals(5, it.coins)
            assertEquals(View.VISIBLE, it.binding.applyButton.visibility)
            assertEquals(View.VISIBLE, it.binding.downloadButton.visibility)
        }, { it.unlocked }))
    }

    @Test
    fun aLiveWallpaperStaysUnlocked() {
        val brief = SourceBrief("live_kept").apply { isAdLocked = true }
        // Its video is on disk already, so the screen fetches nothing.
        DiyStorage.liveDirCache = ""
        DiyStorage.getLiveFile(context, brief.getStorageKey()).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        assertTrue(unlockedAgain(LiveActivity::class.java, "EXTRA_LIVE", brief, { it.coins }, { it.binding.actionButton.performClick() }, { it.unlocked }))
        DiyStorage.liveDirCache = "" // later tests keep out of this test's dir
    }

    @Test
    fun aDiyWallpaperStaysUnlocked() {
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val dir = DiyStorage.getDiyLiveFile(context, "diy_kept")
        File(dir, "images/background.jpg").apply { parentFile!!.mkdirs() }.writeBytes(image)
        File(dir, "wallpapers_spec.json").writeText("""{"frames":[],"angles":[],"customs":[]}""")
        assertTrue(unlockedAgain(DiyWallpaperActivity::class.java, "EXTRA_DIY_WALLPAPER", SourceBrief("diy_kept").apply { sourceType = 12; isAdLocked = true },
            { it.coins }, { it.getBinding().actionButton.performClick() }, { it.isUnlocked }))
    }
}
