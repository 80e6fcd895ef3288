package unnamed

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.themekit.widgets.themes.R

/**
 * One step of the control centre's use dialog: "1" turns on the accessibility service, "2" exempts
 * the app from battery optimisation. Its button opens the system page; once the step is done
 * (checked whenever the page shows again) the dialog hears "PROCESS_INFORMATION_UPDATE".
 */
class ControlGuideStepFragment : Fragment() {
    private val step: String get() = arguments?.getString(ARG_STEP) ?: "1"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_control_guide_step, container, false)
        val accessibility = step == "1"
        view.findViewById<TextView>(R.id.guide_step_title)!!.setText(
            if (accessibility) R.string.guide_step_accessibility else R.string.guide_step_battery
        )
        view.findViewById<TextView>(R.id.guide_step_extra)!!.visibility =
            if (arguments?.getBoolean(ARG_EXTRA) == true) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.guide_step_button)!!.setOnClickListener {
            val context = requireContext()
            if (accessibility) {
                ControllerHelper.startActivitySafely(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), true)
            } else {
                AccessibilityUtil.requestIgnoreBatteryOptimizations(context)
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        val done = if (step == "1") ControllerHelper.isAccessibilityServiceEnabled(context)
        else AccessibilityUtil.isIgnoringBatteryOptimizations(context)
        if (done) {
            parentFragmentManager.setFragmentResult("PROCESS_INFORMATION_UPDATE", Bundle().apply { putString(ARG_STEP, step) })
        }
    }

    companion object {
        private const val ARG_STEP = "step"
        private const val ARG_EXTRA = "show_extra"

        fun newInstance(step: String, showExtra: Boolean): ControlGuideStepFragment = ControlGuideStepFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STEP, step)
                putBoolean(ARG_EXTRA, showExtra)
            }
        }
    }
}
