package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Makes the view a request asks for and shows it; a presenter says how. */
abstract class ViewPresenter {
    abstract suspend fun createView(request: ViewRequest): View?

    /** Shows the view; first and second are the actions its two buttons run. */
    abstract fun present(view: View, options: PresentOptions, applied: Boolean, showFlag: Boolean, first: Runnable, second: Runnable, continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createView(presenter: ViewPresenter, request: ViewRequest, continuation: Continuation<*>): Any? =
            (suspend { presenter.createView(request) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<View?>)
    }
}

/** What a presenter is asked to show; showFlag says whether it shows at once. */
class ViewRequest(@JvmField val showFlag: Boolean)

/** How a presenter shows its view. */
class PresentOptions
