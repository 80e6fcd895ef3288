package unnamed

/** The unlock-once dialog's host (kind 8): closing leaves the screen, a ready ad is shown. */
class UnlockOnceCallback(private val activity: AdUnlockActivity, private val kind: Int) : AdUnlockCallback {
    override fun onClose() {
        activity.proceed()
    }

    override fun onCountdownFinished() {
        RewardResultCallback.showReward(activity)
    }
}
