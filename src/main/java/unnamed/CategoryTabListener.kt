package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The category picker of a tab row: every category of [viewPager] as a tab in a grid of
 * "column-count" columns, shown below [anchorLocation]; picking a tab turns the pager to it.
 */
class CategoryTabListener : DialogFragment() {
    @JvmField
    var viewPager: ViewPager2? = null
    @JvmField
    var anchorLocation: IntArray? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pager = viewPager
        if (pager == null) {
            // Recreated without its pager (after a process restart): nothing to pick from.
            dismissAllowingStateLoss()
            return null
        }
        val list = RecyclerView(requireContext())
        list.layoutManager = GridLayoutManager(requireContext(), arguments?.getInt("column-count", 3) ?: 3)
        list.adapter = CategoryTabAdapter(requireActivity(), pager, this)
        return list
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = window.attributes
        attributes.gravity = Gravity.TOP
        attributes.y = anchorLocation?.getOrNull(1) ?: 0
        window.attributes = attributes
    }
}
