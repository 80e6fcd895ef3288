package unnamed

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity

@RunWith(RobolectricTestRunner::class)
class InstallDialogsTest {

    private fun host() = Robolectric.buildActivity(IconPackDiyActivity::class.java).setup().get()

    /** After an apply the success dialog shows the first-time guide once, and its close button dismisses it. */
    @Test
    fun applySuccessShowsGuideOnceAndCloses() {
        val activity = host()
        val dialog = ApplySuccessDialog(ContentType.CONTROL, activity, true)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dialog.binding.hint1.visibility)
        dialog.binding.close.performClick()
        assertFalse(dialog.isShowing)

        val again = ApplySuccessDialog(ContentType.CONTROL, activity, true)
        again.show()
        assertEquals(View.GONE, again.binding.hint1.visibility)
    }

    /** The rate-us dialog counts its showing and closes with its close button; the permission dialog closes with OK. */
    @Test
    fun rateUsAndPermissionDialogsClose() {
        val activity = host()
        RateUsDialog.showCount = -1
        val rate = RateUsDialog()
        rate.activity = activity
        rate.show(activity.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, RateUsDialog.showCount)
        rate.binding.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rate.isAdded)

        var dismissed = false
        val permission = PermissionDialogFragment()
        permission.onDismissListener = android.content.DialogInterface.OnDismissListener { dismissed = true }
        permission.show(activity.supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()
        (permission.binding.holder as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }
}
