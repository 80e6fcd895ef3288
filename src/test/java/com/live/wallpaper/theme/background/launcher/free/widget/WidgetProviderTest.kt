/*
 * Robolectric tests of the widget providers through ShadowAppWidgetManager. createWidget places a
 * widget with a new id and lets the provider draw it, and getViewFor returns the inflated view
 * that the tests read or click. A click fires the view's pending intent.
 * ShadowLooper.idleMainLooper lets it deliver, and the started activity is then read from the
 * application's shadow. Two tests check other paths: one reads the manifest through
 * PackageManager, and one sends the pin-callback PendingIntent to a running
 * Try2InstallWidgetActivity. WidgetUtils.installingEntity is static state, and it is set before
 * placing the widget that should pick it up.
 */
package com.live.wallpaper.theme.background.launcher.free.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallWidgetActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppUtils
import unnamed.WidgetUtils
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

    @Test
    fun placedWidgetWithNothingBoundShowsTheAddPlaceholderOfItsSize() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Placing the widget runs the provider's onUpdate, which has no stored widget for this id.
        val id = manager.createWidget(WidgetMediumProvider::class.java, R.layout.layout_widget_empty)

        // requireViewById throws if the placeholder's text view is missing, which fails the test
        // before the text compare.
        val shown = manager.getViewFor(id).requireViewById<TextView>(R.id.empty)
        assertEquals(context.getString(R.string.widget_empty, "4X2"), shown.text.toString())
    }

    /** The 1X1 and 5X4 providers are declared to the launcher like the others; a tapped 1X1 opens the app. */
    @Test
    fun tinyAndXLargeWidgetsAreDeclaredAndATappedTinyOpensTheApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only receivers in this package that answer APPWIDGET_UPDATE are queried, with
        // GET_META_DATA so their metaData is filled in.
        val declared = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), PackageManager.GET_META_DATA)
            .filter { it.activityInfo.metaData?.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) == true }.map { it.activityInfo.name }
        // containsAll passes as long as both classes are present, whatever other providers are
        // also declared.
        assertTrue(declared.containsAll(listOf(WidgetTinyProvider::class.java.name, WidgetXLargeProvider::class.java.name)))

        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val tiny = manager.createWidget(WidgetTinyProvider::class.java, R.layout.layout_widget_666)
        manager.getViewFor(tiny).requireViewById<View>(R.id.bg).performClick()
        // The click only queues the pending intent. Idling the main looper delivers it before the
        // started activity is read.
        ShadowLooper.idleMainLooper()
        assertEquals(StartActivity::class.java.name, shadowOf(context as android.app.Application).nextStartedActivity.component!!.className)
    }

    /** Tapping an empty placed widget opens my widgets for that widget's id and size. */
    @Test
    fun tappingTheEmptyWidgetOpensMyWidgetsForItsSize() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetLargeProvider::class.java, R.layout.layout_widget_empty)

        manager.getViewFor(id).requireViewById<View>(R.id.bg).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(MyWidgetsActivity::class.java.name, opened.component!!.className)
        // Missing extras read as -1, so an intent without the id or the size fails these checks.
        // The large provider is expected to send size 3.
        assertEquals(id, opened.getIntExtra("appWidgetId", -1))
        assertEquals(3, opened.getIntExtra("com.themekit.widgets.themes.widget.size", -1))
    }

    /** The launcher places the widget being installed: the provider binds it to the new id and draws its picture. */
    @Test
    fun placingTheWidgetBeingInstalledRecordsItAndDrawsIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pic = File(context.filesDir, "pic.png")
        // The entity's picture must decode, so a 40 by 40 PNG is written to filesDir and passed as
        // a file URI.
        pic.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // installingEntity is set before createWidget, so the provider's update for the new id
        // finds this entity and binds it.
        WidgetUtils.installingEntity = MyWidgetEntity("Widget_7_DIY", -1, 1, 800, picList = listOf(Uri.fromFile(pic).toString()))
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)

        // The flipper is polled until it holds one child, which is one view for the single entry
        // in picList.
        settle(100, pause = 50) { manager.getViewFor(id).findViewById<ViewGroup>(R.id.flipper)?.childCount == 1 }
        // appWidgetEntities may also hold entries from earlier placements. last picks the newest
        // entry for this id, and it throws if none matches.
        assertEquals("Widget_7_DIY", WidgetUtils.appWidgetEntities.last { it.appWidgetId == id }.key)
        assertEquals(1, manager.getViewFor(id).requireViewById<ViewGroup>(R.id.flipper).childCount)
    }

    /** The launcher's answer to a pin request reaches the screen that asked: its progress ends. */
    @Test
    fun pinCallbackReachesTheWaitingInstallScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This entity is passed to the install screen and to createPinWidgetIntent, so the
        // callback refers to the same widget.
        val widget = MyWidgetEntity("clock~2", -1, 1, 8)
        val intent = Intent(context, Try2InstallWidgetActivity::class.java).putExtra("EXTRA_MyWidgetEntity", widget)
        Robolectric.buildActivity(Try2InstallWidgetActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // On setup the screen waits for the launcher, so its progress bar is visible.
            assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
            AppUtils.createPinWidgetIntent(context, widget)
                .send(context, 0, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9))
            ShadowLooper.idleMainLooper()
            assertEquals(View.GONE, activity.binding.progressBar.visibility)
            assertEquals(true, activity.pinRequested)
        }
    }
}
