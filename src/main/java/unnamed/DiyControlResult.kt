package unnamed

/**
 * What the DIY control editor hears. Kind 0: the photo picked for the background has loaded (a
 * Bitmap, or its uri as text); it replaces the background and any blur of the old one. Kinds 1
 * (a purchase) and 2 (the reward records changed): premium unlocks the editor.
 */
class DiyControlResult(private val fragment: DiyControlFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value == null) return
                fragment.recycleCachedBitmap()
                fragment.background = value
                fragment.isBlurred = false
                fragment.unblurredBackground = null
                fragment.updateBlurIcon()
                fragment.updateCallback()
                fragment.pushConfigToPreview()
            }
            else -> if (IapManager.isPremium()) fragment.isUnlocked = true
        }
    }
}
