package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseDelegateTest {

    @Test
    fun theAppsDatabaseHasItsTablesAndReadsBackARow() {
        // The database the app opens (ServiceLocator, on the started ThemeApplication).
        val connection = ServiceLocator.database().getConnection()

        val insert = connection.prepare("INSERT OR REPLACE INTO `diyIconPack` (`_key`,`pack`) VALUES (?,?)")
        insert.bindString(1, "pack-1")
        insert.bindNull(2)
        insert.step()
        insert.close()

        val select = connection.prepare("SELECT * FROM diyIconPack WHERE _key = ?")
        try {
            select.bindString(1, "pack-1")
            assertTrue(select.step())
            assertEquals("pack-1", select.getString(0))
            assertTrue(select.isNull(1))
            assertFalse(select.step())
        } finally {
            select.close()
            val delete = connection.prepare("DELETE FROM diyIconPack WHERE _key = ?") // later tests list no such pack
            delete.bindString(1, "pack-1")
            delete.step()
            delete.close()
        }
    }

    /** On a database of its own: dropping a table of the app's database would break it for the tests after. */
    @Test
    fun validateReportsATableLeftWithAnOlderLayout() {
        val database = AppDataBase_Impl(RuntimeEnvironment.getApplication(), "delegate-old.db")
        val connection = database.getConnection()
        val delegate = database.delegate
        assertTrue(delegate.validate(connection).appLink)

        // CREATE TABLE IF NOT EXISTS keeps an older theme_unlock_status without isAdLocked.
        ControlLauncher.execSQL(connection, "DROP TABLE `theme_unlock_status`")
        ControlLauncher.execSQL(connection, "CREATE TABLE `theme_unlock_status` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))")
        delegate.onCreate(connection)

        val result = delegate.validate(connection)
        assertFalse(result.appLink)
        assertTrue(result.detail.startsWith("theme_unlock_status(com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity)"))
        database.close()
    }
}
