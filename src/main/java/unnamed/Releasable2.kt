package unnamed

import android.app.Activity

/**
 * A screen's picture-in-picture ad holder: resumed with the screen and released when it goes.
 * phase is 0 before the first resume (or while a full-screen preview covers the screen), 1 while
 * resumed and 2 once released. state holds the callbacks of the screen's live preview: the ad
 * pauses while the preview shows and resumes after it.
 */
class Releasable2 @JvmOverloads constructor(private val activity: Activity, private val factory: Any? = null) {
    var phase = 0
        private set

    val state = PreviewCallbacks({ if (phase == 1) phase = 0 }, { resume() })

    fun resume() {
        if (phase != 2 && !activity.isFinishing) phase = 1
    }

    fun release() {
        phase = 2
    }
}
