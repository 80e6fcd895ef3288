/*
 * Fixes the theme tab's content type to THEME and its source name to "theme".
 */
package unnamed

open class ThemeCategory : ThemeTabFragment {

    final override val tabType: ContentType
        get() = ContentType.THEME

    final override val sourceName: String
        get() = "theme"

    constructor()
}
