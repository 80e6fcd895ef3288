/*
 * Walks the network details panel opened from the home grid. The sync row flips the device-wide
 * automatic sync flag and its own selected state in place. The Bluetooth row starts the system
 * Bluetooth settings page. A click on the panel itself returns to the grid once its closing has
 * run on the main looper.
 */
package com.elbelix.widget.wallpaper.centercontroller.views

import android.app.Application
import android.content.ContentResolver
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.layOut

@RunWith(RobolectricTestRunner::class)
class NetworkDetailsControllerViewTest {

    @Test
    fun networkPanelSwitchesSyncOpensBluetoothAndGoesBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val view = layOut(CenterControllerView(app))
        val home = view.binding.homeController as HomeCenterControllerView
        home.selectControl(HomeCenterControllerType.NETWORK_GROUP)
        val panel = view.networkDetailsView!!
        assertEquals(View.VISIBLE, panel.visibility)

        // The sync row switches automatic sync in place and shows the new state.
        val sync = panel.requireViewById<View>(R.id.network_sync)
        // The flag is read first, so the test holds whichever value sync starts with.
        val before = ContentResolver.getMasterSyncAutomatically()
        sync.performClick()
        assertEquals(!before, ContentResolver.getMasterSyncAutomatically())
        assertEquals(!before, sync.isSelected)

        // The Bluetooth row opens the system Bluetooth page.
        panel.requireViewById<View>(R.id.network_bluetooth).performClick()
        // The start is read from the application's record of started activities.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // A tap beside the rows returns to the home grid.
        panel.performClick()
        // The return to the grid runs over time, and one simulated second lets it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, home.visibility)
    }
}
