/*
 * Suspends while CollectionArrays.collect drives the given collector.
 */
package unnamed

suspend fun FlowCollectCoroutine(collector: FlowSink) {
    CollectionArrays.collect(collector)
}
