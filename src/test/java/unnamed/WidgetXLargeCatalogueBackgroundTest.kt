/*
 * Checks, under Robolectric, that the catalogue button on the widget screen opens the free
 * wallpaper list for a result. It also checks that a wallpaper Uri sent back with RESULT_OK
 * becomes the activity's backgroundUri.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.live.wallpaper.theme.background.launcher.free.activity.FreeWallpaperListActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetXLargeCatalogueBackgroundTest {

    @Test
    fun aWallpaperPickedFromTheCatalogueBecomesTheShelfsBackground() {
        // setup() takes the activity through create, start and resume, so its binding exists
        // before the click.
        Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.binding.catalogueButton.performClick()
            // This is null unless the click used startActivityForResult, and the next line would
            // then fail.
            val list = shadowOf(activity).nextStartedActivityForResult
            assertEquals(FreeWallpaperListActivity::class.java.name, list.intent.component?.className)
            val picked = Uri.parse("file:///wallpapers/sea.jpg")
            // Sends the pick back through onActivityResult, matched on the same intent.
            shadowOf(activity).receiveResult(list.intent, Activity.RESULT_OK, Intent().setData(picked))
            assertEquals(picked, activity.backgroundUri)
        }
    }
}
