package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Hears that a step of the control centre's use dialog is done: the dialog moves to the next step,
 * or, after the last one, lets the user apply. kind is kept from the caller.
 */
class ResultListenerDispatch(private val dialog: UseControlDialog, val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val adapter = dialog.adapter ?: return
        val pager = dialog.getBinding().pager
        if (pager.currentItem < adapter.items.size - 1) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        } else {
            dialog.resetGuideViews()
        }
    }
}
