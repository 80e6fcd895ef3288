/*
 * Writes theme unlock states to the theme_unlock_status table and hands out one DAO per database
 * object. insert runs on the IO dispatcher, prepares one statement, binds the key and a 0/1 flag,
 * and steps it once. The extension functions cache the DAOs in weak maps keyed by database.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

/** The DAO of the themes' unlock states (table theme_unlock_status). */
class ThemeUnlockStatusDao(@JvmField val database: AppDataBase_Impl) {
    suspend fun insert(entity: ThemeUnlockStatusEntity) = withContext(Dispatchers.IO) {
        val statement = database.getConnection().prepare("INSERT OR REPLACE INTO `theme_unlock_status` (`key`,`isAdLocked`) VALUES (?,?)")
        try {
            statement.bindString(1, entity.key)
            // The boolean is stored as an integer: true binds 1, false binds 0.
            statement.bindLong(2, if (entity.isLocked) 1L else 0L)
            statement.step()
        } finally {
            // Closing in finally releases the statement even when binding or step throws.
            statement.close()
        }
    }
}

/** The DAO of the unlock states of a theme's goods (table theme_goods_unlock_status). */
class GoodsUnlockStatusDao(@JvmField val database: AppDataBase_Impl)

private val themeUnlockStatusDaos = WeakHashMap<AppDataBase_Impl, ThemeUnlockStatusDao>()
private val goodsUnlockStatusDaos = WeakHashMap<AppDataBase_Impl, GoodsUnlockStatusDao>()

/**
 * Locking the map makes getOrPut atomic, so callers on two threads get the same DAO.
 */
fun AppDataBase_Impl.themeUnlockStatusDao(): ThemeUnlockStatusDao =
    synchronized(themeUnlockStatusDaos) { themeUnlockStatusDaos.getOrPut(this) { ThemeUnlockStatusDao(this) } }

fun AppDataBase_Impl.goodsUnlockStatusDao(): GoodsUnlockStatusDao =
    synchronized(goodsUnlockStatusDaos) { goodsUnlockStatusDaos.getOrPut(this) { GoodsUnlockStatusDao(this) } }
