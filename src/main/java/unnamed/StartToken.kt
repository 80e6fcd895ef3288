package unnamed

/** Marks one start of the work it names; stopping the work hands the token back. */
class StartToken(@JvmField val id: WorkKey)
