package unnamed

import androidx.fragment.app.Fragment

/**
 * Supplies the list a "My ..." screen shows.
 */
interface ThemeController {
    fun createFragment(): Fragment
}
