package unnamed

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.function.Supplier

/**
 * The segmentation component: one engine per distinct options (equal options share an engine) and
 * the executor the segmenters run their work on.
 */
class SegmenterFactory {

    /** Picks the executor a new segmenter runs on. */
    class ExecutorSelector(@JvmField val provider: Supplier<Executor>)

    @JvmField
    val instances: LoadingCache<SegmenterOptions, SegmenterEngine> =
        CacheBuilder.newBuilder().build(CacheLoader.from { options: SegmenterOptions? -> SegmenterEngine(options!!) })

    @JvmField
    val executors = ExecutorSelector(Supplier { sharedExecutor })

    companion object {
        private val sharedExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }
    }
}
