package unnamed

import android.view.View

/** Clicks of an ad-unlock dialog: id 0 closes it, id 1 starts waiting for a rewarded ad. */
class AdUnlockClickListener(private val dialog: AdUnlockDialogFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (id == 0) {
            dialog.logEvent("A_T_Install_Retain_Popup_close")
            dialog.callback?.onClose()
            dialog.dismissAllowingStateLoss()
            return
        }
        if (dialog.isCounting) return
        dialog.logEvent("A_T_Install_Retain_Popup_click")
        dialog.isCounting = true
        dialog.binding.btnAction.isEnabled = false
        dialog.countDownTimer?.cancel()
        dialog.countDownTimer = UnlockCountDownTimer(dialog).also { it.start() }
    }
}
