package unnamed

/**
 * Show result of the rewarded ad an ad-unlock screen asked for. The screen hears true only when
 * the reward was earned; a show that fails, or an ad closed early, reports false.
 */
class RewardResultCallback(private val activity: AdUnlockActivity) : AdCallback() {
    private var rewarded = false

    override fun onRewarded() {
        rewarded = true
    }

    override fun onAdDismissed() {
        activity.onAdResult(rewarded)
    }

    override fun onShowFailed(message: String?) {
        activity.onAdResult(rewarded)
    }

    override fun onFailed(message: String?) {
        activity.onAdResult(rewarded)
    }

    companion object {
        /** Shows the cached rewarded ad; with none cached the screen hears false at once. */
        @JvmStatic
        fun showReward(activity: AdUnlockActivity) {
            activity.awaitingAdResult = true
            val coordinator = AdMediationManager.getInstance(activity).rewardCoordinator
            (coordinator.mediationAd as RewardMediationAd).show(activity, RewardResultCallback(activity))
        }
    }
}
