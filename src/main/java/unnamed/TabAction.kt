package unnamed

/** Runs when a screen's tab is left. */
interface TabAction {
    fun onHide()
}
