package unnamed

/** What an image decode recorded: the error it failed with, if any. */
class DecodeState {
    @JvmField
    var error: Throwable? = null
}
