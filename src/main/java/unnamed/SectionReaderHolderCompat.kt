package unnamed

/** SectionReaderHolder of the older TS extractor copy. */
class SectionReaderHolderCompat(@JvmField val reader: Any)
