package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity

/** View model of the user's favorite resources (table favoriteRes). */
class FavoriteModel(application: Application) : AndroidViewModel(application) {
    /** Every favorite, re-read whenever the favoriteRes table is written. */
    @Suppress("UNCHECKED_CAST")
    fun getFavorites(): LiveData<List<FavoriteResEntity>> =
        ServiceLocator.database().invalidationTracker.createLiveData(arrayOf("favoriteRes")) { db -> readAll(db as AppDatabase) }
            as LiveData<List<FavoriteResEntity>>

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

    companion object {
        /** The favorite record of the key, or null while it is no favorite; re-read on every change. */
        @JvmStatic
        fun liveDataFor(key: String): LiveData<*> =
            ServiceLocator.database().invalidationTracker.createLiveData(arrayOf("favoriteRes"), DbQueryTask(key, 3))
    }
}
