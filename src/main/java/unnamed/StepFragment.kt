/*
 * Shows one step of a setup flow, chosen by the name argument. Step "2" covers battery
 * optimization plus an optional auto-start section, and any other value covers the accessibility
 * service. onCreateView builds binding from the inflated layout and onViewCreated fills in texts
 * and click handlers. refreshUi runs from both onViewCreated and onResume, so the screen re-reads
 * system state each time it is shown. When the checked permission is in place, refreshUi posts a
 * PROCESS_INFORMATION_UPDATE fragment result carrying the completed step number to the parent
 * fragment manager.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.card.MaterialCardView
import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView
import com.themekit.widgets.themes.R

class StepFragment : Fragment() {

    /**
     * Read from the name argument in onCreate. Only "2" selects the battery step, so any other or
     * missing value shows the accessibility step.
     */
    private var stepName = "1"
    private var forStatusBar = false
    /**
     * Consulted only on the battery step when showFirstStep is true. It stays false until a caller
     * sets it, so in that case completion is reported only once both checks pass.
     */
    var accessibilityEnabled = false

    /**
     * Set from hasBatteryActivity in onViewCreated; it decides whether the auto-start group or the
     * card layout is shown on the battery step.
     */
    private var showFirstStep = true

    /**
     * Assigned in onCreateView; if refreshUi or onViewCreated ran first, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomSetWidgetBinding

    /**
     * A granted permission turns the button into a disabled label reading enabled; otherwise it
     * becomes a clickable settings button. A GradientBackgroundTextView keeps its own background
     * in both states.
     */
    fun updateButton(enabled: Boolean, button: TextView) {
        if (enabled) {
            if (button !is GradientBackgroundTextView) {
                button.setBackgroundResource(R.drawable.bg_control_btn_unenable)
            }
            button.text = getString(R.string.enabled)
            button.isEnabled = false
        } else {
            if (button !is GradientBackgroundTextView) {
                button.setBackgroundResource(R.drawable.bg_traffic_redirection_btn)
            }
            button.text=getString(R.string.settings)
            button.isEnabled = true
        }
    }

    fun refreshUi() {
        val activity = activity ?: return
        val isFirst = "2" == stepName
        // This branch is taken for stepName "2", the battery-optimization step.
        if (isFirst) {
            binding.viewPager.visibility = View.VISIBLE
            (binding.reportButton as ComponentBuilder).recommendIcon.visibility = View.VISIBLE
            // The two sections are exclusive: with showFirstStep the auto-start group appears and
            // the card hides, otherwise the reverse.
            binding.autoStartGroup.visibility = if (showFirstStep) View.VISIBLE else View.GONE
            binding.cardLayout.visibility = if (showFirstStep) View.GONE else View.VISIBLE

            val param = (binding.reportButton as ComponentBuilder).rootLayout.layoutParams as ConstraintLayout.LayoutParams
            // A bias of 1 pins the battery row to the bottom of its constraints and 0 pins it to
            // the top.
            param.verticalBias = if (showFirstStep) 1f else 0f
            (binding.reportButton as ComponentBuilder).rootLayout.layoutParams=param

            AdHelper.FOUR_TYPE.getRegistry()
            val installed = AccessibilityUtil.isIgnoringBatteryOptimizations(activity)
            updateButton(installed, (binding.reportButton as ComponentBuilder).settingButton)

            // Example: with showFirstStep true, battery optimization ignored and
            // accessibilityEnabled false, the result is false and nothing is sent. With
            // showFirstStep false, the battery check alone decides.
            val enabled = if (showFirstStep) accessibilityEnabled && installed else installed

            if (enabled) {
                val args = bundleOf("step" to 2)
                // This is sent on every refresh while the condition holds, so the listener can
                // receive step 2 more than once, for example from onViewCreated and again from
                // onResume.
                parentFragmentManager.setFragmentResult("PROCESS_INFORMATION_UPDATE", args)
            }
        } else {
            binding.rootView.visibility = View.VISIBLE
            // Empty text hides the underlined secondary line below; only the status-bar variant
            // fills it.
            var secondaryButtonText = ""
            if (forStatusBar) {
                (binding.resMenu as TextView).setText(R.string.status_bar_open_acc_subtitle)
                secondaryButtonText = getString(R.string.status_bar_open_acc_tertiary)
            } else {
                val initialText = binding.resMenu as TextView
                AppConfig.getInstance()
                val app = activity.getString(R.string.app_name)
                val text = activity.getString(R.string.open_acc_subtitle, app, app)
                initialText.text = text
                AppConfig.getInstance()
                secondaryButtonText = ""
            }

            binding.testView.visibility = if (!StringUtils.isEmpty(secondaryButtonText)) View.VISIBLE else View.GONE

            if (!StringUtils.isEmpty(secondaryButtonText)) {
                (binding.testView as TextView).text = secondaryButtonText
                val v = binding.testView as TextView
                v.paintFlags = v.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // A color of 0 and a zero stroke leave the card transparent and without a border on
            // this step.
            binding.cardLayout.setCardBackgroundColor(0)
            binding.cardLayout.strokeWidth = 0

            AdHelper.FOUR_TYPE.getRegistry()
            val installed = ControllerHelper.isAccessibilityServiceEnabled(activity)
            updateButton(installed, binding.progressText)
            if (installed) {
                val args = bundleOf("step" to 1)
                parentFragmentManager.setFragmentResult("PROCESS_INFORMATION_UPDATE", args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to step "1" and the non-status-bar texts.
        stepName = arguments?.getString("name") ?: "1"
        forStatusBar = arguments?.getBoolean("for_status_bar") == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's own layout attributes are not turned into layout
        // params at this point.
        val root = inflater.inflate(R.layout.fragment_control_use_step, null, false)
        // Fails the same way as a generated view binding when the layout lacks a view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Some views are looked up only so a missing one fails fast; their results are discarded.
        root.findViewById<ImageView>(R.id.arrow_go) ?: missingView(R.id.arrow_go)
        val autoStartClick = root.findViewById<View>(R.id.auto_start_click) ?: missingView(R.id.auto_start_click)
        val autoStartGroup = root.findViewById<Group>(R.id.auto_start_group) ?: missingView(R.id.auto_start_group)
        val autoStartLine = root.findViewById<View>(R.id.auto_start_line) ?: missingView(R.id.auto_start_line)
        val batOpt = root.findViewById<View>(R.id.bat_opt) ?: missingView(R.id.bat_opt)
        // These four views are searched inside bat_opt and wrapped with it in a ComponentBuilder.
        // refreshUi and onViewCreated reach that ComponentBuilder by casting binding.reportButton.
        val reportButton = batOpt.findViewById<ImageView>(R.id.recommed) ?: missingView(R.id.recommed)
        val progressText = batOpt.findViewById<TextView>(R.id.setting) ?: missingView(R.id.setting)
        val subTitle = batOpt.findViewById<TextView>(R.id.sub_title) ?: missingView(R.id.sub_title)
        val title = batOpt.findViewById<TextView>(R.id.title) ?: missingView(R.id.title)
        val composite = ComponentBuilder(batOpt as ConstraintLayout, reportButton, progressText, subTitle, title)
        val cardLayout = root.findViewById<MaterialCardView>(R.id.card_layout) ?: missingView(R.id.card_layout)
        root.findViewById<ImageView>(R.id.image1) ?: missingView(R.id.image1)
        root.findViewById<ImageView>(R.id.image2) ?: missingView(R.id.image2)
        val nectar = root.findViewById<ImageView>(R.id.image_bat) ?: missingView(R.id.image_bat)
        root.findViewById<ImageView>(R.id.recommed) ?: missingView(R.id.recommed)
        val setting = root.findViewById<TextView>(R.id.setting) ?: missingView(R.id.setting)
        val firstStep = root.findViewById<ConstraintLayout>(R.id.step_1_layout) ?: missingView(R.id.step_1_layout)
        val secondStep = root.findViewById<ConstraintLayout>(R.id.step_2_layout) ?: missingView(R.id.step_2_layout)
        val subTitle1 = root.findViewById<TextView>(R.id.sub_title) ?: missingView(R.id.sub_title)
        val subTitle2 = root.findViewById<TextView>(R.id.sub_title_2_auto_start) ?: missingView(R.id.sub_title_2_auto_start)
        val tertiaryTitle = root.findViewById<TextView>(R.id.tertiary_title) ?: missingView(R.id.tertiary_title)
        root.findViewById<TextView>(R.id.title) ?: missingView(R.id.title)
        root.findViewById<TextView>(R.id.title_2_auto_start) ?: missingView(R.id.title_2_auto_start)
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        binding=DialogBottomSetWidgetBinding(root as FrameLayout, autoStartClick, autoStartGroup, autoStartLine, composite, cardLayout, nectar, setting, firstStep, secondStep, subTitle1, subTitle2, tertiaryTitle)
        return root
    }

    override fun onResume() {
        super.onResume()
        // Re-checks both permissions each time the fragment resumes, so a change made while it was
        // paused updates the buttons and may post a step result.
        refreshUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity?: return
        AdHelper.FOUR_TYPE.getRegistry()
        // This must be set before the refreshUi call below, which reads it to choose the visible
        // section.
        showFirstStep = AccessibilityUtil.hasBatteryActivity(activity)

        (binding.reportButton as ComponentBuilder).title.text = getString(R.string.bat_opt)
        (binding.reportButton as ComponentBuilder).subTitle.text = if (forStatusBar) {
            getString(R.string.status_bar_prevent_system_stop)
        } else {
            getString(R.string.prevent_system_stop_control)
        }

        if (forStatusBar) {
            binding.tertiaryTitle.setText(R.string.status_bar_keep_running)
        }

        // The two listener classes get their arguments in opposite order, which keeps the handlers
        // for the two views apart.
        binding.progressText.setOnClickListener(StepClickListener(activity, this))
        binding.autoStartClick.setOnClickListener(StepClickListener(this, activity))
        (binding.reportButton as ComponentBuilder).settingButton.setOnClickListener(StepOpenListener(activity, 2))

        refreshUi()
    }
}
