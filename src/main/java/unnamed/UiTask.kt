package unnamed

/**
 * A step handed to the UI thread, picked by [kind]: 16 shows a big-file removal's outcome on the
 * [BigFileDeleteController] it was started for ([value] is the RemovalResult).
 */
class UiTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> (target as BigFileDeleteController).showRemoval(value as RemovalResult)
        }
    }
}
