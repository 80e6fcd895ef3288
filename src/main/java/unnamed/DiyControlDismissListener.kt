package unnamed

import android.content.DialogInterface

/** The DIY control editor's unlock sheet closed: the editor forgets it. kind is kept from the caller. */
class DiyControlDismissListener(private val fragment: DiyControlFragment, private val dialog: BottomDialog, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        if (fragment.loadingDialog === dialog) fragment.loadingDialog = null
    }
}
