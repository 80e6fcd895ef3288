package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Opens a system page for a control use step (StepFragment). Kind 2, the battery-optimisation
 * row's button, asks the system to exempt the app from battery optimisation.
 */
class StepOpenListener(private val activity: FragmentActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> AccessibilityUtil.requestIgnoreBatteryOptimizations(activity)
        }
    }
}
