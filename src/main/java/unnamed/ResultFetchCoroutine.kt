/*
 * Runs as a suspend function: it converts the input with the function stored in owner.a.c, saves
 * the result, sets owner.e and owner.d, builds a yl snapshot from owner.c, runs dh7.e with the
 * timeout, and returns a vl holding that snapshot and a reason code. ok.b(owner) is called both on
 * normal return and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultFetchCoroutine(
    private val owner: ok,
    private val input: Any?,
    private val request: g28,
    private val timeoutMillis: Long,
) : suspend () -> vl {
    override suspend fun invoke(): vl {
        try {
            val state = owner.c
            val converted = (owner.a.c as (Any?) -> em).invoke(input)
            state.d = converted
            owner.e.setValue(request.d)
            owner.d.setValue(true)
            val current = owner.c
            val runState = yl(
                current.b,
                current.c.getValue(),
                jz4.j(current.d),
                current.e,
                Long.MIN_VALUE,
                current.g,
            )
            // The flag is passed into the callback given to dh7.e and read after that call
            // returns.
            val finished = hr6()
            dh7.e(runState, request, timeoutMillis, uj(owner, runState, finished, 2))
            // 1 when the run ended through the flag, 2 otherwise
            val reason = if (finished.b) 1 else 2
            ok.b(owner)
            return vl(runState, reason)
        } catch (e: CancellationException) {
            // The cancellation is rethrown after ok.b(owner) runs, so callers still see it.
            ok.b(owner)
            throw e
        }
    }
}
