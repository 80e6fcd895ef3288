package unnamed

/** An event's parameter template: each element names one value to read from the screen. */
class WidgetTemplate(@JvmField val elements: List<TemplateElement>)
