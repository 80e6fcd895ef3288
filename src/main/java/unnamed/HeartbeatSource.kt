package unnamed

/** Records today's use once a day: 1 when nothing is to be recorded now, 3 when today was stored. */
interface HeartbeatSource {
    fun recordDailyUsage(): Int
}
