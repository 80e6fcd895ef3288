package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity
import java.util.WeakHashMap

/** The DAO of the sources unlocked by a rewarded ad (table rewardad_unlock_status). */
class RewardAdUnlockDao(@JvmField val database: AppDataBase_Impl) {
    /** Writes a RewardAdUnlockStatusEntity, replacing the row of the same key. */
    @JvmField val entityAdapter = EntityInsertionAdapter(this, 5)

    /** Every stored status, read on the calling thread. */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): List<RewardAdUnlockStatusEntity> =
        RoomDbUtil.execute(MultiActionFunction(23), database, true, false) as List<RewardAdUnlockStatusEntity>
}

private val rewardAdUnlockDaos = WeakHashMap<AppDataBase_Impl, RewardAdUnlockDao>()

fun AppDataBase_Impl.rewardAdUnlockDao(): RewardAdUnlockDao =
    synchronized(rewardAdUnlockDaos) { rewardAdUnlockDaos.getOrPut(this) { RewardAdUnlockDao(this) } }
