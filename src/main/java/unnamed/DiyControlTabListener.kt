package unnamed

import com.google.android.material.tabs.TabLayout

/** The DIY control editor's style tabs: the chosen tab is marked and fills the list below. */
class DiyControlTabListener(private val fragment: DiyControlFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.updateTabSelection(tab, isSelect = true)
        fragment.selectTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabSelection(tab, isSelect = false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
