package unnamed

/** What a screen does around its live preview: onShow when the preview opens, onDismiss once it is gone. */
class PreviewCallbacks(@JvmField val onShow: () -> Unit, @JvmField val onDismiss: () -> Unit)
