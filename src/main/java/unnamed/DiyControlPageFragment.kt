/*
 * Hosts the DIY control page. onCreateView inflates the layout, checks that its five required
 * views exist and stores them in binding. onViewCreated relies on that binding: it wires the four
 * buttons to click listeners and, on a first creation, adds a DiyControlFragment into the inner
 * container. The same analytics event is sent when the view is created and each time the fragment
 * is shown again after being hidden.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.themekit.widgets.themes.R

class DiyControlPageFragment : Fragment() {

    /**
     * Set only when every required view is found; onViewCreated can read it because the framework
     * calls onViewCreated only when onCreateView returns a non-null view.
     */
    lateinit var binding: ControlGuideSettingViews

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_diy_control_page, container, false)
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // view.
        var id = R.id.back
        val backButton = ViewBinder.findChildViewById(id, root) as ImageView?
        if (backButton != null) {
            id = R.id.diy_control_fragment_container
            val fragmentContainer = ViewBinder.findChildViewById(id, root) as FrameLayout?
            if (fragmentContainer != null) {
                id = R.id.download
                val downloadButton = ViewBinder.findChildViewById(id, root) as ImageView?
                if (downloadButton != null) {
                    id = R.id.help
                    val helpButton = ViewBinder.findChildViewById(id, root) as ImageView?
                    if (helpButton != null) {
                        id = R.id.setting
                        val settingButton = ViewBinder.findChildViewById(id, root) as ImageView?
                        if (settingButton != null) {
                            val layout = root as ConstraintLayout
                            binding = ControlGuideSettingViews(
                                layout,
                                backButton,
                                fragmentContainer,
                                downloadButton,
                                helpButton,
                                settingButton,
                                11
                            )
                            return layout
                        }
                    }
                }
            }
        }

        // Reached on the first failed lookup; for example, a missing download view leaves id at
        // R.id.download, its resource name goes to ErrorLogger.fail and null is returned.
        val missingId = root.resources.getResourceName(id)
        ErrorLogger.fail(("Missing required view with ID: ".plus(missingId)))
        return null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible sends the event; hiding sends nothing.
        if (!hidden) {
            AnalyticsLogger.logEvent("A_Co_Diy_onCreate")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logEvent("A_Co_Diy_onCreate")
        // Without an attached activity the method returns after the event, so no button gets a
        // listener and no child is added.
        val context = activity ?: return

        (binding.setting as ImageView).setOnClickListener(DiyControlPageClickListener(this, context, 0))

        (binding.back as ImageView).setOnClickListener(ActivityClickListener(context, 3))

        (binding.download as ImageView).setOnClickListener(DiyControlPageClickListener(this, context, 1))

        (binding.help as ImageView).setOnClickListener(DiyControlPageClickListener(this, context, 2))

        AppConfig.getInstance()
        // On recreation the child fragment manager restores the earlier DiyControlFragment itself,
        // so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            AppConfig.getInstance()
            val fragment = DiyControlFragment()
            val arguments = Bundle()
            arguments.putString("control_diy_key", null)
            arguments.putBoolean("show_phone_frame", true)
            fragment.arguments = arguments
            transaction.add(R.id.diy_control_fragment_container, fragment)
            transaction.commit()
        }
    }
}
