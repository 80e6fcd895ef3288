package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The paid install of IconInstallFragment: the icons of the installed apps are collected, the
 * price (totalCount coins) is spent, and then the icons install on the main thread. A failed coin
 * transaction throws before anything installs.
 */
class InstallIconAction(
    private val fragment: IconInstallFragment,
    private val totalCount: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = fragment.loadAppMap()
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(totalCount, it) }
        withContext(Dispatchers.Main) {
            fragment.installIcons(items)
        }
    }
}

/** Launches a coroutine body object in this scope on the given (default) context. */
fun CoroutineScope.launchWithDefaultDispatcherAndMain(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
