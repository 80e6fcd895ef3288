/*
 * Follows a catalogue picture widget from its page to the home screen. The test writes the
 * widget's unpacked folder by hand (a spec of type 8 with one size-1 entry, and an 8x8 picture),
 * opens WidgetActivity and uses the install sheet. It then opens the install screen the page
 * started and presses its action. The shadow AppWidgetManager creates a small widget, and the test
 * waits until that widget's image view has a drawable. DiyStorage.widgetDirCache is cleared before
 * and after, so the folder is looked up in this test's sandbox.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CatalogueWidgetPlacedDrawnTest {

    @After
    fun forget() {
        forgetPlacedWidgets()
        DiyStorage.widgetDirCache = ""
    }

    /**
     * A catalogue picture widget saved from its page's sheet is a pure widget, drawn from its unpacked folder:
     * once the install screen's pin is placed by the launcher, the widget shows its picture.
     */
    @Test
    fun aSavedCatalogueWidgetShowsItsPictureWhenPlaced() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.widgetDirCache = "" // a cached dir of an earlier test's sandbox
        val brief = SourceBrief("leaf").apply { sourceType = ContentType.WIDGET.typeId; packageUrl = "http://127.0.0.1:9/leaf.zip" }
        val dir = DiyStorage.getWidgetEntry(app, brief.getStorageKey()).apply { mkdirs() }
        File(dir, "widgets_spec.json").writeText("{\"type\":8,\"sizes\":[{\"size\":1}]}")
        File(dir, "widgets_small_pureimage.jpg").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = Robolectric.buildActivity(WidgetActivity::class.java, Intent(app, WidgetActivity::class.java).putExtra(WidgetActivity.EXTRA_WIDGET, brief)).setup().get()
        page.findViewById<android.view.View>(R.id.widget_page_install)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as WidgetInstallDialog
        // The first press puts the sheet into save mode, which is awaited before the second press.
        sheet.binding.installButton.performClick()
        awaitTrue { sheet.isSaveMode }
        sheet.binding.installButton.performClick()

        // Pinning must be reported as supported before the install screen's action is pressed.
        val launcher = shadowOf(AppWidgetManager.getInstance(app)).apply { setRequestPinAppWidgetSupported(true) }
        val install = Robolectric.buildActivity(WidgetInstallActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        install.binding.bigBtnAction.performClick()
        val id = launcher.createWidget(WidgetSmallProvider::class.java, R.layout.layout_widget_empty)
        // The picture appears only after the launcher creates the widget, so the test polls the
        // widget's view until the image is set; the assertion that follows makes a failure clear.
        awaitTrue { launcher.getViewFor(id).findViewById<ImageView>(R.id.image)?.drawable != null }
        assertNotNull(launcher.getViewFor(id).findViewById<ImageView>(R.id.image)?.drawable)
    }
}
