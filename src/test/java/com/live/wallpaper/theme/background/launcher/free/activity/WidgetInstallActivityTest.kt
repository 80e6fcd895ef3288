/*
 * Tests the widget install screen built from a MyWidgetEntity keyed "clock~2". The screen must
 * show the key without its suffix. Because Robolectric's launcher takes no pin requests, the main
 * button must read "save". With no entity, the screen finishes during setup. Back goes through the
 * "widget_install_back" interstitial: after one idle the activity is still open, and it finishes
 * only once the main looper is advanced 60 seconds and the wait runs out.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetInstallActivityTest {

    @Test
    fun opensTheWidgetAndOffersSaveWhereTheLauncherCannotPin() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetInstallActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            // The key loses its "~" suffix; Robolectric's launcher takes no pin requests, so the
            // install button saves.
            assertEquals("clock", activity.widgetKey)
            assertEquals(activity.getString(R.string.save), activity.binding.bigTvAction.text.toString())
        }
    }

    @Test
    fun withoutAWidgetTheScreenCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetInstallActivity::class.java)
        // The intent carries no EXTRA_MyWidgetEntity, so there is no widget to show.
        Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().use { controller ->
            assertEquals(true, controller.get().isFinishing)
        }
    }

    @Test
    fun backWaitsForTheBackInterstitialBeforeLeaving() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetInstallActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        Robolectric.buildActivity(WidgetInstallActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            // A usable widget leaves without the unlock dialog, through the screen's own leave step:
            // the "widget_install_back" interstitial, which no ad fills here, so the wait runs out.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // One idle is not enough to leave, because the screen is still waiting on the
            // interstitial.
            assertFalse(activity.isFinishing)
            // 60 seconds is simply a bound past the wait, not its exact length.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertTrue(activity.isFinishing)
        }
    }
}
