package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the picture-processing screen is: showing the picked picture, or the processed result. */
enum class ProcessStage { SOURCE, RESULT }

/** A processing outcome with no picture: nothing yet, or the processing failed. */
enum class ProcessStatus { NONE, FAILED }

/** A finished processing: the picture it started from and the picture it gave. */
class ProcessedState(@JvmField val source: Bitmap, @JvmField val result: Bitmap)

/**
 * The state of the picture-processing screen: whether work is running (loading), the last outcome
 * (a ProcessedState or a ProcessStatus), the result picture and the stage shown.
 */
class ImageProcessViewModel : ViewModel() {
    @JvmField val loading = UiState(false)
    @JvmField val outcome = UiState<Any?>(ProcessStatus.NONE)
    @JvmField var resultBitmap: Bitmap? = null
    @JvmField val resultBitmapState = UiState<Bitmap?>(null)
    @JvmField val stage = UiState(ProcessStage.SOURCE)
}

/** An observable screen state; update sets its value. */
class UiState<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun update(value: T) {
        flow.value = value
    }
}

/**
 * Cuts the subject out of source with the segmenter and gives the cut-out picture. kind is kept
 * from the caller.
 */
class ProcessTask(
    private val segmenter: SubjectSegmenter,
    private val source: Bitmap,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = segmenter.segmentBitmap(source)
}

/** Runs block, cancelling it with a TimeoutCancellationException after timeMillis. */
object TimeoutSupport {
    @JvmStatic
    suspend fun runWithTimeout(timeMillis: Long, block: SuspendBody): Any? =
        kotlinx.coroutines.withTimeout(timeMillis) { block.run(this) }
}

/**
 * Two steps that end with a picture. With a view model: pairs the picked picture with the result
 * (null when either was recycled meanwhile). With the DIY control editor, on the main thread: the
 * blurred background becomes the control's background (and is kept for reuse); a failed blur
 * (null) leaves the editor as it is.
 */
class BitmapTask private constructor(
    private val bitmap: Bitmap?,
    private val viewModel: ImageProcessViewModel?,
    private val result: Bitmap?,
    private val fragment: DiyControlFragment?,
) : SuspendBody() {

    constructor(source: Bitmap, viewModel: ImageProcessViewModel, result: Bitmap, completion: Continuation<*>?) :
        this(source, viewModel, result, null as DiyControlFragment?)

    constructor(blurred: Bitmap?, fragment: DiyControlFragment, completion: Continuation<*>?) :
        this(blurred, null, null, fragment)

    override suspend fun run(receiver: Any?): Any? {
        val editor = fragment
        if (editor == null) {
            val source = bitmap ?: return null
            val processed = result ?: return null
            if (source.isRecycled || processed.isRecycled) return null
            return ProcessedState(source, processed)
        }
        val blurred = bitmap ?: return Unit
        if (!editor.isAdded) return Unit
        editor.recycleCachedBitmap()
        editor.cachedBitmap = blurred
        editor.background = blurred
        editor.isBlurred = true
        editor.updateBlurIcon()
        editor.updateCallback()
        editor.pushConfigToPreview()
        return Unit
    }
}
