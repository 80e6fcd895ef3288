package unnamed

import android.view.View

/**
 * The control centre's use dialog buttons: 0 apply (the dialog closes and its follow-up runs),
 * 1 close.
 */
class UseControlDialogClick(private val dialog: UseControlDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        if (kind == 0) dialog.dismissCallback?.invoke()
    }
}
