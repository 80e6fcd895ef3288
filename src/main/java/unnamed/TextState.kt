package unnamed

/** The text of an input field and its selection. */
open class TextState(@JvmField val text: StyledText, @JvmField val selection: SelectionRange)
