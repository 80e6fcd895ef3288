/*
 * A single function object that holds six untyped arguments and a mode number, and each call runs
 * the body that mode selects. Mode 0 places each placeable together with the list entry at the
 * same position. Mode 1 stores a value from the item into a state holder and launches one or two
 * coroutines depending on that value. Any other mode rebuilds a wr2 from the given list and passes
 * it to w6.f. Each branch casts the arguments to the types it expects, so the arguments must be
 * stored in the slot order that branch reads.
 */
package unnamed

import android.view.View
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * One lambda class for several call sites; [mode] picks the body to run.
 */
class PlaceableLayoutLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * A mismatch between mode and the stored argument types fails with a ClassCastException at the
     * casts below.
     */
    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                val layoutScope = p1 as t96
                val placeables = this.arg0 as Array<Placeable?>
                val list = this.arg1 as tn5
                val measures = this.arg2 as aj4
                val maxChildWidth = this.arg3 as kr6
                val maxChildHeight = this.arg4 as kr6
                val columns = this.arg5 as ob0
                // The running index pairs placeable i with list entry i; three placeables read
                // entries 0, 1 and 2, so the list needs at least as many entries as there are
                // placeables.
                var index = 0
                placeables.forEach { placeable ->
                    val current = index
                    index = index + 1
                    mj0.b(
                        layoutScope,
                        placeable as Placeable,
                        list.get(current) as d05,
                        measures.b.q,
                        maxChildWidth.b,
                        maxChildHeight.b,
                        columns,
                    )
                }
            }
            1 -> {
                val item = p1 as q93
                val listener = this.arg5 as an5
                val chosenCount = this.arg4 as rn5
                val panelState = this.arg1 as rn5
                // The value is written and then read back as a Boolean, so item.g() must yield a
                // Boolean or the cast below fails.
                panelState.setValue(item.g())
                val scope = this.arg0 as CoroutineScope
                if (panelState.getValue() as Boolean) {
                    val unlockBlock = ud2(this.arg2 as xj0, this.arg3 as rn5, null, 14)
                    // UNDISPATCHED runs this block in the caller's thread up to its first
                    // suspension before the next launch is queued.
                    scope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = unlockBlock as suspend CoroutineScope.() -> Unit,
                    )
                    scope.launch(block = ge(chosenCount, listener, null, 18) as suspend CoroutineScope.() -> Unit)
                } else {
                    // When the value is false, only this single coroutine is launched.
                    scope.launch(block = u93(1, listener, chosenCount, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                // Every mode other than 0 and 1 takes this branch.
                val scrollRanges = p1 as List<Any?>
                val source = this.arg1 as wr2
                // A new wr2 is built from source's c and d with p1 as the list, so the existing
                // source object is not modified.
                w6.f(
                    this.arg0 as View,
                    this.arg2 as w6,
                    this.arg3 as Int?,
                    this.arg4 as nm6,
                    this.arg5 as ez9,
                    wr2(source.c as yl3, source.d as nl3, scrollRanges),
                )
            }
        }
    }
}
