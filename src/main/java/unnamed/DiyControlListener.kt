package unnamed

/** The screen hosting the DIY control editor, told each new background (a uri text, a Bitmap or null). */
interface DiyControlListener {
    fun onBackgroundChanged(background: Any?)
}
