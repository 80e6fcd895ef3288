// A stand-in for a Jetpack Compose runtime internal (the global snapshot), not the real library: the
// current snapshot record and the state objects changed in it. There are no snapshots here, so
// nothing is ever recorded as modified.
package unnamed

/** The state objects a snapshot changed. */
class ModifiedSet {
    private val changed = HashSet<Any>()

    fun hasEntries(): Boolean = changed.isNotEmpty()
}

/** A snapshot: modified is null until it changes a state object. */
class StateRecord {
    @JvmField var modified: ModifiedSet? = null
}
