/*
 * Checks the widget install result screen in update mode. The intent carries a MyWidgetEntity
 * keyed "clock~2" and EXTRA_IS_UPDATE set to true. The title must be the "added to desktop" string
 * filled with the pet widget name. The progress bar must stay visible until the main looper is
 * advanced three seconds.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Try2InstallWidgetActivityTest {

    @Test
    fun anUpdatedWidgetShowsItsTitleAndEndsTheProgress() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), Try2InstallWidgetActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
            .putExtra("EXTRA_IS_UPDATE", true)
        // use closes the controller when the block ends, so the activity is torn down even if an
        // assertion fails.
        Robolectric.buildActivity(Try2InstallWidgetActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The expected title is built from the same string resources the screen uses, so the
            // check does not depend on the locale's wording.
            val title = activity.getString(R.string.install_widget_has_been_added_to_desktop, activity.getString(R.string.pet_widget))
            assertEquals(title, activity.binding.title.text.toString())
            // An update needs no pin: the progress goes after three seconds.
            assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(View.GONE, activity.binding.progressBar.visibility)
        }
    }
}
