/*
 * Subclasses ThemeTabFragment with tab type WIDGET and source name "widget".
 */
package unnamed

class WidgetTypeDefinition : ThemeTabFragment() {
    override val tabType: ContentType = ContentType.WIDGET

    override val sourceName: String = "widget"
}
