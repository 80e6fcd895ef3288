package unnamed

import android.view.View

/**
 * The VIP unlock dialog's buttons: action 0 closes it, any other starts the unlock.
 */
class VipDialogClickListener(private val dialog: VipUnlockDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.startUnlock()
        }
    }
}
