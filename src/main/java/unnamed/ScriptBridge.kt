package unnamed

import android.util.Log

/**
 * Hands script calls to the objects registered under a name in targets; a name with no object, or
 * with an object of the wrong type, is reported to the log.
 */
class ScriptBridge {

    @JvmField val targets = HashMap<String, Any>()

    fun resolveTarget(name: String): Any? = targets[name]

    fun reportMissingTarget(method: String, name: String) {
        Log.w(TAG, "$method: no target named $name")
    }

    fun reportWrongTarget(method: String, name: String, expected: String) {
        Log.w(TAG, "$method: target $name is not a $expected")
    }

    companion object {
        private const val TAG = "ScriptBridge"
    }
}
