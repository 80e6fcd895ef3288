package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the control centre's use dialog, one per step still to do ("1" the accessibility
 * service, "2" the battery exemption). showExtra adds the explanation of why the step is needed.
 */
class ControlGuidePagerAdapter(host: FragmentActivity, @JvmField val items: List<String>, private val showExtra: Boolean) :
    FragmentStateAdapter(host) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = ControlGuideStepFragment.newInstance(items[position], showExtra)
}
