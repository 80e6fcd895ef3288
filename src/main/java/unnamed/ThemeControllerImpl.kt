package unnamed

import androidx.fragment.app.Fragment

/**
 * The "My AI" screen's list: the user's AI images.
 */
class ThemeControllerImpl : ThemeController {
    override fun createFragment(): Fragment = AiImagesFragment()
}
