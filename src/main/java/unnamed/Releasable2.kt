package unnamed

import android.app.Activity

/**
 * A screen's picture-in-picture ad holder: resumed with the screen and released when it goes.
 * state is 0 before the first resume, 1 while resumed and 2 once released.
 */
class Releasable2 @JvmOverloads constructor(private val activity: Activity, private val factory: Any? = null) {
    var state = 0
        private set

    fun resume() {
        if (state != 2 && !activity.isFinishing) state = 1
    }

    fun release() {
        state = 2
    }
}
