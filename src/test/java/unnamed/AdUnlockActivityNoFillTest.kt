package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdUnlockActivityNoFillTest {

    /** A locked resource screen: the only thing it adds is the key its progress is kept under. */
    class LockedResourceActivity : AdUnlockActivity() {
        var rewardsHandled = 0

        override fun isUnlockBlocked() = false
        override fun createUnlockConfig() = FeatureType.WIDGET
        override fun getProgressKey() = "widget_1"
        override fun isRetainProgressEnabled() = true
        override suspend fun awaitReward(): Any = Unit

        override suspend fun handleRewardResult(): Any {
            rewardsHandled++
            return Unit
        }
    }

    @Test
    fun aRewardedAdThatDoesNotFillLeavesTheResourceLocked() {
        val activity = Robolectric.buildActivity(LockedResourceActivity::class.java).setup().get()
        activity.showUnlockDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ad_unlock_once") as AdUnlockDialogFragment?
        assertNotNull(dialog)

        // The countdown ends and the screen asks for the rewarded ad; none filled.
        dialog!!.callback!!.onCountdownFinished()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, activity.retainedProgress)
        assertFalse(activity.rewardPending)
        assertEquals(0, activity.rewardsHandled)
        val prefs = activity.getSharedPreferences("ad_mediation_prefs", 0)
        assertFalse(prefs.contains("ad_unlock_retain_progress_widget_1"))
    }
}
