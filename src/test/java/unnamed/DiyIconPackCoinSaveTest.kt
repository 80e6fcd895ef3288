package unnamed

import android.app.Application
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A saved DIY icon pack's save with coins enough for the pack: the coins pay for it and its icons are saved and installed (not the coin screen). */
@RunWith(RobolectricTestRunner::class)
class DiyIconPackCoinSaveTest {

    @Test
    fun saveWithEnoughCoinsPaysAndInstalls() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT")
        // The pack "mine" has an icon made for this app, the launcher app the editor lists.
        val label = ownLauncherLabel(app)
        DiyStorage.iconDiyDirCache = "" // a cached dir of an earlier test's sandbox
        val packDir = DiyStorage.getIconDiyFile(app, "mine").apply { mkdirs() }
        File(packDir, "$label.jpg").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val activity = diyIconEditor("mine")
        val editor = activity.fragment!!
        val balance = editor.totalCount + 30
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, balance))
        awaitTrue { editor.binding.loading.visibility == View.GONE && editor.pendingCount == balance }

        activity.findViewById<View>(R.id.icon_pack_diy_save)!!.performClick()
        awaitTrue { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Try2InstallIconActivity::class.java.name, started.component!!.className)
        awaitTrue { storedCoins() == 30L && editor.pendingCount == 30 }
        assertEquals(30L, storedCoins())
        assertEquals(30, editor.pendingCount) // charged once
        // The pack's row holds its icons (the save's group delete named a column the table lacks).
        val stored = RoomDbUtil.execute(DbQueryTask("mine", 1), ServiceLocator.database(), true, false) as DiyIconPackEntity?
        assertTrue(stored!!.iconList!!.toString().contains(app.packageName))

        // The install screen pins the pack's icon for the app.
        Robolectric.buildActivity(Try2InstallIconActivity::class.java, started).setup()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        awaitTrue { shortcuts.pinnedShortcuts.isNotEmpty() }
        assertEquals(listOf(label), shortcuts.pinnedShortcuts.map { it.shortLabel.toString() })
    }
}
