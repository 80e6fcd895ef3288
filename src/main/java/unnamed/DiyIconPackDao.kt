package unnamed

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList

/** The DAO of the DIY icon packs (table diyIconPack); entityAdapter writes one pack. */
class DiyIconPackDao(@JvmField val database: AppDataBase_Impl) {
    @JvmField val entityAdapter = EntityInsertionAdapter(this, 1)

    /** Every saved pack (the first commit's query: newest key first), read again on each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun getAll(): LiveData<List<DiyIconPackEntity>> =
        database.getInvalidationTracker().createLiveData(arrayOf("diyIconPack")) { connection ->
            val statement = (connection as AppDatabase).query("\n        SELECT *\n        FROM diyIconPack\n        Order by _key DESC\n        ")
            val list = ArrayList<DiyIconPackEntity>()
            try {
                val pack = CursorUtil.columnIndexOf(statement, "pack")
                while (statement.step()) {
                    list.add(DiyIconPackEntity(statement.getString(CursorUtil.columnIndexOf(statement, "_key")),
                        if (statement.isNull(pack)) null else Gson().fromJson(statement.getString(pack), DiyIconPackList::class.java)))
                }
            } finally {
                statement.close()
            }
            list
        } as LiveData<List<DiyIconPackEntity>>
}
