package unnamed

class DelayCoroutine {
    /**
     * Suspends the caller for ms milliseconds through AudioUtils.delay.
     */
    suspend operator fun invoke(ms: Long) {
        AudioUtils.delay(ms)
    }
}
