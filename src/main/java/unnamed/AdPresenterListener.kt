package unnamed

/** Drives an ad presenter: its start and stop, its pages, its end. */
interface AdPresenterListener {
    /** The next page replaces the current one, or the presentation ends. */
    fun advance()

    fun hide()

    fun onStart()

    fun onStop()

    fun onAdFailed(error: AdError)

    fun onCancel()
}
