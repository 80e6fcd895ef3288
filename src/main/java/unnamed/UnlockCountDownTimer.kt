package unnamed

import android.os.CountDownTimer
import android.widget.Toast
import com.themekit.widgets.themes.R

/**
 * The wait of an ad-unlock dialog after its button was pressed: every second it asks whether a
 * rewarded ad is ready; the first tick that sees one hands over to the host. When five seconds
 * pass with none, the dialog goes back to its button and the resource stays locked.
 */
class UnlockCountDownTimer(private val dialog: AdUnlockDialogFragment) : CountDownTimer(5000L, 1000L) {

    private fun rewardReady(): Boolean {
        val activity = dialog.activity ?: return false
        return AdMediationManager.getInstance(activity).rewardCoordinator.isReady()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!dialog.isAdded || !dialog.isCounting) return
        dialog.binding.tvAction.text = dialog.getString(R.string.ad_unlock_waiting, (millisUntilFinished + 999) / 1000)
        if (rewardReady()) {
            dialog.isCounting = false
            cancel()
            dialog.callback?.onCountdownFinished()
        }
    }

    override fun onFinish() {
        if (!dialog.isAdded || !dialog.isCounting) return
        if (rewardReady()) {
            dialog.isCounting = false
            dialog.callback?.onCountdownFinished()
        } else {
            dialog.isCounting = false
            Toast.makeText(dialog.requireContext(), R.string.ad_not_ready, Toast.LENGTH_SHORT).show()
            dialog.resetCountdown(dialog.countdownSeconds)
        }
    }
}
