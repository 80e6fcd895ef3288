package unnamed

/** A selectable status bar icon: its key in the stored config and its drawable. */
data class IconResItem(val key: String, val resId: Int)
