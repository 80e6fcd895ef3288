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
                "INSERT INTO theme_goods_unlock_status (source_key, gName, isAdLocked) VALUES (?, ?, 0)",
                arrayOf<Any?>(key, gName)
            )
        }
    }
}

private val goodsUnlockStore = GoodsUnlockStore()

/** The one store of goods unlocks. */
fun ServiceLocator.liveKeyStore(): GoodsUnlockStore = goodsUnlockStore
