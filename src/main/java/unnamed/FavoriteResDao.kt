package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl

/** The DAO of the favourite resources (table favoriteRes); entityAdapter writes one favourite. */
class FavoriteResDao(@JvmField val database: AppDataBase_Impl) {
    @JvmField val entityAdapter = EntityInsertionAdapter(this, 2)
}
