package unnamed

import android.util.SparseArray

/**
 * The state a TS extractor shares with its section readers: the reader of each PID, the PMTs
 * still to come, and the mode (2 keeps reading every PAT).
 */
class TsReader(@JvmField val mode: Int) {
    @JvmField
    val sectionReaders = SparseArray<Any>()

    @JvmField
    var remainingPmts = 0
}
