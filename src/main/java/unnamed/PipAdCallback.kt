package unnamed

/** Starts a screen's picture-in-picture ad once its preview shows. kind is kept from the caller. */
class PipAdCallback(private val delegate: PipAdDelegate, val kind: Int) : () -> Unit {
    override fun invoke() {
        delegate.start()
    }
}
