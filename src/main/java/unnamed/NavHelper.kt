/*
 * Looks up the activity's NavHostFragment by container id and returns its NavController; the cast
 * throws when that container holds nothing or another fragment.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.themekit.widgets.themes.R

object NavHelper {
    /** The controller of the activity's nav host (R.id.nav_host_container). */
    @JvmStatic
    fun getNavController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
}
