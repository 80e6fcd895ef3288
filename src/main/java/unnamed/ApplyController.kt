package unnamed

import android.view.View
import android.view.WindowManager

/** The overlay shown while a control centre style is applied, and the window manager it was added to. */
object ApplyController {
    @JvmField
    var isShowing: Boolean = false

    @JvmField
    var overlayView: View? = null

    @JvmField
    var viewManager: WindowManager? = null
}
