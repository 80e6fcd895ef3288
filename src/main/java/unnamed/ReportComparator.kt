package unnamed

/** Orders saved reports newest first; a report with no time goes last. */
class ReportComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = (a as InstrumentReport).timestamp ?: return if ((b as InstrumentReport).timestamp == null) 0 else 1
        val second = (b as InstrumentReport).timestamp ?: return -1
        return second.compareTo(first)
    }
}
