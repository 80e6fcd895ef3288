package unnamed

import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A subject segmenter: submits segmentation calls to its engine on its executor while it is not
 * closed. It is also the optional module API whose install the caller checks for.
 */
class SegmenterClient(@JvmField val taskQueue: SegmenterEngine, @JvmField val executor: Executor) : OptionalModuleApi {

    @JvmField
    val closed = AtomicBoolean(false)

    @JvmField
    val cancellationSource = CancellationTokenSource()

    override fun getOptionalFeatures(): Array<Feature> = arrayOf(FEATURE)

    companion object {
        @JvmField
        val FEATURE = Feature("subject_segmentation", 1L)
    }
}
