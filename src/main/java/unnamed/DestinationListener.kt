/*
 * Logs one analytics event per destination change, named from the destination's label. A null
 * label yields A_Main_Tab_null_show.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Logs each bottom tab that is shown.
 */
class DestinationListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        AnalyticsLogger.logEvent("A_Main_Tab_" + destination.label + "_show")
    }
}
