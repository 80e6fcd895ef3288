package unnamed

/** The payload reader registered for a PID: it hands that PID's sections to its section reader. */
class SectionReaderHolder(@JvmField val reader: Any)
