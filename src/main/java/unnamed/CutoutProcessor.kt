package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.themekit.widgets.themes.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cutout screen's state. The picked photo is loaded (imageState); cutting it out gives a mask
 * of the kept pixels, shown as the result (the photo with everything outside the mask cleared).
 * The mask can be edited stroke by stroke with brush and eraser, and the confirmed result is saved
 * as a PNG in the app's storage (savedState holds its Uri).
 */
class CutoutProcessor(@JvmField val app: Application) : AndroidViewModel(app) {

    private val step = MutableLiveData(CutoutStep.PICK)
    private val tool = MutableLiveData(CutoutTool.BRUSH)
    private val image = MutableLiveData<Bitmap?>()
    private val result = MutableLiveData<Bitmap?>()
    private val busy = MutableLiveData(false)
    private val error = MutableLiveData<Int?>()
    private val progress = MutableLiveData(0)
    private val saved = MutableLiveData<Uri?>()

    @JvmField val stepState: LiveData<CutoutStep> = step
    @JvmField val toolState: LiveData<CutoutTool> = tool
    @JvmField val imageState: LiveData<Bitmap?> = image
    @JvmField val resultState: LiveData<Bitmap?> = result
    @JvmField val busyState: LiveData<Boolean> = busy
    @JvmField val errorState: LiveData<Int?> = error
    @JvmField val progressState: LiveData<Int> = progress
    @JvmField val savedState: LiveData<Uri?> = saved

    /** The mask of the kept pixels (opaque = kept), null until the photo was cut out. */
    @JvmField var mask: Bitmap? = null
    @JvmField var history: UndoHistory? = null
    @JvmField var loadJob: Job? = null
    @JvmField var cutoutJob: Job? = null

    fun setStep(value: CutoutStep) {
        // Entering the editor starts a fresh edit history on a working copy of the mask.
        if (value == CutoutStep.EDIT) {
            val current = mask
            if (current != null) {
                val working = current.copy(Bitmap.Config.ARGB_8888, true)
                history = UndoHistory(current, working)
            }
        }
        step.value = value
    }

    fun setTool(value: CutoutTool) {
        tool.value = value
    }

    /** Loads the picked photo, scaled down so its longest side stays under 2048 pixels. */
    fun loadImage(uri: Uri): Job = viewModelScope.launch {
        busy.value = true
        val bitmap = withContext(Dispatchers.IO) { decode(uri) }
        busy.value = false
        if (bitmap == null) {
            error.value = R.string.cutout_load_failed
        } else {
            image.value = bitmap
        }
    }

    private fun decode(uri: Uri): Bitmap? = try {
        val resolver = app.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            null
        } else {
            var sample = 1
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample >= 2048) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample; inMutable = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Cuts the subject out of [bitmap]. No segmentation model is linked in this build, so the
     * first mask keeps the whole photo; the editor's brush and eraser shape it.
     */
    fun cutout(bitmap: Bitmap): Job {
        val job = viewModelScope.launch {
            busy.value = true
            progress.value = 0
            val newMask = withContext(Dispatchers.Default) {
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            }
            progress.value = 100
            mask = newMask
            result.value = applyMask(bitmap, newMask)
            busy.value = false
            step.value = CutoutStep.RESULT
        }
        job.invokeOnCompletion { if (it != null) busy.postValue(false) }
        cutoutJob = job
        return job
    }

    /** Records a stroke the canvas has drawn into the working mask. */
    fun addStroke(stroke: BrushStroke) {
        history?.add(stroke)
    }

    /** Shows the working mask's result again after an undo or redo. */
    fun refreshResult() {
        val source = image.value ?: return
        val working = history?.canvasBitmap as Bitmap? ?: mask ?: return
        result.value = applyMask(source, working)
    }

    /** Drops the cut-out mask and result, back to the picked photo. */
    fun resetState() {
        cutoutJob?.cancel()
        mask = null
        history = null
        result.value = null
        error.value = null
        step.value = CutoutStep.PICK
    }

    /**
     * In the editor, keeps the edited mask and shows its result; on the result step, saves the
     * result as a PNG file.
     */
    fun confirmStep() {
        when (step.value) {
            CutoutStep.EDIT -> {
                val working = history?.canvasBitmap as Bitmap?
                if (working != null) mask = working
                history = null
                refreshResult()
                step.value = CutoutStep.RESULT
            }
            CutoutStep.RESULT -> {
                val bitmap = result.value ?: return
                viewModelScope.launch {
                    busy.value = true
                    val file = withContext(Dispatchers.IO) { save(bitmap) }
                    busy.value = false
                    if (file == null) error.value = R.string.cutout_save_failed else saved.value = Uri.fromFile(file)
                }
            }
            else -> Unit
        }
    }

    private fun save(bitmap: Bitmap): File? = try {
        val dir = File(app.filesDir, "cutout").apply { mkdirs() }
        val file = File(dir, "cutout_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    } catch (e: Exception) {
        null
    }

    companion object {
        /** The photo with every pixel outside the mask made transparent. */
        @JvmStatic
        fun applyMask(source: Bitmap, mask: Bitmap): Bitmap {
            val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            canvas.drawBitmap(mask, 0f, 0f, null)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(source, 0f, 0f, paint)
            return out
        }
    }
}
