package unnamed

/**
 * Host of a dialog that tells it when the dialog closes (RateUsDialog.callback).
 */
interface ActivityCallbacks {
    fun onDismiss() {}
}
