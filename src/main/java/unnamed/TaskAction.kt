package unnamed

/** A piece of work that may fail with an exception; the runner decides what to do with the failure. */
fun interface TaskAction {
    @Throws(Exception::class)
    fun run()
}
