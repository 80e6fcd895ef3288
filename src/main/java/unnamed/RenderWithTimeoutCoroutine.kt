/*
 * Wraps render of the request and cache in DebugFlags.runWithTimeout, bounded by timeoutMs.
 */
package unnamed

suspend fun renderWithTimeout(
    timeoutMs:     Long,
    vast:          AdRequest2,
    adInteractions: BitmapCache,
): Any? =
    DebugFlags.runWithTimeout(timeoutMs) {
        render(vast, adInteractions)
    }
