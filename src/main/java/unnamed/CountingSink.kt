/*
 * Wraps another Sink and pulls the delegate's buffered data into its own buffer on each buffer()
 * or request() call. accumulated holds the buffer size after the last pull, and pending sums what
 * was consumed between pulls.
 */
package unnamed

class CountingSink(private val delegate: Sink) : Sink {
    private val buffer = Buffer2()
    private var accumulated = 0L
    private var pending = 0L

    override fun buffer(): Buffer2 {
        updateCounts()
        return buffer
    }

    fun rollCounter() {
        val hold = pending
        val seen = accumulated
        val currentBufferSize = buffer.size
        // The amount consumed since the last pull is accumulated minus the current size:
        // accumulated 10, size 4 and pending 0 give pending 6.
        pending = seen - currentBufferSize + hold
        accumulated = currentBufferSize
    }

    fun updateCounts() {
        rollCounter()
        val hot = delegate.buffer()
        val n = buffer.writeAll(hot)
        accumulated += n
    }

    override fun isExhausted(): Boolean = buffer.exhausted() && delegate.isExhausted()

    override suspend fun request(n: Int): Boolean {
        updateCounts()
        return if (buffer.size >= n) true else {
            val result = delegate.request(n)
            if (result) updateCounts()
            result
        }
    }

    override fun fail(e: Throwable) {
        delegate.fail(e)
    }

    override fun failure(): Throwable? = delegate.failure()
}
