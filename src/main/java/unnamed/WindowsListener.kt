package unnamed

/**
 * Told by the control centre's panels when the window hosting them should close, e.g. after a
 * control opened a settings screen.
 */
fun interface WindowsListener {
    fun onCloseWindow()
}
