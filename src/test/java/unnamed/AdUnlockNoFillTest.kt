package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdUnlockNoFillTest {

    @Test
    fun aRewardThatNeverFillsLeavesTheResourceLocked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var unlockedBy = 0
        val dialog = AdUnlockDialogFragment()
        dialog.dialogMode = DialogMode.UNLOCK_ONCE
        dialog.countdownSeconds = 0
        dialog.callback = object : AdUnlockCallback {
            override fun onClose() {}
            override fun onCountdownFinished() {
                unlockedBy++
            }
        }
        dialog.show(activity.supportFragmentManager, "ad_unlock_once")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // No rewarded ad became ready: the host is never told to show one, and the dialog is back
        // at its button with the progress it had.
        assertEquals(0, unlockedBy)
        assertFalse(dialog.isCounting)
        assertEquals(activity.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.ad_unlock_retain_action, 0), dialog.binding.tvAction.text.toString())
    }
}
