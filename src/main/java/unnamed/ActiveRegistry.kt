package unnamed

/** The scope an action runs in; actions that need none are handed null. */
interface ActionScope

/** One running action of an ActiveRegistry. */
class RegistryEntry(@JvmField val action: Any?)

/** The actions running now: an entry is added when one starts and removed when it ends. */
class ActiveRegistry {
    @JvmField val entries: MutableList<RegistryEntry> = java.util.Collections.synchronizedList(ArrayList())
}

/** Runs the action with no scope, suspending the caller until it finishes. */
suspend fun SuspendAction.execute(): Any? = execute(null)
