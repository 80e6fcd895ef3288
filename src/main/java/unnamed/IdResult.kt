package unnamed

/** The result of an instance-id request: the id that was issued. */
class IdResult(@JvmField val id: String)
