package unnamed

/** Hears the progress (a percentage) of a running job, one value at a time. */
fun interface ProgressReporter {
    fun report(progress: Int)
}
