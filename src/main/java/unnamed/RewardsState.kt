package unnamed

import androidx.lifecycle.LiveData
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity

private val coinBalance: LiveData<*> by lazy {
    ServiceLocator.database().invalidationTracker.createLiveData(arrayOf("rewards_data"), DbQueryTask(RewardsEntity.COINS, 9))
}

/**
 * The coin balance: the sum of the coin rows of rewards_data (null while there are none), read
 * again whenever the table changes.
 */
val RewardsHelper.state: LiveData<*>
    get() = coinBalance

/** Re-emits whenever rewards_data changes (any reward or coin row); the value is the coin balance. */
val RewardsHelper.rewardState: LiveData<*>
    get() = coinBalance

/** The coin balance as the status bar pack install screen watches it (its callback kind 1). */
val RewardsHelper.categories: LiveData<*>
    get() = coinBalance
