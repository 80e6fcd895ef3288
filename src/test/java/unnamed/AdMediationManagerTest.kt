package unnamed

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdMediationManagerTest {

    @Test
    fun tracksTheForegroundActivityAndReportsNoFill() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = screen.get()
        val manager = AdMediationManager.getInstance(activity)
        shadowOf(Looper.getMainLooper()).idle()

        // The application registered the manager, and the SDK init it started has completed.
        assertSame(activity, manager.currentActivity)
        assertTrue(AdMediationManager.consentGranted)
        assertTrue(!manager.hasAdReady())

        var auction: AuctionResult? = null
        var failure: String? = null
        manager.showInterstitial(activity, object : AdCallback() {
            override fun onAuctionResult(result: AuctionResult) {
                auction = result
            }

            override fun onShowFailed(message: String) {
                failure = message
            }
        })
        assertNull(auction!!.winner)
        assertEquals("inter not loaded", failure)

        screen.pause().stop().destroy()
        assertNull(manager.currentActivity)
    }

    @Test
    fun destroyingAnOlderActivityKeepsTheNewerOneTracked() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        val manager = AdMediationManager.getInstance(first.get())

        first.pause().stop().destroy()
        assertSame(second.get(), manager.currentActivity)
    }
}
