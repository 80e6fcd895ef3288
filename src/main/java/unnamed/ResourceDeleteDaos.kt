package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl

/** The DAO of the user's own resources, stored under their source keys (table myWidget). */
fun AppDataBase_Impl.sourceDao(): MyWidgetDao = myWidgetDao()

/** Removes the resources stored under the given source keys. */
fun MyWidgetDao.removeAll(keys: List<String>) {
    deleteByKeys(keys)
}

/** The DAO of the favourite records of resources (table favoriteRes). */
fun AppDataBase_Impl.recordDao(): FavoriteResDao = FavoriteResDao(this)

/** Removes the favourite records of the given resource keys. */
fun FavoriteResDao.removeAll(keys: List<String>) {
    deleteWhereIn(database, "DELETE FROM favoriteRes WHERE `key` IN (", keys)
}

/** The DAO of the DIY icon packs (table diyIconPack). */
fun AppDataBase_Impl.diyIconPackDao(): DiyIconPackDao = DiyIconPackDao(this)

/** Removes the DIY icon packs stored under the given keys. */
fun DiyIconPackDao.deleteIconPacks(keys: List<String>) {
    deleteWhereIn(database, "DELETE FROM diyIconPack WHERE `_key` IN (", keys)
}

/** Runs "[prefix]?, ?, ...)" in a transaction, each key bound as a parameter. */
private fun deleteWhereIn(database: AppDataBase_Impl, prefix: String, keys: List<String>) {
    if (keys.isEmpty()) return
    val sql = StringBuilder(prefix)
    SqlPlaceholders.appendPlaceholders(keys.size, sql)
    sql.append(")")
    RoomDbUtil.execute(DeleteStatementBlock(0, sql.toString(), keys), database, false, true)
}
