package unnamed

/** Whether the DIY status bar has been edited since the editor opened. */
object DiyEditState {
    @JvmField
    var edited = false

    fun onEdit() {
        edited = true
    }
}
