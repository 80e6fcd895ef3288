package unnamed

/** A value that is replaced as a whole; updateState with a null expect replaces it unconditionally. */
class StateCell(initial: Any?) {
    @Volatile
    @JvmField
    var value: Any? = initial

    /** Replaces the value when it is expect (or when expect is null); false when it was not. */
    @Synchronized
    fun updateState(expect: Any?, update: Any?): Boolean {
        if (expect != null && expect != value) {
            return false
        }
        value = update
        return true
    }
}
