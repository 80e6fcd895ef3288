/*
 * Applies a reward result for AdmActivity. Type 0 adds 1000 coins through the rewards DAO, and any
 * other type inserts a "coins" RewardsEntity with 0. Each branch then calls its callback on the
 * main thread, while the database work runs on the caller's dispatcher.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.AdmActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdmActivity.admRewardCoroutine(typeHandleReward: Int) {
    when (typeHandleReward) {
        0 -> {
            val rewardsDatabase = ServiceLocator.database().rewardsDao()

            addCoins(rewardsDatabase, 1000)

            withContext(Dispatchers.Main) {
                onCoinsAdded()
            }
        }
        else -> {
            val rewardsEntities =
                RewardsEntity("coins", 0)

            val rewardsDatabase = ServiceLocator.database().rewardsDao()

            rewardsDatabase.insert(rewardsEntities)

            withContext(Dispatchers.Main) {
                onCoinsCleared()
            }
        }
    }
}
