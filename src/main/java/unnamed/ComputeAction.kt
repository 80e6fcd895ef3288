package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that re-runs a [RoomTableLiveData]'s query (DispatchRunnable3 case 27
 * launches it when the tracked tables change while the live data has observers). completion is
 * not kept; kind is kept from the caller.
 */
class ComputeAction(
    @JvmField val liveData: RoomTableLiveData,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { liveData.compute(liveData) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
