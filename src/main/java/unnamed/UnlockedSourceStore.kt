package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

object UnlockedSourceStore {
    /** Stores the source as unlocked (table rewardad_unlock_status); a source without a key is skipped. */
    @JvmStatic
    fun markUnlocked(brief: SourceBrief) {
        val key = brief.key ?: return
        val statement = ServiceLocator.database().getConnection()
            .prepare("INSERT OR REPLACE INTO `rewardad_unlock_status` (`key`,`isAdLocked`) VALUES (?,?)")
        try {
            statement.bindString(1, key)
            statement.bindLong(2, 0L)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
