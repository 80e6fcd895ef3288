package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches focus changes in one activity's window; DiyStorage.registerFocusListener keeps one per
 * activity and registers it once.
 */
class FocusTracker(activity: Activity) : ViewTreeObserver.OnGlobalFocusChangeListener {
    @JvmField val activityRef = WeakReference(activity)
    @JvmField val started = AtomicBoolean(false)
    @JvmField var focusedView: View? = null

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        focusedView = newFocus
    }

    companion object {
        @JvmField val instances = HashMap<Int, FocusTracker>()
    }
}
