package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Base of the app's screens. A screen that answers true to [isEdgeToEdge] draws behind the
 * system bars and places its own views below them.
 */
abstract class ActivityBase : AppCompatActivity() {
    open val isEdgeToEdge: Boolean
        get() = false

    /** Set while the consent form's answer is awaited; cleared before the consent hooks run. */
    @JvmField var consentPending = false

    /** Runs when the consent answer arrives, before it is applied. */
    open fun beforeConsentApplied() {}

    /** Runs once the consent answer has been applied (and ads set up where it allows). */
    open fun afterConsentApplied() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEdgeToEdge) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}
