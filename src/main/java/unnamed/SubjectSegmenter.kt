/*
 * Builds an on-device subject segmenter, makes sure its ML Kit modules are installed and turns a
 * bitmap into a processed foreground mask. The constructor creates the module-install client and
 * the segmenter client and passes a creation event built from the options to a logger.
 * segmentBitmap awaits module availability, submits the image to the client's task queue while
 * holding the client's monitor, awaits the resulting Task and hands the mask to
 * MaskProcessingLambda on the default coroutine context. awaitTask is the shared bridge from Task
 * callbacks to suspension.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zznz
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzoa
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzob
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzoc
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzqx
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzto
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zztw
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.suspendCancellableCoroutine

class SubjectSegmenter(context: Context) {

    val moduleInstallClient: ModuleInstallClient
    val segmenter: SegmenterClient

    init {
        val appContext = context.applicationContext
        moduleInstallClient = ModuleInstall.getClient(appContext)

        val builder = SegmenterOptionsBuilder(6)
        // segmentBitmap raises an error when the result has no foreground mask, so this flag has
        // to stay enabled.
        builder.foregroundMaskEnabled = true
        val options = SegmenterOptions(builder)

        // The factory comes from the component registry, its instances lookup is keyed by these
        // options, and its executor provider supplies the executor that the client submits work
        // on.
        val factory = ComponentRegistry.getInstance().get(SegmenterFactory::class.java)
        val instance = factory.instances.get(options)
        val executorToUse = factory.executors.provider.get()
        val logger = zztw.zzb("subject-segmentation")
        val client = SegmenterClient(instance, executorToUse)

        // Log the creation of the segmenter
        val creationEvent = zzoc()
        creationEvent.zze(zznz.TYPE_THIN)
        val initInfo = zzqx()
        initInfo.zzc(options.buildOptions())
        initInfo.zzb(zzoa.NO_ERROR)
        creationEvent.zzg(initInfo.zzd())
        logger.zzd(
            zzto.zzg(creationEvent, 1),
            zzob.ON_DEVICE_SUBJECT_SEGMENTATION_CREATE
        )
        segmenter = client
    }

    suspend fun ensureModulesInstalled() {
        val api = segmenter
        // The install branch below runs only when the segmenter's API is reported unavailable.
        val response = awaitTask(moduleInstallClient.areModulesAvailable(api))

        if (!response.areModulesAvailable()) {
            // The coroutine stays suspended until one of the listeners holding the continuation
            // resumes it, and cancelling the coroutine runs InstallCancelHandler with the same
            // listener.
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = ModuleInstallListener(this, continuation)
                val request = ModuleInstallRequest.newBuilder().addApi(api).setListener(listener).build()
                val task = moduleInstallClient.installModules(request)
                val onInstalled = InstallSuccessLambda(this, listener, continuation)
                task.addOnSuccessListener(UpdateSuccessListener(onInstalled, 19))
                    .addOnFailureListener(ThemeAppMapper(this, listener, continuation))
                continuation.invokeOnCancellation(InstallCancelHandler(1, this, listener))
            }
        }
    }

    suspend fun segmentBitmap(bitmap: Bitmap): Any? {
        // This runs before every request, so each segmentation pays for one availability query.
        ensureModulesInstalled()
        val client = segmenter
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val image = InputImage(bitmap)
        val height = bitmap.height
        val width = bitmap.width
        val allocationByteCount = bitmap.allocationByteCount
        zzmu.zza(zzms.zzb("vision-common"), -1, 1, elapsedRealtime, height, width, allocationByteCount, 0)

        // The closed check, the size check and the submission all run while holding the client's
        // monitor. A rejected image yields an already-failed task, so its SegmenterException
        // surfaces through awaitTask like any other task error.
        val task: Task<*> = synchronized(client) {
            Preconditions.checkNotNull(image, "InputImage can not be null")
            if (client.closed.get()) {
                Tasks.forException<Any>(SegmenterException("This detector is already closed!"))
            } else if (image.width < 32 || image.height < 32) {
                // Both sides need at least 32 pixels, so an image of 32 by 31 is rejected and one
                // of 32 by 32 is accepted.
                Tasks.forException<Any>(SegmenterException("InputImage width and height should be at least 32!"))
            } else {
                client.taskQueue.submit(client.executor, SegmentCall(client, image), client.cancellationSource.token)
            }
        }
        // A task result of any other type fails this cast with a ClassCastException.
        val result = awaitTask(task) as SegmentationResult

        val mask = result.foregroundMask ?: error("Foreground confidence mask is null")
        // Mask processing runs on the default context rather than the caller's, and its value is
        // returned as Any?.
        return runInContext(
            CoroutineContextHolder.defaultContext,
            MaskProcessingLambda(this, mask, bitmap, null, 0)
        )
    }

    companion object {
        /**
         * Success, failure and cancellation each get their own listener holding the continuation,
         * so the suspended caller resumes on whichever outcome the task reaches.
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
            val onSuccess = ResumeLambda(continuation, 0)
            task.addOnSuccessListener(UpdateSuccessListener(onSuccess, 19))
            task.addOnFailureListener(ResumeOnFailure(continuation))
            task.addOnCanceledListener(ResumeOnCancel(continuation))
        }
    }
}
