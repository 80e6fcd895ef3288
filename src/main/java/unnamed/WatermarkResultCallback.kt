package unnamed

/**
 * The DIY control's watermark offer: "watch" starts the unlock ad for the control key.
 * kind is kept from the caller.
 */
class WatermarkResultCallback(val kind: Int, private val fragment: DiyControlFragment, private val key: String) : WatermarkUnlockCallback {
    override fun onClickWatch() {
        fragment.startUnlock(key, true, false)
    }
}
