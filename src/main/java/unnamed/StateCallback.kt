package unnamed

import android.content.Intent

/**
 * The live install page's callbacks by kind; every state change redraws the install card.
 * 0 and 2: the theme's unlock record (a row means it was unlocked); 1: the premium state (a
 * premium user owns it); 3 and 4: the watermark record of the live wallpaper (a row means the
 * watermark was already dealt with, so no watermark choice is offered); 6: the picker intent from
 * the live wallpaper install, started for result 992.
 */
class StateCallback(private val fragment: LiveInstallFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 2 -> fragment.isUnlocked = value != null
            1 -> fragment.isOwned = value == true
            3, 4 -> fragment.isLocked = value != null
            6 -> {
                fragment.startActivityForResult(value as Intent, 992)
                return Unit
            }
        }
        fragment.refreshInstallButton()
        return Unit
    }
}
