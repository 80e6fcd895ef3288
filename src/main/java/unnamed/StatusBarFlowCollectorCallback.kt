package unnamed

/**
 * The status bar install page's observers. Kind 0 hears purchase changes (premium unlocks the
 * status bar); kind 1 the unlock record of the wallpaper pack; kind 2 the unlock record of the
 * status bar itself. Each redraws the install button.
 */
class StatusBarFlowCollectorCallback(private val fragment: WallpaperStatusBarFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.isPurchased = IapManager.isPremium()
            1 -> fragment.isUnlocked = value != null
            else -> fragment.isInstalled = value != null
        }
        fragment.updateButtonState()
    }
}
