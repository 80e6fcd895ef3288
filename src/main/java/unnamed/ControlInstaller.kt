package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Applies a control pack or a DIY control ("diy_" key) to the control centre. */
object ControlInstaller {
    /** Turns the control centre on or off (enabled) with key's look, off the main thread. */
    @JvmStatic
    fun install(activity: FragmentActivity, key: String, enabled: Boolean) {
        val context = activity.applicationContext
        activity.lifecycleScope.launch(Dispatchers.IO) {
            applyControllerConfig(context, enabled, key, false)
        }
    }
}
