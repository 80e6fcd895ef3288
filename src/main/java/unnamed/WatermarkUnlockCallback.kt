package unnamed

/** Hears the watermark unlock dialog's buttons: close and the action both report a watch. */
interface WatermarkUnlockCallback {
    fun onClickWatch()
}
