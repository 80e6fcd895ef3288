package unnamed

import android.view.View

/** Takes the tap so nothing beneath it acts; the button does nothing in this state. */
class DismissClickListener(@JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
