/*
 * Checks that the status bar view sets its battery text and icon visibility from one state object.
 * A second update must rewrite what the first one set, so the icons follow the latest state and do
 * not pile up.
 */
package com.elbelix.widget.wallpaper.centercontroller.statusbar

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RingerMode
import unnamed.StatusBarState

@RunWith(RobolectricTestRunner::class)
class StatusBarViewTest {

    /**
     * Only the ringer mode and the charging flag vary between the two updates. The 57 is the level
     * that must appear as "57%", and the other arguments stay fixed.
     */
    private fun state(ringer: RingerMode, charging: Boolean) =
        StatusBarState(0L, 57, charging, false, true, true, false, false, ringer)

    @Test
    fun showsTheBatteryAndOnlyTheIconsTheStateTurnsOn() {
        val view = StatusBarView(ApplicationProvider.getApplicationContext<Context>())
        view.updateState(state(RingerMode.SILENT, charging = false))
        val binding = view.binding
        assertEquals("57%", binding.batteryPercent.text.toString())
        // Silent and vibrate follow the one ringer mode, so only silent shows.
        assertEquals(View.VISIBLE, binding.silent.visibility)
        assertEquals(View.GONE, binding.vibrate.visibility)
        assertEquals(View.GONE, binding.charging.visibility)
        assertEquals(View.GONE, binding.airplane.visibility)
        assertEquals(View.VISIBLE, binding.wifi.visibility)

        // The same binding is read again, so the result shows updateState hides the silent icon it
        // showed before, not just that it shows new ones.
        view.updateState(state(RingerMode.NORMAL, charging = true))
        assertEquals(View.GONE, binding.silent.visibility)
        assertEquals(View.VISIBLE, binding.charging.visibility)
    }
}
