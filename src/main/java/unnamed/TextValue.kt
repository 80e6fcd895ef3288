package unnamed

/** A stored text as read from the preferences (null when none is stored). */
class TextValue(@JvmField val text: String?)
