package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl

/** The DAO of the DIY icon packs (table diyIconPack); entityAdapter writes one pack. */
class DiyIconPackDao(@JvmField val database: AppDataBase_Impl) {
    @JvmField val entityAdapter = EntityInsertionAdapter(this, 1)
}
