package unnamed

import android.view.View
import android.view.inputmethod.BaseInputConnection

/** Makes the plain input connection of the text input host view (the owner's first slot). */
class InputConnectionFactory(@JvmField val owner: MediaHolder, @JvmField val kind: Int) : () -> BaseInputConnection {
    override fun invoke(): BaseInputConnection = BaseInputConnection(owner.primary as View, false)
}
