package unnamed

/** A saved cutout image: its path, and whether anything was cut out (false: the whole source). */
class CutoutResult(@JvmField val path: String, @JvmField val cut: Boolean)
