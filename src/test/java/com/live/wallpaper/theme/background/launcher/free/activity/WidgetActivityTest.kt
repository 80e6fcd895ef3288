/*
 * Runs a widget install end to end against a local server built by localQueryServer. The server
 * answers with one widget category, then one widget in it whose packageUrl points at a zip on the
 * same server, and with empty lists for any other query. The test opens the widget tab, clicks the
 * first card and builds WidgetActivity from the intent that click started. It opens the install
 * sheet and clicks its button twice. The first click unpacks widgets_spec.json into the widget
 * dir, and the second starts WidgetInstallActivity with the same storage key. The server and the
 * cached widget dir are shared with later tests, so both are reset in finally.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ContentType
import unnamed.DiyStorage
import unnamed.WidgetInstallDialog
import unnamed.awaitTrue
import unnamed.forgetDownloads
import unnamed.localQueryServer
import unnamed.mainTab
import unnamed.pointSourceServiceAt
import unnamed.shownWidgetCards
import unnamed.url

@RunWith(RobolectricTestRunner::class)
class WidgetActivityTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()

    /**
     * A catalogue widget's card on the widget tab opens its page; Install there opens its sheet, whose Install
     * downloads the package and unpacks it where the widget is drawn from; the sheet then hands it to be added.
     */
    @Test
    fun installDownloadsTheWidgetAndHandsItToBeAdded() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.widgetDirCache = "" // a cached dir of an earlier test's sandbox
        // The package is a zip holding only widgets_spec.json with {"type":3}, the same widgetType
        // the resource list gives.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("widgets_spec.json")); it.write("{\"type\":3}".toByteArray()) }
        }.toByteArray()
        // The handler reads base when a request arrives, after base has been set from server.url,
        // so the packageUrl it writes carries the real address.
        var base = ""
        val server = localQueryServer { path, query ->
            when {
                path.endsWith("category/list") && query.contains("type=${ContentType.WIDGET.typeId}") ->
                    "{\"errorCode\":0,\"data\":{\"categoryList\":[{\"key\":\"clocks\",\"name\":\"Clocks\",\"type\":${ContentType.WIDGET.typeId}}]}}"
                // Only page 1 of the clocks category holds the widget; any later page gets the
                // empty default.
                path.endsWith("resource/list") && query.contains("key=clocks") && query.contains("page=1") ->
                    "{\"errorCode\":0,\"data\":{\"resourceList\":[{\"key\":\"clock\",\"name\":\"Clock\",\"type\":${ContentType.WIDGET.typeId},\"widgetType\":3,\"isFree\":0,\"packageUrl\":\"${base}clock.zip\"}]}}"
                else -> "{\"errorCode\":0,\"data\":{\"categoryList\":[],\"resourceList\":[]}}"
            }
        }
        // The zip is served from its own context on the same server, at the path the packageUrl
        // names.
        server.createContext("/clock.zip") { exchange -> exchange.sendResponseHeaders(200, zip.size.toLong()); exchange.responseBody.use { it.write(zip) } }
        base = server.url
        try {
            // The source service is pointed at the local server before the main screen is opened,
            // so the widget tab loads its cards from it.
            pointSourceServiceAt(server.url)
            val main = mainTab(R.id.tabWidget).requireActivity()
            shownWidgetCards(main).getChildAt(0).performClick()
            val started = ArrayList<Intent>()
            // Each poll drains every intent started so far into started, stopping at null. It
            // succeeds once any drained intent targets WidgetActivity; other launches are kept but
            // ignored.
            awaitTrue { generateSequence { shadowOf(main).nextStartedActivity }.toCollection(started).any { it.component?.className == WidgetActivity::class.java.name } }
            val page = Robolectric.buildActivity(WidgetActivity::class.java, started.last()).setup().get()

            page.findViewById<View>(R.id.widget_page_install)!!.performClick()
            val sheet = ShadowDialog.getLatestDialog() as WidgetInstallDialog
            sheet.binding.installButton.performClick()
            val key = sheet.sourceBrief!!.getStorageKey()
            // The first click downloads and unpacks. awaitTrue(400) waits until the sheet switches
            // to save mode, after which the spec file must be in the widget dir.
            awaitTrue(400) { sheet.isSaveMode }
            assertTrue(DiyStorage.getWidgetFileInDir(context, key, "widgets_spec.json").isFile)

            // In save mode the same button hands the widget on instead of downloading again.
            sheet.binding.installButton.performClick()
            val install = shadowOf(page).nextStartedActivity
            assertEquals(WidgetInstallActivity::class.java.name, install.component!!.className)
            // The entity passed on carries the same storage key the package was unpacked under.
            assertEquals(key, (install.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity).key)
        } finally {
            server.stop(0)
            DiyStorage.widgetDirCache = ""
        }
    }
}
