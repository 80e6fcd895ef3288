/*
 * Robolectric tests of AdMediationManager covering three things: how it tracks the current
 * activity across lifecycles, how showInterstitial reports no ad, and how a native load round ends
 * when every configured source fails. Main-looper idling runs the posted work before state is
 * asserted.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationConfig
import com.ad.mediation.sdk.models.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdMediationManagerTest {

    /**
     * Runs answeredAdSdkInit with the application context before every test.
     */
    @Before
    fun adsReady() = answeredAdSdkInit(ApplicationProvider.getApplicationContext())

    @Test
    fun tracksTheForegroundActivityAndReportsNoFill() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = screen.get()
        val manager = AdMediationManager.getInstance(activity)
        // Idling runs any work posted on the main looper before the tracked activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The application registered the manager.
        assertSame(activity, manager.currentActivity)
        assertTrue(!manager.hasAdReady())

        var auction: AuctionResult? = null
        var failure: String? = null
        // Both callbacks are asserted right after the call, with no looper idle, so they must
        // already have run. auction!! throws if onAuctionResult was never called.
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

        // Destroying the only tracked activity leaves currentActivity null.
        screen.pause().stop().destroy()
        assertNull(manager.currentActivity)
    }

    @Test
    fun destroyingAnOlderActivityKeepsTheNewerOneTracked() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // Both activities are set up before the manager is fetched, and the newer one stays
        // tracked after the first is destroyed.
        val manager = AdMediationManager.getInstance(first.get())

        first.pause().stop().destroy()
        assertSame(second.get(), manager.currentActivity)
    }

    @Test
    fun aLoadRoundWhereEverySourceFailsEndsOnceAndCanStartAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val natives = AdMediationManager.getInstance(activity).nativeCoordinator.mediationAd as NativeMediationAd
        // Two native units are configured, so the round only ends after both have failed.
        natives.config = AdMediationConfig.buildByJson(
            """{"ads":[{"type":"admob_native_ad","id":"unit-a"},{"type":"admob_native_ad","id":"unit-b"}]}"""
        )
        val failures = mutableListOf<String>()
        val callback = object : AdCallback() {
            override fun onFailed(message: String) {
                failures += message
            }
        }

        natives.loadAd(callback)
        // loadAd returns before any source answers, so the status is Loading until the looper
        // runs.
        assertEquals(AdStatus.Loading, natives.status)
        shadowOf(Looper.getMainLooper()).idle()

        // Two failed sources still produce one onFailed. The status drops back to NULL, and that
        // lets the second loadAd start a new round, which raises the count to 2.
        assertEquals(listOf("no ad loaded"), failures)
        assertEquals(AdStatus.NULL, natives.status)
        natives.loadAd(callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, failures.size)
    }
}
