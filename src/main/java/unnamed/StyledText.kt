package unnamed

/** Text with its style spans (null for none). */
class StyledText(@JvmField val kind: Int, @JvmField val text: String, @JvmField val spans: List<Any>?)
