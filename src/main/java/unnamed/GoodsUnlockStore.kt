package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The unlocks of a theme's goods (table theme_goods_unlock_status): saving gName under key marks
 * that part of the theme as no longer ad-locked, which the install screens read back.
 */
class GoodsUnlockStore {
    suspend fun save(key: String, gName: String) {
        withContext(Dispatchers.IO) {
            ServiceLocator.database().openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO theme_goods_unlock_status (source_key, gName, isAdLocked) VALUES (?, ?, 0)",
                arrayOf<Any?>(key, gName)
            )
            // Writes past the app's own statements tell the tracker themselves, so the install screens re-read.
            TableChangeTracker.onWrite("INSERT INTO theme_goods_unlock_status")
        }
    }
}

private val goodsUnlockStore = GoodsUnlockStore()

/** The one store of goods unlocks. */
fun ServiceLocator.liveKeyStore(): GoodsUnlockStore = goodsUnlockStore
