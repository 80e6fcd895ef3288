package unnamed

/** Redraws a placed widget. */
interface WidgetAction {
    fun refreshWidget()
}
