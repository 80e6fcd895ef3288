package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the control centre's use dialog, one per step still to do ("1" the accessibility
 * service, "2" the battery exemption). showExtra gives the status bar's wording (for_status_bar).
 */
class ControlGuidePagerAdapter(host: FragmentActivity, @JvmField val items: List<String>, private val showExtra: Boolean) :
    FragmentStateAdapter(host) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = StepFragment().apply {
        arguments = bundleOf("name" to items[position], "for_status_bar" to showExtra)
    }
}
