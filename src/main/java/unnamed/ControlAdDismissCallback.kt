package unnamed

/**
 * Run once the install-control screen's watermark reward is granted: the buttons are drawn again
 * for the new unlock state. kind is the callers' tag.
 */
class ControlAdDismissCallback(private val fragment: InstallControlFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.refreshButtons()
        return Unit
    }
}
