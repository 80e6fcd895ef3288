package unnamed

/** The leave-coin (kind 9) and unlock-once (kind 8) dialogs' host: closing leaves the screen, a ready ad is shown. */
class LeaveCoinCallback(private val activity: AdUnlockActivity, private val kind: Int) : AdUnlockCallback {
    override fun onClose() {
        activity.proceed()
    }

    override fun onCountdownFinished() {
        RewardResultCallback.showReward(activity)
    }
}
