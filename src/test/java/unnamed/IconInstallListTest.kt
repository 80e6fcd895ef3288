package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A downloaded icon pack's install screen lists the pack's icons, each with its app here, and the spinner goes; a row's install pins the app's shortcut under the app's label. */
@RunWith(RobolectricTestRunner::class)
class IconInstallListTest {

    /** The pack's folder is dropped, so other tests' lists of downloaded themes don't see it. */
    @After
    fun forget() {
        DiyStorage.getThemeFileInDir(ApplicationProvider.getApplicationContext(), "iconload~1", "icon_gmail.png").parentFile!!.deleteRecursively()
    }

    @Test
    fun aDownloadedPacksIconsAreListedWithTheirApps() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gmail is installed with a launcher entry; Amazon is not.
        val gmail = ComponentName("com.google.android.gm", "com.google.android.gm.ConversationListActivityGmail")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = gmail.packageName; applicationInfo = ApplicationInfo().apply { packageName = gmail.packageName; nonLocalizedLabel = "Gmail" } })
            addActivityIfNotPresent(gmail)
            setApplicationIcon(gmail.packageName, ColorDrawable(Color.RED))
            addIntentFilterForActivity(gmail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The pack's folder, as the download unpacks it, holds two of its icons.
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        for (name in listOf("icon_amazon", "icon_gmail")) {
            val file = DiyStorage.getThemeFileInDir(app, "iconload~1", "$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val intent = Intent(app, IconInstallActivity::class.java).putExtra("key", "iconload~1")
        val activity = Robolectric.buildActivity(IconInstallActivity::class.java, intent).setup().get()
        val icons = activity.supportFragmentManager.fragments.filterIsInstance<IconInstallFragment>().single()
        awaitTrue { icons.binding.progressBar.visibility == View.GONE }
        assertEquals(View.GONE, icons.binding.progressBar.visibility)
        // The installed app's icon comes first, checked; the other waits for an app to be picked.
        val rows = icons.adapter.items.map { it as DiyIconPackItem }
        assertEquals(listOf("icon_gmail" to "com.google.android.gm", "icon_amazon" to ""), rows.map { it.name to it.packageName })
        assertEquals(listOf(true, false), rows.map { it.selected })
        layOut(activity.window.decorView)
        assertEquals(2, icons.binding.recyclerView.childCount)

        // Gmail's row installs its icon: the shortcut carries the app's label, not the icon's file name.
        shadowOf(app).grantPermissions("com.android.launcher.permission.INSTALL_SHORTCUT")
        Try2InstallIconActivity.iconMode = -1
        val row = icons.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val install = row.findViewById<View>(R.id.tv_install)!!
        awaitTrue { install.hasOnClickListeners() && !install.isSelected } // the row's app looked up: its install, not the add state
        install.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Try2InstallIconActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(Try2InstallIconActivity::class.java, started).setup()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        awaitTrue { shortcuts.pinnedShortcuts.isNotEmpty() }
        assertEquals(listOf("Gmail"), shortcuts.pinnedShortcuts.map { it.shortLabel.toString() })
    }
}
