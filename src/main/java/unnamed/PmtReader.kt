package unnamed

/** Reads the PMT on pid for the extractor state it belongs to (a TsReader or a TsReaderCompat). */
class PmtReader(@JvmField val reader: Any, @JvmField val pid: Int)
