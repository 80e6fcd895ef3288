package unnamed

/** Told when the launcher has placed a widget that the app asked it to pin. */
interface WidgetPinCallback {
    fun onWidgetPinned(appWidgetId: Int, key: String?)
}
