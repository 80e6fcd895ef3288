package unnamed

import android.os.Handler
import android.view.View

/**
 * Matches the views of one activity against the codeless event bindings. The listener set names
 * the views already matched; the activity name keys the bindings.
 */
class ViewMatcher(
    @JvmField val rootView: View?,
    @JvmField val handler: Handler,
    @JvmField val listenerSet: HashSet<*>,
    @JvmField val activityName: String
)
