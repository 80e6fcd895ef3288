package unnamed

/**
 * The install-control screen's spinner for its watermark reward ad (AppHelper.showInstallRewardAd
 * calls it with false while the ad runs and true once it is over): the install card takes taps
 * only while no ad runs. kind is the callers' tag.
 */
class ControlAdCallback(private val fragment: InstallControlFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        fragment.binding.content.card.isEnabled = value == true
        return Unit
    }
}
