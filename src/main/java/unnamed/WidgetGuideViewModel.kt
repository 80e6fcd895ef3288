package unnamed

/** The titles of the widget guide's tabs, by position (CallbackDispatcher sets them on the tab cells). */
class WidgetGuideViewModel {
    @JvmField
    val tabTitles = ArrayList<String>()
}
