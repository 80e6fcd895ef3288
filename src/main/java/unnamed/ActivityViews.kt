package unnamed

import android.app.Activity
import android.view.View

object ActivityViews {
    /** The root of the activity's window, or null when it has no window yet. */
    @JvmStatic
    fun rootViewOf(activity: Activity): View? = activity.window?.decorView?.rootView
}
