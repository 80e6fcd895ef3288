package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An app picked in a DIY icon row's app picker becomes the row's app: the row shows it. */
@RunWith(RobolectricTestRunner::class)
class IconPickerPickTest {

    /** The apps loaded here (with this test's app) are not left to later tests. */
    @After
    fun forgetApps() {
        InstalledApps.apps.clear()
        ReadyOwner.instance?.loadStarted = false
    }

    @Test
    fun thePickedAppBecomesTheRowsApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A second launcher app on the device, with an icon; this app's own icon isn't found, so its row offers to add one.
        val mail = "com.example.mail"
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = mail; applicationInfo = ApplicationInfo().apply { packageName = mail; nonLocalizedLabel = "Mail" } })
        val main = ComponentName(mail, "$mail.Main")
        packages.addActivityIfNotPresent(main)
        packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        packages.setApplicationIcon(mail, ColorDrawable(0))
        forgetApps() // an earlier test's load of the apps

        val activity = diyIconEditor("pickpack")
        val editor = activity.fragment!!
        awaitTrue { editor.adapter.items.any { (it as DiyIconPackItem).packageName == app.packageName } }
        val at = editor.adapter.items.indexOfFirst { (it as DiyIconPackItem).packageName == app.packageName }
        val row = { editor.binding.rvIcons.findViewHolderForAdapterPosition(at)?.itemView }
        awaitTrue { layOut(activity.window.decorView); row()?.findViewById<View>(R.id.edit)?.visibility == View.GONE }

        // The first opening of the picker starts the load of the apps; the next one lists them.
        row()!!.findViewById<View>(R.id.add)!!.performClick()
        ShadowDialog.getLatestDialog().dismiss()
        awaitTrue { InstalledApps.apps.any { it.packageName == mail } }
        row()!!.findViewById<View>(R.id.add)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as AppPickerBottomSheet
        val apps = sheet.binding.appList
        layOut(sheet.window!!.decorView)
        val position = (0 until apps.adapter!!.itemCount).first { ((apps.adapter as AppListAdapter).items[it] as AppEntry).packageName == mail }
        apps.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        awaitTrue { layOut(activity.window.decorView); row()?.findViewById<View>(R.id.edit)?.visibility == View.VISIBLE }
        assertEquals(mail, row()!!.findViewById<View>(R.id.add)!!.getTag(R.id.app_package_name_tag))
        assertEquals(View.VISIBLE, row()!!.findViewById<View>(R.id.edit)!!.visibility)
    }
}
