package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** View model of the user's favorite resources (table favoriteRes). */
class FavoriteModel(application: Application) : AndroidViewModel(application) {
    /** Every favorite, re-read whenever the favoriteRes table is written. */
    @Suppress("UNCHECKED_CAST")
    fun getFavorites(): LiveData<List<FavoriteResEntity>> =
        ServiceLocator.database().invalidationTracker.createLiveData(arrayOf("favoriteRes")) { db -> readAll(db as AppDatabase) }
            as LiveData<List<FavoriteResEntity>>

    /** Takes the favorite record off the favorites (table favoriteRes). */
    suspend fun syncEntity(entity: FavoriteResEntity) = withContext(Dispatchers.IO) {
        val statement = ServiceLocator.database().getConnection().prepare("DELETE FROM favoriteRes WHERE `key` = ?")
        try {
            statement.bindString(1, entity.key)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /** Adds the source to the favorites, replacing an earlier record of its key. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun syncBrief(activity: android.app.Activity, brief: SourceBrief) = withContext(Dispatchers.IO) {
        val entity = FavoriteResEntity(brief.key ?: "", brief.packageUrl, brief.thumb, brief.previewLong, brief.previewShort,
            brief.previewSmall, brief.previewLarger, brief.isFree, brief.sourceType, brief.widgetType, brief.wallpaperType,
            brief.getStorageKey(), brief.controlCenterThumb, brief.livewallaperThumb, brief.themeThumb)
        EntityInsertionAdapter(2).handle(ServiceLocator.database().getConnection(), entity)
    }

    private fun readAll(db: AppDatabase): List<FavoriteResEntity> {
        val statement = db.query("\n        SELECT *\n        FROM favoriteRes\n        ")
        val list = ArrayList<FavoriteResEntity>()
        try {
            fun text(name: String): String? {
                val index = statement.getColumnIndex(name)
                return if (statement.isNull(index)) null else statement.getString(index)
            }
            fun number(name: String): Int = statement.getLong(statement.getColumnIndex(name)).toInt()
            while (statement.step()) {
                list.add(FavoriteResEntity(text("key") ?: "", text("packageUrl"), text("thumb"), text("previewLong"),
                    text("previewShort"), text("previewSmall"), text("previewLarger"), number("isFree"), number("type"),
                    number("widgetType"), number("wallpaperType"), text("storageKey"), text("controlCenterThumb"),
                    text("livewallaperThumb"), text("themeThumb")))
            }
        } finally {
            statement.close()
        }
        return list
    }

    /** Removes the favorite (by its key). */
    fun deleteFavorite(context: Context, entity: FavoriteResEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val sql = "DELETE FROM favoriteRes WHERE `key` = ?"
            ServiceLocator.database().openHelper.writableDatabase.execSQL(sql, arrayOf<Any?>(entity.key))
            // Writes past the app's own statements tell the tracker themselves, so live favourites re-read.
            TableChangeTracker.onWrite(sql)
        }
    }

    /**
     * Stores brief as a favorite (replacing one of the same key); callback then hears
     * ADD_FAVORITE_RESULT_SUCCESS, or ADD_FAVORITE_RESULT_FAIL when the brief has no key or the
     * write failed.
     */
    fun insertOrReplace(context: Context, brief: SourceBrief, callback: ((Int) -> Unit)?) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val key = brief.key
                if (key.isNullOrEmpty()) return@withContext ADD_FAVORITE_RESULT_FAIL
                try {
                    ServiceLocator.database().openHelper.writableDatabase.execSQL(
                        "INSERT OR REPLACE INTO favoriteRes (`key`, packageUrl, thumb, previewLong, previewShort, previewSmall, previewLarger, isFree, type, widgetType, wallpaperType, storageKey, controlCenterThumb, livewallaperThumb, themeThumb) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        arrayOf<Any?>(key, brief.packageUrl, brief.thumb, brief.previewLong, brief.previewShort, brief.previewSmall,
                            brief.previewLarger, brief.isFree, brief.sourceType, brief.widgetType, brief.wallpaperType, brief.storageKey,
                            brief.controlCenterThumb, brief.livewallaperThumb, brief.themeThumb)
                    )
                    TableChangeTracker.onWrite("INSERT OR REPLACE INTO favoriteRes")
                    ADD_FAVORITE_RESULT_SUCCESS
                } catch (e: Exception) {
                    e.printStackTrace()
                    ADD_FAVORITE_RESULT_FAIL
                }
            }
            callback?.invoke(result)
        }
    }

    companion object {
        const val ADD_FAVORITE_RESULT_SUCCESS = 1
        const val ADD_FAVORITE_RESULT_FAIL = 0

        /** The favorite record of the key, or null while it is no favorite; re-read on every change. */
        @JvmStatic
        fun liveDataFor(key: String): LiveData<*> =
            ServiceLocator.database().invalidationTracker.createLiveData(arrayOf("favoriteRes"), DbQueryTask(key, 3))
    }
}
