package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope as WorkScope

/**
 * Suspend block, switchable by `mode`:
 *
 *  mode == 0  →  fetches the Uri from [receiver]; returns `null` when the fetch
 *                failed, otherwise the fetched value.
 *
 *  any other  →  runs mode 0 on the background dispatcher, then on the foreground
 *                dispatcher runs either the handler for the found Uri or the one
 *                for a missing Uri.
 */
class UriResolver(
    val receiver: UriSource,
    val mode: Int
) : suspend (WorkScope) -> Any? {
    override suspend fun invoke(scope: WorkScope): Any? {
        if (mode == 0) {
            return receiver.fetchUri().getOrNull()
        }

        // The cast throws if the receiver's dispatchers are not a DispatcherSet.
        val main = receiver.dispatchers as DispatcherSet
        // Re-enters this class in mode 0 to fetch on the background dispatcher. A failed fetch
        // comes back as null and takes the missing-Uri branch.
        val check = runInContext(main.background(), UriResolver(receiver, 0))
        val uri = check as Uri?
        if (uri != null) {
            runInContext(main.foreground(), CoroutineActionLambda(receiver, uri, null, 22))
        } else {
            runInContext(main.foreground(), CoroutineTask(receiver, null, 13))
        }
        return Unit
    }
}
