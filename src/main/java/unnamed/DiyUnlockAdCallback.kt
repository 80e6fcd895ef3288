package unnamed

/**
 * The DIY control editor's unlock ad (a reward ad, or an interstitial in its place). Once the ad
 * is over the unlock action runs; when a reward ad was closed without its reward, or could not
 * show, the install button works again and nothing is unlocked.
 */
class DiyUnlockAdCallback(
    private val unlockAction: UnlockAction,
    private val key: String?,
    private val fragment: DiyControlFragment,
    private val showWatermark: Boolean,
) : AdCallback(), LifecycleListener {
    private var rewarded = false

    override fun onRewarded() {
        rewarded = true
    }

    override fun onAdDismissed() {
        if (rewarded) unlockAction.invoke() else enableButton()
    }

    override fun onShowFailed(message: String?) {
        enableButton()
    }

    /** The interstitial in the reward ad's place is over (shown, skipped or failed). */
    override fun onAdFinished() {
        unlockAction.invoke()
    }

    private fun enableButton() {
        if (fragment.view != null) fragment.binding.installButton.isEnabled = true
    }
}
