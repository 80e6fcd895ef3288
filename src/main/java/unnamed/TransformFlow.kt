/*
 * Wraps an upstream flow and picks how to collect it from `state`. With 0, `transform` runs once
 * on a SafeCollector around the downstream collector, and then every upstream value goes straight
 * through. With 1, upstream feeds a GatedCollector that gets a new boolean flag. Any other value
 * sends upstream through EachActionCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class TransformFlow<T>(
    val upstream: Flow<T>,
    val transform: suspend (Any?) -> Any?,
    val state: Int,
) : Flow<T> {

    /**
     * Keeps the older argument order and fixes state at 0.
     */
    constructor(transform: suspend (Any?) -> Any?, upstream: Flow<T>) : this(upstream, transform, 0)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (this.state) {
            0 -> {
                // Runs the start action through a SafeCollector before collecting upstream.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    this.transform(safeCollector)
                } finally {
                    // This runs even when `transform` throws, and in that case the upstream
                    // collect below never starts.
                    safeCollector.releaseIntercepted()
                }
                this.upstream.collect(collector)
            }
            1 -> {
                // A new flag for each collect call, so two collections of this flow never share
                // it.
                val matched = Ref.BooleanRef()
                this.upstream.collect(
                    GatedCollector(
                        matched,
                        collector,
                        this.transform,
                        0,
                    ),
                )
            }
            else -> {
                this.upstream.collect(
                    EachActionCollector(
                        collector,
                        this.transform,
                    ),
                )
            }
        }
    }
}
