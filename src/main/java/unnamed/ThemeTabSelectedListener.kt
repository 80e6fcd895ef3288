package unnamed

import com.google.android.material.tabs.TabLayout

/** Marks the selected tab's custom cell as selected, so its selected style shows. */
class ThemeTabSelectedListener(val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
