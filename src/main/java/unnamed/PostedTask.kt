package unnamed

/** Work posted to the main thread by kind; 24 hands the applied theme keys to their observers. */
class PostedTask(val kind: Int) : Runnable {
    override fun run() {
        AppliedThemes.changes.value = synchronized(AppliedThemes.keys) { AppliedThemes.keys.toSet() }
    }
}
