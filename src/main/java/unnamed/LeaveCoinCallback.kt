package unnamed

/** The leave-coin dialog's host (kind 9): closing leaves the screen, a ready ad is shown. */
class LeaveCoinCallback(private val activity: AdUnlockActivity, private val kind: Int) : AdUnlockCallback {
    override fun onClose() {
        activity.proceed()
    }

    override fun onCountdownFinished() {
        RewardResultCallback.showReward(activity)
    }
}
