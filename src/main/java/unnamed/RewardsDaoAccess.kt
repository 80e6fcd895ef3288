package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import java.util.WeakHashMap

private val rewardsDaos = WeakHashMap<AppDataBase_Impl, RewardsDao>()

/** The DAO of the user's rewards (table rewards_data), made once for a database. */
fun AppDataBase_Impl.rewardsDao(): RewardsDao = synchronized(rewardsDaos) { rewardsDaos.getOrPut(this) { RewardsDao(this) } }
