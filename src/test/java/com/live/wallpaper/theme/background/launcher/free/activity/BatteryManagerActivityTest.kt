/*
 * Opens the battery check from a cleanup result card. It checks that the screen shows readings
 * taken from the sticky battery broadcast, hides its banner when premium turns on, and finishes on
 * back. The broadcast is sent before the screen exists, and being sticky, it still reaches the
 * screen when it registers. free() resets the static premium flag, so later tests start without
 * premium.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionClickHandler
import unnamed.IapManager
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class BatteryManagerActivityTest {

    @Test
    fun theCleanupCardOpensTheBatteryCheckWhichShowsTheBatteryReadings() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // These are raw values as the platform sends them: voltage in millivolts and temperature
        // in tenths of a degree.
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 57).putExtra("scale", 100)
                .putExtra("voltage", 3850).putExtra("temperature", 312)
                .putExtra("technology", "Li-poly")
        )
        // The battery card under a cleanup result opens the screen.
        val host = Robolectric.buildActivity(CleanupCompressActivity::class.java).get()
        // The host is built but never created, and is used only as the activity the handler starts
        // the next screen from.
        ActionClickHandler(host, 1).invoke()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(BatteryManagerActivity::class.java.name, opened.component!!.className)

        // use closes the controller when the block ends, so the activity is torn down even if an
        // assertion fails.
        Robolectric.buildActivity(BatteryManagerActivity::class.java, opened).setup().use { controller ->
            val activity = controller.get()
            val result = activity.findViewById<View>(R.id.result_view)!!
            val percent = activity.findViewById<TextView>(R.id.battery_percent)!!
            // The readings appear after a loading phase, so the test waits until the result view
            // shows and the percent text is filled.
            settle { result.visibility == View.VISIBLE && percent.text.isNotEmpty() }
            assertEquals(View.VISIBLE, result.visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_layout)!!.visibility)
            fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
            assertEquals(activity.getString(R.string.battery_percent_value, 57), text(R.id.battery_percent))
            // 3850 mV / 1000 gives 3.85 V, and 312 / 10 gives 31.2 degrees. Each value is
            // formatted through the same string the screen uses.
            assertEquals(activity.getString(R.string.battery_voltage_value, 3.85f), text(R.id.battery_voltage))
            assertEquals(activity.getString(R.string.battery_temperature_value, 31.2f), text(R.id.battery_temperature))
            assertEquals("Li-poly", text(R.id.battery_technology))

            // Ads removed: the banner goes.
            IapManager.premiumState.value = true
            // The premium change is handled through the main looper, so the queue is run before
            // the banner is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_view)!!.visibility)

            activity.findViewById<View>(R.id.btn_back)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @After
    fun free() {
        // premiumState is shared static state, and setting it back keeps the premium value from
        // leaking into other tests.
        IapManager.premiumState.value = false
    }
}
