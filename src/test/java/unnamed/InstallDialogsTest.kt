/*
 * Tests three dialogs. The apply-success dialog is hosted on the DIY icon pack screen, and the
 * rate dialog is shown by the main screen; each is then checked to stay away the second time. The
 * weather test gets its category and resource lists from a local server and follows a widget
 * card's click to the location permission dialog and its permission request. Each test first
 * resets the rate count.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity

@RunWith(RobolectricTestRunner::class)
class InstallDialogsTest {

    /**
     * Builds the DIY icon pack screen from an intent with no extras, to host the dialogs.
     */
    private fun host() = Robolectric.buildActivity(IconPackDiyActivity::class.java).setup().get()

    @Before
    fun rateDialogCountUnread() {
        RateUsDialog.showCount = -1 // read again from the preferences, whatever a test before counted
    }

    /** After an apply the success dialog shows the first-time guide once, and its close button dismisses it. */
    @Test
    fun applySuccessShowsGuideOnceAndCloses() {
        val activity = host()
        val dialog = ApplySuccessDialog(ContentType.CONTROL, activity, true)
        dialog.show()
        // Runs the posted main-thread work so the dialog's views settle before the hint is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.binding.hint1.visibility)
        dialog.binding.close.performClick()
        assertFalse(dialog.isShowing)

        // A second dialog built with the same arguments hides the guide, so the first showing is
        // remembered beyond the first dialog object.
        val again = ApplySuccessDialog(ContentType.CONTROL, activity, true)
        again.show()
        assertEquals(View.GONE, again.binding.hint1.visibility)
    }

    /** Past its first check, with the privacy notice agreed, the main screen shows the rate dialog once; it closes with its close button. */
    @Test
    fun theMainScreenShowsTheRateDialogOnce() {
        // Turns off the privacy-notice prompt and marks the first check done. It uses commit so
        // the values are written before the main screen is built on the next line.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ad_mediation_prefs", 0).edit()
            .putBoolean("PREF_SHOW_PP", false).putBoolean("PREF_KEY_FIRST_CHECK", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rate = main.supportFragmentManager.findFragmentByTag("rate_us") as RateUsDialog
        // The -1 reset made the count be read from the preferences again; this show brings it to
        // 1.
        assertEquals(1, RateUsDialog.showCount)
        rate.binding.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rate.isAdded)

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A second main screen finds no fragment under the rate tag.
        assertNull(again.supportFragmentManager.findFragmentByTag("rate_us"))
    }

    /** A weather widget's card in the main screen's widget tab first explains the location permission; its OK asks for it. */
    @Test
    fun aWeatherWidgetCardExplainsTheLocationPermission() {
        // Answers by path and query. The widget category list gives one weather category, page 1
        // of its resources gives the single Sunny widget, and any other request gets empty lists.
        val server = localQueryServer { path, query ->
            when {
                path.endsWith("category/list") && query.contains("type=${ContentType.WIDGET.typeId}") ->
                    "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"weather\",\"name\":\"Weather\",\"type\":${ContentType.WIDGET.typeId}}]}}"
                path.endsWith("resource/list") && query.contains("key=weather") && query.contains("page=1") ->
                    "{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"sunny\",\"name\":\"Sunny\",\"type\":${ContentType.WIDGET.typeId},\"widgetType\":12,\"isFree\":0}]}}"
                else -> "{\"errorCode\":0,\"data\":{\"categoryList\":[],\"resourceList\":[]}}"
            }
        }
        try {
            // The source service points at the local server before the main screen opens, so its
            // list requests go there.
            pointSourceServiceAt(server.url)
            val main = mainTab(R.id.tabWidget).requireActivity()
            shownWidgetCards(main).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The permission dialog is a child of the widget list page, so that page is found
            // first among the activity's fragments.
            val page = main.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().first { it.listType == ContentType.WIDGET }
            val permission = page.childFragmentManager.findFragmentByTag("location_permission") as PermissionDialogFragment
            (permission.binding.holder as View).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        } finally {
            // Runs even when an assertion fails, so the server does not outlive the test.
            server.stop(0)
        }
    }
}
