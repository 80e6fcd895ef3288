/*
 * Opens the DIY control page, taps its setting button, and checks that the enable steps use the
 * control centre's accessibility subtitle. The step is the first StepFragment in the activity's
 * fragment manager. Its subtitle is compared with open_acc_subtitle formatted with the app name in
 * both placeholders.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiyControlPageSettingStepTest {

    /** The DIY control page's setting button opens the enable steps in the control centre's wording. */
    @Test
    fun settingShowsTheControlCentresAccessibilityStep() {
        val activity = Robolectric.buildActivity(DiyControlPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.diy_control_page_container) as DiyControlPageFragment

        (page.binding.setting as View).performClick()
        // The looper is idled after the click so the dialog and its step fragment exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is UseControlDialog)

        val step = activity.supportFragmentManager.fragments.filterIsInstance<StepFragment>().first().requireView()
        val app = activity.getString(R.string.app_name)
        assertEquals(activity.getString(R.string.open_acc_subtitle, app, app), step.findViewById<TextView>(R.id.sub_title)!!.text.toString())
    }
}
