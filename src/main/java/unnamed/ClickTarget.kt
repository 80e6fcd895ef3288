package unnamed

/** Something a script can click; listener hears about the click. */
interface ClickTarget {
    fun onClick(listener: ClickListener)
}
