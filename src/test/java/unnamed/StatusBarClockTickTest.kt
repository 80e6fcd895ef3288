/*
 * enabledStatusBarService attaches and enables the status bar, and the state's timeMillis is read.
 * After both real time and the looper clock move on, an ACTION_TIME_TICK broadcast must leave a
 * later time in the bar's state. tearDown turns the bar off, detaches its window and clears the
 * shared service and monitor fields.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StatusBarClockTickTest {

    @After
    fun tearDown() {
        // With no service set the elvis returns, skipping the rest of the teardown too.
        StatusBarController.setStatusBarEnabled(StatusBarController.accessibilityService ?: return, false)
        StatusBarController.detachWindow()
        StatusBarController.accessibilityService = null
        ConnectivityStateMonitor.instance = null
    }

    /** The enabled status bar's clock follows the system's minute ticks. */
    @Test
    fun theStatusBarTimeMovesOnEachMinuteTick() {
        ConnectivityStateMonitor.instance = null // a monitor left by an earlier test's sandbox
        ConnectivityStateMonitor.listeners.clear()
        val service = enabledStatusBarService()
        val bar = StatusBarController.statusBarView
        assertNotNull(bar)
        val shown = bar!!.state!!.timeMillis

        // Real time moves 20 ms and the looper clock one minute, so the time read after the tick
        // is later whichever of the two clocks the bar reads.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        service.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(bar.state!!.timeMillis > shown)
    }
}
