/*
 * Hosts a RateUsDialog in a bare FragmentActivity with mode 3 and a callback that counts its
 * onDismiss calls, then clicks the binding's close view. The main looper is idled after show and
 * after the click, so the fragment transactions run before the checks.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateUsTextStyleCloseTest {

    /** The rate dialog's text-box style closes with its close button, telling its caller, as the other styles do. */
    @Test
    fun theTextStylesCloseButtonClosesTheDialog() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Counts onDismiss calls; the test expects exactly 1, so a double notification fails too.
        var told = 0
        val dialog = RateUsDialog().apply {
            mode = 3
            activity = host
            callback = object : ActivityCallbacks { override fun onDismiss() { told++ } }
        }
        dialog.show(host.supportFragmentManager, "rate_us")
        // Runs the pending show transaction so the dialog's view and binding exist before the
        // click.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        assertEquals(1, told)
    }
}
