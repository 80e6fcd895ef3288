package unnamed

import android.util.SparseArray

/** TsReader's state in the older TS extractor copy. */
class TsReaderCompat(@JvmField val mode: Int) {
    @JvmField
    val sectionReaders = SparseArray<Any>()

    @JvmField
    var remainingPmts = 0
}
