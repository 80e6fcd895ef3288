package unnamed

/*
 * The stored side of a paid DIY icon pack install (case 21 of MultiCaseSuspendTask): the pack saved
 * under the fragment's key is replaced by the fragment's current icons.
 */

/** Where the fragment's packs are stored. */
fun IconPackDiyFragment.store(): DiyIconPackDao = DiyIconPackDao(ServiceLocator.database())

/** The key the fragment's pack is stored under. */
fun IconPackDiyFragment.groupKey(): String = key

/** The list the fragment's pack belongs to. */
fun IconPackDiyFragment.groupId(): String = listKey

/** Removes the pack stored under key (of the list id). */
fun DiyIconPackDao.clearGroup(id: String, key: String) {
    database.openHelper.writableDatabase.execSQL("DELETE FROM diyIconPack WHERE `_key` = ?", arrayOf<Any?>(key))
}

object ContentSync {
    /** Stores icons as the fragment's pack, in place of what was stored. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun replaceAll(sync: IconPackDiyFragment, icons: List<*>) {
        sync.saveIconPacks(icons as List<DiyIconPackItem>)
    }
}
