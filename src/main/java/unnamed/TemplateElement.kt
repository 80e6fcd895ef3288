package unnamed

/**
 * One parameter of a WidgetTemplate: its key, a literal text, or the path of the view to read the
 * text from; anchor "relative" starts the path at the app's root view.
 */
class TemplateElement(
    @JvmField val key: String,
    @JvmField val text: String?,
    @JvmField val path: List<PathComponent>,
    @JvmField val anchor: String
)
