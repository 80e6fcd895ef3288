/*
 * After a 200 ms pause, either shows a reward video for the more-coins case or, when unlocking is
 * possible, offers a rate prompt.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity

class CoinsRewardCoroutine(private val isCoinMoreCoins: Boolean, private val context: CoinsActivity, private val isCoinCouldUnlock: Boolean) {

    suspend fun reward() {
        kotlinx.coroutines.delay(200L)
        // The early return means the rate prompt is never tried in the more-coins case, even when
        // unlocking is also possible.
        if (isCoinMoreCoins) {
            CoinsActivity.showRewardVideo(context, "coin_more_coins", isCoinCouldUnlock, 4)
            return
        }
        if (isCoinCouldUnlock) {
            AppUtils3.tryShowRateUs("gift_coin_get", context, null)
        }
    }
}
