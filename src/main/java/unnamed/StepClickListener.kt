package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Clicks on a control use step (StepFragment). Built with the activity first it is step 1's button
 * and opens the accessibility settings; built with the fragment first it is step 2's auto-start row:
 * it opens the phone's auto-start page and counts that part as done for the fragment's next check.
 */
class StepClickListener private constructor(
    private val activity: FragmentActivity,
    private val fragment: StepFragment,
    private val autoStart: Boolean
) : View.OnClickListener {

    constructor(activity: FragmentActivity, fragment: StepFragment) : this(activity, fragment, false)

    constructor(fragment: StepFragment, activity: FragmentActivity) : this(activity, fragment, true)

    override fun onClick(v: View) {
        if (autoStart) {
            fragment.accessibilityEnabled = true
            AccessibilityUtil.openFirstAvailableSettings(activity)
        } else {
            AccessibilityUtil.openAccessibilitySettings(activity)
        }
    }
}
