package unnamed

import kotlinx.coroutines.CoroutineScope

// A plain stand-in for the tap gesture of the UI toolkit the app's copy came from (not served
// here): a gesture runs its press step, then its tap step, then the release.

/** Where a tap gesture reports its press. */
interface an5

/** A gesture callback. */
fun interface rn5 {
    fun invoke()
}

/** The press step of a tap gesture: the source and the press and release callbacks. */
class m11(val applied: Boolean, val source: an5, val onPress: rn5, val onRelease: rn5, continuation: Any?)

/** The tap step of a tap gesture. */
class n11(val kind: Int, val onTap: rn5, val applied: Boolean)

/** The scope a tap gesture runs in. */
class og6(val scope: CoroutineScope)

/** One tap gesture: press, then (when enabled) tap, then release. */
class xn0(val gestureScope: og6, val press: m11, val tap: n11, continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        press.onPress.invoke()
        if (tap.applied) {
            tap.onTap.invoke()
        }
        press.onRelease.invoke()
        return Unit
    }
}

/** Runs gestures. */
object dh7 {
    @JvmStatic
    fun p(scope: CoroutineScope, gesture: Function2<Any?, Any?, Any?>, continuation: Any?): Any? = gesture.invoke(scope, continuation)
}
