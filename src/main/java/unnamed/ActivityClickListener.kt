package unnamed

import android.app.Activity
import android.view.View

/** A screen's back button: the screen closes. kind is kept from the caller. */
class ActivityClickListener(private val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
