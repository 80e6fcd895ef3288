/*
 * Runs one of thirty coroutine bodies from a single class. The constructor stores a taskId and up
 * to three operands. create copies them into a fresh instance bound to a completion, and
 * invokeSuspend dispatches on taskId to the matching body. Most bodies are resumable state
 * machines: label names the suspension point to continue from, and target or uiData are
 * overwritten to carry values across a suspension. invoke is the entry point when an instance
 * serves as a two-argument suspend function; it makes such a copy and starts it with Unit. The
 * bodies cover image loading, flow and channel forwarding, downloads, widget and icon screens,
 * touch handling and ad rendering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.StatFs
import android.view.View
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.CategoryRecommend
import com.live.wallpaper.theme.background.launcher.free.model.HotTagList
import com.live.wallpaper.theme.background.launcher.free.model.PetPreviewData
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import java.io.File
import kotlin.coroutines.Continuation
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.Result.Failure
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Message for the illegalState failure raised when a body finds a label value it never sets,
 * meaning the instance was resumed from a state that body does not have.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

// Coroutine body shared by several suspend lambdas; taskId selects which one runs.
class BackgroundTaskCoroutine2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Builds the task 13 instance. label is reused here to carry requestId instead of a suspension
     * point. Task 13 never suspends, so the value is read back only when it is compared with the
     * activity's loadToken and when create copies it into a new instance.
     */
    constructor(requestId: Int, activity: WidgetInstallActivity, data: PetPreviewData, list: List<*>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.taskId = 13
        this.label = requestId
        this.target = activity
        this.uiData = data
        this.extrasData = list
    }
    /**
     * General three-operand form: first goes into target, second into uiData, third into
     * extrasData. target is also the slot that several bodies later overwrite to save a value
     * across a suspension.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        this.taskId = taskId
        this.target = first
        this.uiData = second
        this.extrasData = third
    }
    /**
     * Two-operand form leaves target null. For the tasks that need a receiver, create fills target
     * afterwards with the value passed to it.
     */
    constructor(a: Any?, b: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        this.taskId = taskId
        this.uiData = a
        this.extrasData = b
    }
    /**
     * One-operand form, used by tasks 16 and 20. For task 20, create then puts the receiver in
     * uiData rather than target, because that body reads its FlowCollector from uiData.
     */
    constructor(a: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        this.taskId = taskId
        this.extrasData = a
    }

    /**
     * Selects the body that invokeSuspend runs and the field layout that createTask copies. It is
     * set once in each constructor and never changes.
     */
    val taskId: Int
    /**
     * Suspension point to resume from. It is 0 on first entry and is set just before each
     * suspending call. Outside task 13 it must equal a value that the body itself sets, or the
     * body fails with RESUME_ERROR.
     */
    var label: Int = 0
    /**
     * General-purpose slot. It usually holds the receiver given to create (a CoroutineScope,
     * PointerScope or ProducerContext) or the first operand. Bodies also overwrite it to keep
     * something needed after resuming, such as the ResultHolder, the Mutex, the Rect or the MRAID
     * command.
     */
    var target: Any? = null
    /**
     * Second slot. Task 16 parks its tracker here while waiting for the lock, task 20 keeps its
     * FlowCollector here, and task 5 never writes it.
     */
    var uiData: Any? = null
    /**
     * Third operand. It is never reassigned after construction, and createTask passes it on to the
     * new instance.
     */
    val extrasData: Any?

    private fun resumeLinearGesture(result: Any?): Any? {
        // Any label other than 0 or 1 means the instance was resumed from a state this body never
        // enters.
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
            // Resumed after m.i: a failure from the awaited call is rethrown here, otherwise the
            // body finishes with Unit.
            Intrinsics.throwOnFailure(result)
        } else {
            Intrinsics.throwOnFailure(result)
            val scope = target as PointerScope
            val callback = uiData as Function1<Any?, Any?>
            val tracker = extrasData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e
            val block = IndexedLambda(8, callback, tracker)
            // label is set before the call so that, if m.i suspends, the resume lands in the label
            // 1 branch instead of running the setup again.
            label = 1
            val outcome = com.facebook.appevents.m.i(scope, block, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body of task 28: clears the touch state, then waits for pointer events. The field layout
     * (TouchState in target, PointerScope in uiData, handler in extrasData) matches the instance
     * that the default branch of invokeSuspend builds.
     */
    private fun resumePointerScope(result: Any?): Any? {
        val state = target as TouchState
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState(RESUME_ERROR)
                return null
            }
            Intrinsics.throwOnFailure(result)
        } else {
            Intrinsics.throwOnFailure(result)
            // The tracker is reset and pressed and dragging are cleared before waiting. This way a
            // new wait does not start from the values a previous one left behind in the same
            // TouchState.
            state.tracker.reset()
            state.pressed = false
            state.dragging = false
            val scope = uiData as PointerScope
            // The touch.c block receives the same TouchState and the handler from extrasData; its
            // third argument is null.
            val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.c(state,
                    extrasData as Function2<Any?, Any?, Any?>, null)
            // If awaitEvents returns without suspending, the body falls through to Unit. If it
            // suspends, resuming at label 1 checks the result and also returns Unit.
            label = 1
            val outcome = scope.awaitEvents(block, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Called by invoke to get a fresh instance bound to the caller's completion, so the instance
     * invoke is called on is never itself advanced. The cast to Continuation<Unit> is unchecked.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = createTask(value, completion) as Continuation<Unit>

    /**
     * Copies the operands into a new instance with the same taskId. For tasks that take a
     * receiver, value is stored in target after construction, or in uiData for task 20. Tasks 0,
     * 5, 6, 10 to 17, 19, 22 to 24 and 28 ignore value. Each operand is cast to the type its body
     * reads, so a wrong operand type fails here with ClassCastException.
     */
    private fun createTask(value: Any?, completion: Continuation<*>): Continuation<*> {
        val third = extrasData
        // Example: task 1 with uiData set to a request and extrasData to an executor, called with
        // a CoroutineScope value, produces an instance whose target is that scope. invokeSuspend
        // case 1 then reads target as its scope.
        when (taskId) {
            0 -> return BackgroundTaskCoroutine2(uiData as ResultHolder, third as SuspendSupplier, completion, 0)
            1 -> return BackgroundTaskCoroutine2(uiData as ImageLoadRequest, third as RequestExecutor, completion, 1).also { it.target = value }
            2 -> return BackgroundTaskCoroutine2(uiData as Function3<Any?, Any?, Any?, Any?>, third as StepInput, completion, 2).also { it.target = value }
            3 -> return BackgroundTaskCoroutine2(uiData as SharedFlowHolder, third as SendChannel<Any?>, completion, 3).also { it.target = value }
            4 -> return BackgroundTaskCoroutine2(uiData as CompletableDeferred<Any?>, third as Function2<Any?, Any?, Any?>, completion, 4).also { it.target = value }
            5 -> return BackgroundTaskCoroutine2(uiData as HotTagViewModel, third as androidx.fragment.app.FragmentActivity, completion, 5)
            6 -> return BackgroundTaskCoroutine2(target as ImageSearchViewModel, uiData as File, third as SearchResultFragment, completion, 6)
            7 -> return BackgroundTaskCoroutine2(uiData as BackgroundTaskCoroutine2, third as SendChannel<Any?>, completion, 7).also { it.target = value }
            8 -> return BackgroundTaskCoroutine2(uiData as Function2<Any?, Any?, Any?>, third as SendChannel<Any?>, completion, 8).also { it.target = value }
            9 -> return BackgroundTaskCoroutine2(uiData as CoroutineContext, third as Flow<Any?>, completion, 9).also { it.target = value }
            10 -> return BackgroundTaskCoroutine2(target as PointerHandler, uiData as TouchState, third as PointerChange, completion, 10)
            11 -> return BackgroundTaskCoroutine2(target as androidx.fragment.app.FragmentActivity, uiData as Bitmap, third as BitmapCallback, completion, 11)
            12 -> return BackgroundTaskCoroutine2(target as Try2InstallIconActivity, uiData as DiyIconPackItem, third as File, completion, 12)
            // Task 13 passes label through, so the copy keeps the request id it was built with
            // rather than starting from 0.
            13 -> return BackgroundTaskCoroutine2(label, target as WidgetInstallActivity, uiData as PetPreviewData, third as List<*>, completion)
            // Task 14 forwards extrasData without a cast; its body only hands it unchanged to the
            // listener's onDownloaded.
            14 -> return BackgroundTaskCoroutine2(target as FileDownloader, uiData as DownloadRequest, extrasData, completion, 14)
            15 -> return BackgroundTaskCoroutine2(target as FileDownloader, uiData as DownloadRequest, third as DownloadListener, completion, 15)
            // Task 16 reads its tracker from extrasData only. target and uiData start null and are
            // filled while the body runs.
            16 -> return BackgroundTaskCoroutine2(third as com.moloco.sdk.internal.ilrd.e, completion, 16)
            17 -> return BackgroundTaskCoroutine2(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p,
                    uiData as com.moloco.sdk.internal.publisher.a?, third as com.moloco.sdk.internal.publisher.f1,
                    completion, 17)
            18 -> return BackgroundTaskCoroutine2(uiData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k,
                    third as com.facebook.internal.t, completion, 18).also { it.target = value }
            19 -> return BackgroundTaskCoroutine2(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p,
                    uiData as com.moloco.sdk.internal.publisher.c1,
                    third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r, completion, 19)
            // For task 20 the receiver is the FlowCollector and goes into uiData, where case 20
            // reads it at label 0.
            20 -> return BackgroundTaskCoroutine2(third as View, completion, 20).also { it.uiData = value }
            21 -> return BackgroundTaskCoroutine2(uiData as View, third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q,
                    completion, 21).also { it.target = value }
            22 -> return BackgroundTaskCoroutine2(uiData as com.moloco.sdk.internal.l0, third as MraidBridge, completion, 22)
            23 -> return BackgroundTaskCoroutine2(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d,
                    uiData as String,
                    third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a,
                    completion, 23)
            24 -> return BackgroundTaskCoroutine2(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f,
                    uiData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b,
                    third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.a,
                    completion, 24)
            25 -> return BackgroundTaskCoroutine2(uiData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g,
                    third as Function1<Any?, Any?>, completion, 25).also { it.target = value }
            26 -> return BackgroundTaskCoroutine2(uiData as Function1<Any?, Any?>,
                    third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c,
                    completion, 26).also { it.target = value }
            27 -> return BackgroundTaskCoroutine2(uiData as Function1<Any?, Any?>,
                    third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e,
                    completion, 27).also { it.target = value }
            // Task 28 copies all three slots as they are, because its body reads the state from
            // target and the scope from uiData.
            28 -> return BackgroundTaskCoroutine2(target as TouchState, uiData as PointerScope, third as Function2<Any?, Any?, Any?>, completion, 28)
            else -> return BackgroundTaskCoroutine2(uiData as TouchState, third as Function2<Any?, Any?, Any?>, completion, 29).also { it.target = value }
        }
    }

    /**
     * Two-argument suspend entry: p1 is the receiver and p2 the caller's continuation. A fresh
     * copy runs from label 0 with Unit as the initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (taskId) {
            // Task 13 has no suspension point, so Unit is returned once the body has run.
            13 -> {
                (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutine2).invokeSuspend(unit)
                unit
            }
            // Task 20's body leaves its loop only by suspending, so returning the marker directly
            // matches what invokeSuspend gives for it.
            20 -> {
                (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutine2).invokeSuspend(unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as BackgroundTaskCoroutine2).invokeSuspend(unit)
        }
    }

    /**
     * Resume entry used by the coroutine machinery. A failed Result is turned into the
     * SuspendResults.failure wrapper and a successful one into its plain value. This lets every
     * body handle one raw form and rethrow through Intrinsics.throwOnFailure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { SuspendResults.failure(it) } ?: result.getOrNull())

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // extrasData never changes, so it is read once here for all branches.
        val third = extrasData
        when (taskId) {
            // Task 0: awaits the supplier and stores its value in the holder, whether the value
            // comes back at once or on resume.
            0 -> {
                val holder: ResultHolder
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    holder = target as ResultHolder
                    Intrinsics.throwOnFailure(result)
                    value = result
                } else {
                    Intrinsics.throwOnFailure(result)
                    holder = uiData as ResultHolder
                    val supplier = third as SuspendSupplier
                    // The holder is kept in target because the label 1 path starts a new call and
                    // cannot see this local.
                    target = holder
                    label = 1
                    value = supplier.get(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths arrive here with the supplied value. After a failure, throwOnFailure
                // has already thrown, and the holder is left unchanged.
                holder.value = value
                return unit
            }
            // Task 1: starts the request through ExecuteLambda on the main immediate dispatcher,
            // disposes the view's current request manager, then awaits and returns the request's
            // result.
            1 -> {
                val request = uiData as ImageLoadRequest
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        // The awaited value is the task's result and is returned unchanged.
                        return result
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val dispatcher = CoroutineContextHolder.mainContext.immediate
                val executor = third as RequestExecutor
                val deferred = CoroutineUtils.async(scope, dispatcher, null, ExecuteLambda(executor, request, null, 1), 2)
                val requestTarget = request.target
                // Only requests whose target is a ViewLoadTarget dispose that view's manager. This
                // happens after async has started and before the await.
                if (requestTarget is ViewLoadTarget) {
                    RequestManagers.forView(requestTarget.view).dispose()
                }
                label = 1
                // await's return is passed straight out: the result, or the suspension marker with
                // label already set to 1.
                return deferred.await(this)
            }
            // Task 2: calls the three-argument block with the scope, the input and this as
            // continuation. A resume at label 1 checks the result and ends with Unit.
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val block = uiData as Function3<Any?, Any?, Any?, Any?>
                val input = third as StepInput
                label = 1
                block.invoke(scope, input, this)
                return suspended
            }
            // Task 3: collects the holder's flow with a CollectorLambda that receives the channel
            // and the scope. A resume at label 1 ends with Unit.
            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val flow = (uiData as SharedFlowHolder).flow
                val sink = third as SendChannel<Any?>
                val collector = CollectorLambda(2, sink, scope)
                label = 1
                flow.collect(collector, this)
                return suspended
            }
            // Task 4: runs the block and completes the deferred with its outcome. A thrown error
            // is caught in both the direct path and the resume path and becomes a Failure, so the
            // deferred is completed either way.
            4 -> {
                val coroutine: CompletableDeferred<Any?>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    coroutine = target as CompletableDeferred<Any?>
                    outcome = try {
                        Intrinsics.throwOnFailure(result)
                        result
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                } else {
                    Intrinsics.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    coroutine = uiData as CompletableDeferred<Any?>
                    val block = third as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // target switches from the scope to the deferred before the call. The
                        // resume path needs the deferred and no longer uses the scope.
                        target = coroutine
                        label = 1
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                }
                // A non-null error completes the deferred with CompletedExceptionally(error,
                // false); otherwise the plain value becomes its completion value. Example: if the
                // block throws, outcome is Failure(error), exceptionOf returns that error, and the
                // first branch is skipped.
                val error = SuspendResults.exceptionOf(outcome)
                val job = coroutine as CompletableDeferred<Any?>
                if (error == null) {
                    job.complete(outcome)
                } else {
                    job.complete(CompletedExceptionally(error, false))
                }
                return unit
            }
            // Task 5 can suspend at three points: label 1 after getHotTag, label 2 after loading
            // favorites, and label 3 after the UI step on the main context.
            5 -> {
                val viewModel = uiData as HotTagViewModel
                val apiResult: ResultBase?
                var favorites: Any? = null
                var loaded = false
                when (label) {
                    0 -> {
                        Intrinsics.throwOnFailure(result)
                        // When the repository is missing or is not an ImageSearchViewModel,
                        // apiResult is null and the body goes straight to the UI step with no tags
                        // stored.
                        val repository = viewModel.getRepository() as? ImageSearchViewModel
                        if (repository == null) {
                            apiResult = null
                        } else {
                            label = 1
                            val fetched = repository.getHotTag(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            apiResult = fetched as ResultBase?
                        }
                    }
                    1 -> {
                        Intrinsics.throwOnFailure(result)
                        apiResult = result as ResultBase?
                    }
                    2 -> {
                        // On resume after loading favorites, the earlier ResultState is read back
                        // from target, since locals do not survive the suspension.
                        apiResult = target as ResultState<*>
                        Intrinsics.throwOnFailure(result)
                        favorites = result
                        loaded = true
                    }
                    3 -> {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Only a ResultState carries hot tag data. Any other ResultBase, or null, skips
                // storing tags, loading favorites and marking resources.
                if (!loaded && apiResult is ResultState<*>) {
                    val hotTags = apiResult.data as HotTagList
                    viewModel.hotTags = hotTags.list
                    viewModel.categories = HotTagViewModel.filterCategories(viewModel, hotTags.categories)
                    val source = ServiceLocator.getInstance().favoritesSource()
                    // apiResult is saved in target so that the label 2 branch can restore it.
                    target = apiResult
                    label = 2
                    favorites = source.load(this)
                    if (favorites === suspended) {
                        return suspended
                    }
                    loaded = true
                }
                // Each category's resource list is matched against the favorites list. A null
                // categories list skips this step but still runs the UI step.
                if (loaded) {
                    val list = favorites as List<*>
                    val categories = viewModel.categories
                    if (categories != null) {
                        for (recommend: CategoryRecommend in categories) {
                            HotTagViewModel.markResources(viewModel, recommend.resourceList, list)
                        }
                    }
                }
                val activity = third as androidx.fragment.app.FragmentActivity
                val block = UiLambda(viewModel, apiResult, activity, null, 13)
                // target is cleared before the last suspension, since nothing after label 3 reads
                // it.
                target = null
                label = 3
                // The UI block runs on the main context with the view model, the API result
                // (possibly null) and the activity. A resume at label 3 ends with Unit.
                if (Coroutines.withContext(CoroutineContextHolder.mainContext, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Task 6: runs a similar-image search for the file using the fragment's list type id
            // and the value 100, and returns the search result directly or on resume at label 1.
            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val repository = target as ImageSearchViewModel
                val file = uiData as File
                val listType = (third as SearchResultFragment).listType
                label = 1
                return repository.similarSearch(file, listType.typeId, 100, this)
            }
            // Task 7 wraps the channel and the scope's coroutineContext into a ProducerContext and
            // runs the inner task with that as its receiver.
            7 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val inner = uiData as BackgroundTaskCoroutine2
                val channel = third as SendChannel<Any?>
                val producer = ProducerContext(channel, scope.coroutineContext)
                label = 1
                // inner.invoke creates and runs a fresh copy of the inner task, so the instance
                // held in uiData is never advanced itself.
                if (inner.invoke(producer, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 8 follows task 7's pattern, but runs any two-argument suspend function with the
            // ProducerContext as its receiver.
            8 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val block = uiData as Function2<Any?, Any?, Any?>
                val channel = third as SendChannel<Any?>
                val producer = ProducerContext(channel, scope.coroutineContext)
                label = 1
                if (block.invoke(producer, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 9 forwards the items of the flow into the producer, either in place or under
            // the given context.
            9 -> {
                val stream = third as Flow<Any?>
                val context = uiData as CoroutineContext
                if (label != 0) {
                    // Labels 1 and 2 mark the two forwarding paths. Once resumed, both only check
                    // the result and return Unit.
                    if (label != 1 && label != 2) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Intrinsics.throwOnFailure(result)
                    return unit
                }
                Intrinsics.throwOnFailure(result)
                val producer = target as ProducerContext
                // With EmptyCoroutineContext, the flow is collected in place through
                // ForwardingCollector. Any other context is entered with withContext first, and
                // FlowForwardLambda does the forwarding there.
                if (Intrinsics.areEqual(context, EmptyCoroutineContext)) {
                    val collector = ForwardingCollector(producer, 2)
                    label = 1
                    if (stream.collect(collector, this) !== suspended) {
                        return unit
                    }
                } else {
                    val block = FlowForwardLambda(stream, producer, null, 1)
                    label = 2
                    if (Coroutines.withContext(context, block, this) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Task 10 passes the touch state and the change's position, repacked as a
            // PackedOffset, to the handler.
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val handler = target as PointerHandler
                val state = uiData as TouchState
                val position = (third as PointerChange).position
                val offset = PackedOffset(position)
                label = 1
                if (handler.invoke(state, offset, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 11 prepares the bitmap for the activity on the current context, then hands the
            // prepared bitmap to the callback on the main context through BitmapLambda.
            11 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val bitmap = BitmapUtils.prepare(target as androidx.fragment.app.FragmentActivity, uiData as Bitmap)
                val callback = third as BitmapCallback
                val block = BitmapLambda(callback, bitmap, null, 26)
                label = 1
                if (Coroutines.withContext(CoroutineContextHolder.mainContext, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 12 installs an icon for the item's package, using its label, the icon file, the
            // class-level autoInstall flag and the item's enabled flag.
            12 -> {
                val activity = target as Try2InstallIconActivity
                val item = uiData as DiyIconPackItem
                val installResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Intrinsics.throwOnFailure(result)
                    installResult = result
                } else {
                    Intrinsics.throwOnFailure(result)
                    val packageName = item.packageName
                    // An empty label is looked up from the package. If the lookup returns null, the
                    // label stays empty and is tried again on the next call.
                    if (item.label.length == 0) {
                        val name = MathUtil.getAppLabel(activity, item.packageName)
                        item.label = name ?: ""
                    }
                    val appName = item.label
                    val file = third as File
                    val autoInstall = Try2InstallIconActivity.autoInstall
                    val enabled = item.enabled
                    label = 1
                    installResult = activity.installIcon(activity, packageName, appName, file, autoInstall, enabled, this)
                    if (installResult === suspended) {
                        return suspended
                    }
                }
                // installIcon's result is read as a number. Codes -1 and 0 post
                // InstallResultRunnable through the progress bar to run after 3000 ms; any other
                // code schedules nothing here. Example: code 1 just returns Unit.
                val code = (installResult as Number).toInt()
                if (code == -1 || code == 0) {
                    (activity.binding.progressBar as ProgressBar).postDelayed(InstallResultRunnable(code, activity), 3000L)
                }
                return unit
            }
            // Task 13 fills the widget preview screen. It never suspends: the result is checked
            // once, and Unit is returned whether or not the screen was updated.
            13 -> {
                Intrinsics.throwOnFailure(result)
                val activity = target as WidgetInstallActivity
                // label holds the request id from the constructor. If loadToken has moved on, or
                // the activity is finishing or destroyed, the data is dropped without touching any
                // view.
                if (label == activity.loadToken && !activity.isFinishing && !activity.isDestroyed) {
                    val preview = uiData as PetPreviewData
                    val pagerAdapter = PreviewPagerAdapter(4)
                    pagerAdapter.preview = preview
                    activity.adapter = pagerAdapter
                    // The previous mediator is detached before the pager gets its new adapter, so
                    // only the mediator created below links the tabs to the pager.
                    activity.tabMediator?.detach()
                    (activity.binding.viewPager as ViewPager2).adapter = activity.adapter
                    val binding = activity.binding
                    val tabLayout = binding.tab as TabLayout
                    val viewPager = binding.viewPager as ViewPager2
                    // A new mediator is created after the adapter is set, because
                    // TabLayoutMediator.attach requires the ViewPager2 to already have an adapter.
                    val mediator = TabLayoutMediator(tabLayout, viewPager, TabConfigStrategy(27))
                    activity.tabMediator = mediator
                    // After attaching, the tab row is shown with 0 (View.VISIBLE) or removed with
                    // 8 (View.GONE), depending on showTabs.
                    mediator.attach()
                    (activity.binding.tab as TabLayout).visibility = if (activity.showTabs) 0 else 8
                    activity.adapter.submitList(third as List<*>)
                    val myWidget: MyWidgetEntity = activity.myWidget
                    // size is taken from the current widget entity just before updatePreview is
                    // called.
                    activity.size = myWidget.size
                    activity.updatePreview()
                }
                return unit
            }
            // Task 14 downloads the request and returns a Result wrapping a file Uri on success,
            // or a Failure.
            14 -> {
                val downloader = target as FileDownloader
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    Intrinsics.throwOnFailure(result)
                    // On resume the awaited value arrives boxed in a Result, so its inner value is
                    // unwrapped before the checks below.
                    outcome = (result as Result<*>).value
                } else {
                    Intrinsics.throwOnFailure(result)
                    val request = uiData as DownloadRequest
                    label = 1
                    outcome = downloader.download(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A Failure outcome leaves file null, which leads to the error branch.
                val file = (if (outcome is Failure) null else outcome) as File?
                val value: Any
                if (file != null) {
                    val listener = downloader.listener.value as DownloadListener?
                    listener?.onDownloaded(file, extrasData)
                    value = Uri.fromFile(file)
                } else {
                    val error = SuspendResults.exceptionOf(outcome)
                    // The outcome's own exception is used when there is one; otherwise
                    // FileDownloader.defaultError supplies the error.
                    value = Failure(error ?: FileDownloader.defaultError(downloader))
                }
                return Result<Any?>(value)
            }
            // Task 15 runs the download work in UiLambda on the downloader's io dispatcher, with
            // the request, the downloader and the callback.
            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val downloader = target as FileDownloader
                val request = uiData as DownloadRequest
                val callback = third as DownloadListener
                label = 1
                val outcome = CoroutineUtils.withContext(downloader.dispatchers.io(), UiLambda(request, downloader, callback, null, 21), this)
                if (outcome === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 16 holds the mutex from the tracker's q field while e.b runs, and unlocks it
            // whether e.b returns, suspends and resumes, or throws.
            16 -> {
                val lock: Mutex
                val tracker: com.moloco.sdk.internal.ilrd.e
                when (label) {
                    0 -> {
                        Intrinsics.throwOnFailure(result)
                        tracker = third as com.moloco.sdk.internal.ilrd.e
                        val mutex = tracker.q
                        lock = mutex
                        // The lock and the tracker go into target and uiData so that resuming at
                        // label 1 can continue once the lock is acquired.
                        target = lock
                        uiData = tracker
                        label = 1
                        if (mutex.lockWith(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        tracker = uiData as com.moloco.sdk.internal.ilrd.e
                        lock = target as Mutex
                        Intrinsics.throwOnFailure(result)
                    }
                    // Resuming after e.b: the lock is released on this path too, both when the
                    // awaited call failed and when it succeeded.
                    2 -> {
                        val held = target as Mutex
                        try {
                            Intrinsics.throwOnFailure(result)
                        } catch (error: Throwable) {
                            held.unlock(null)
                            throw error
                        }
                        held.unlock(null)
                        return unit
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    target = lock
                    // uiData is cleared because the tracker is no longer needed once e.b has been
                    // called.
                    uiData = null
                    label = 2
                    if (com.moloco.sdk.internal.ilrd.e.b(tracker, this) === suspended) {
                        return suspended
                    }
                } catch (error: Throwable) {
                    lock.unlock(null)
                    throw error
                }
                // Released here when e.b completes without suspending.
                lock.unlock(null)
                return unit
            }
            // Task 17 sends two o0 events to renderer.l(). listener.c is called between the two
            // sends, and onAdHidden after the second.
            17 -> {
                val placementId = (third as com.moloco.sdk.internal.publisher.f1).e
                val listener = uiData as com.moloco.sdk.internal.publisher.a?
                val renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.f = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p
                // hidden is true only when resuming at label 2, meaning the second event has
                // already been sent.
                var hidden = false
                when (label) {
                    0 -> {
                        Intrinsics.throwOnFailure(result)
                        val state = renderer.l()
                        val event = com.moloco.sdk.internal.publisher.o0(2, null, 2)
                        label = 1
                        if (FlowOps.send(state, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Intrinsics.throwOnFailure(result)
                    2 -> {
                        Intrinsics.throwOnFailure(result)
                        hidden = true
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // On the first pass and after resuming at label 1, listener.c runs with ad info
                // built from the placement, and then the second event is sent under label 2.
                if (!hidden) {
                    listener?.c(createAdInfo(placementId), null)
                    val state = renderer.l()
                    val event = com.moloco.sdk.internal.publisher.o0(2, null, 3)
                    label = 2
                    if (FlowOps.send(state, event, this) === suspended) {
                        return suspended
                    }
                }
                // A null listener skips both callbacks, but both events are still sent.
                listener?.onAdHidden(createAdInfo(placementId))
                return unit
            }
            // Task 18 launches four j coroutines in the scope with indices 0 to 3. It then
            // collects controller.f.d with collectLatest, giving CollectLambda the list of those
            // four jobs and the controller.
            18 -> {
                val callback = third as com.facebook.internal.t
                val controller = uiData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val jobs = Lists.of(arrayOf<Job>(
                        CoroutineUtils.launch(scope, null, null,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(controller, callback, null, 0), 3),
                        CoroutineUtils.launch(scope, null, null,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(controller, callback, null, 1), 3),
                        CoroutineUtils.launch(scope, null, null,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(controller, callback, null, 2), 3),
                        CoroutineUtils.launch(scope, null, null,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(controller, callback, null, 3), 3)))
                val states = controller.f.d
                val block = CollectLambda(jobs, controller, null, 18)
                label = 1
                if (FlowOps.collectLatest(states, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 19 shows the loaded VAST ad. A k0 load state is passed to listener.a as an
            // error. A missing media file is logged, recorded and reported. Otherwise the ad is
            // shown on the main context, and showing is reset with update(null, false) after that
            // step, whether it succeeded or threw.
            19 -> {
                val listener = uiData as com.moloco.sdk.internal.publisher.c1
                val ad = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p
                val showing = ad.h
                val recorder = ad.e
                val context: Context = ad.b
                val loader = ad.g
                // Resuming after the show step: showing is reset whether or not the awaited call
                // failed, and a failure is rethrown afterwards.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    try {
                        Intrinsics.throwOnFailure(result)
                    } catch (error: Throwable) {
                        showing.update(null, false)
                        throw error
                    }
                    showing.update(null, false)
                    return unit
                }
                Intrinsics.throwOnFailure(result)
                val loadState = loader.h
                // k0 and l0 are the only load states handled; any other value fails through
                // WhenErrors.noBranch.
                if (loadState is com.moloco.sdk.internal.k0) {
                    listener.a(loadState.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)
                    return unit
                }
                if (loadState !is com.moloco.sdk.internal.l0) {
                    WhenErrors.noBranch()
                    return null
                }
                val media = loadState.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a
                // When the media file is not on disk, the branch gathers storage, cache location
                // and download diagnostics, records them, and ends the task with an error instead
                // of showing the ad.
                if (!media.a.b.exists()) {
                    MolocoLogger.info("VastFullscreenAdImpl", "VAST ad media file does not exist")
                    val mediaFile = media.a.b
                    val cacheDir = context.cacheDir
                    var storage: com.moloco.sdk.internal.utils.c? = null
                    try {
                        // Disk statistics are read from the cache directory's parent, or from the
                        // cache directory itself when it has no parent. Any exception leaves
                        // storage null, and then no storage bucket is produced.
                        val parent = cacheDir.parent
                        val path = parent ?: cacheDir.absolutePath
                        val fs = StatFs(path)
                        val availableBytes = fs.availableBytes
                        val totalBytes = fs.totalBytes
                        storage = com.moloco.sdk.internal.utils.c(availableBytes, totalBytes)
                    } catch (ignored: Exception) {
                    }
                    val storageBucket: String?
                    if (storage != null) {
                        val total = storage.b
                        // Used percent is (total - available) * 100 / total, using integer
                        // division. Example: 30 of 100 units available gives 70, which maps to
                        // "medium" (below 50 is "low", 75 and up is "high"). A zero total gives no
                        // bucket.
                        val usedPercent: Int? = if (total > 0L) ((total - storage.a) * 100L / total).toInt() else null
                        storageBucket = if (usedPercent != null) {
                            if (usedPercent < 50) {
                                "low"
                            } else if (usedPercent < 75) {
                                "medium"
                            } else {
                                "high"
                            }
                        } else {
                            null
                        }
                    } else {
                        storageBucket = null
                    }
                    val externalCacheDir = context.externalCacheDir
                    val absolutePath = mediaFile.absolutePath
                    // The location is "external" when the path starts with the external cache dir,
                    // "internal" when it starts with the internal cache dir, and null otherwise.
                    // The external check runs first and is skipped when there is no external cache
                    // dir.
                    val locationType: String? = if (externalCacheDir != null &&
                            StringExt.startsWith(absolutePath, externalCacheDir.absolutePath, false)) {
                        "external"
                    } else if (StringExt.startsWith(absolutePath, context.cacheDir.absolutePath, false)) {
                        "internal"
                    } else {
                        null
                    }
                    val parentFile = mediaFile.parentFile
                    // The load state is read again from loader.h to find the download progress for
                    // the media URL.
                    val currentState = loader.h
                    val loaded = currentState as? com.moloco.sdk.internal.l0
                    val downloadPercent: Int?
                    if (loaded != null) {
                        val loadedMedia = loaded.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a?
                        if (loadedMedia != null) {
                            val url = loadedMedia.a.d
                            val streamState = loader.d.c.a(url)
                            if (streamState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d) {
                                // Percent mapping: stream state d counts as 100, f as progress.a *
                                // 100 / progress.b, and e as unknown. Any other state fails
                                // through WhenErrors.noBranch.
                                downloadPercent = 100
                            } else if (streamState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                                val progress = streamState.b
                                val total = progress.b
                                // Example: 50 of 75 gives 66. A zero total gives no percent, and
                                // then no download bucket.
                                downloadPercent = if (total > 0L) (progress.a * 100L / total).toInt() else null
                            } else {
                                if (streamState !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e) {
                                    WhenErrors.noBranch()
                                    return null
                                }
                                downloadPercent = null
                            }
                        } else {
                            downloadPercent = null
                        }
                    } else {
                        downloadPercent = null
                    }
                    // Bucket edges are up to 33, 34 to 66, 67 to 99, and 100. So 66 falls in
                    // "34-66" and 99 in "67-99".
                    val downloadBucket: String? = if (downloadPercent != null) {
                        if (downloadPercent <= 33) {
                            "0-33"
                        } else if (downloadPercent <= 66) {
                            "34-66"
                        } else if (downloadPercent < 100) {
                            "67-99"
                        } else {
                            "100"
                        }
                    } else {
                        null
                    }
                    // The same fields are logged as one multi-line block, which is passed through
                    // trimIndent before being logged.
                    val builder = StringBuilders.build("\n                    ACM Event: vast_show_file_not_exists\n                    - storage_bucket_at_show: ",
                            storageBucket, "\n                    - storage_bucket_at_load: ")
                    StringAppends.appendAll(builder, loader.m, "\n                    - download_bucket_at_show: ", downloadBucket,
                            "\n                    - cache_location_type: ")
                    MolocoLogger.info("VastFullscreenAdImpl",
                            TextExt.trimIndent(builder.append(locationType)
                                    .append("\n                    - cache_dir_exists: ")
                                    .append(parentFile != null && parentFile.exists())
                                    .append("\n                ").toString()))
                    // When loader.l is set, it is passed to recorder.b before the event is
                    // recorded.
                    val loadTimer = loader.l
                    if (loadTimer != null) {
                        recorder.b(loadTimer)
                    }
                    val event = com.moloco.sdk.acm.d("vast_show_file_not_exists")
                    // cache_dir_exists is always attached; the other attributes are attached only
                    // when their value is non-null.
                    event.a("cache_dir_exists", (parentFile != null && parentFile.exists()).toString())
                    if (storageBucket != null) {
                        event.a("storage_bucket_at_show", storageBucket)
                    }
                    val loadBucket = loader.m
                    if (loadBucket != null) {
                        event.a("storage_bucket_at_load", loadBucket)
                    }
                    if (downloadBucket != null) {
                        event.a("download_bucket_at_show", downloadBucket)
                    }
                    if (locationType != null) {
                        event.a("cache_location_type", locationType)
                    }
                    recorder.a(event)
                    // The error is reported to the listener, and the task ends here without
                    // showing the ad.
                    listener.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR)
                    return unit
                }
                try {
                    val renderer = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r
                    val onClose = com.moloco.sdk.internal.publisher.nativead.b(0,
                            ad, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p::class.java,
                            "onClose", "onClose()V", 0, 5)
                    val options = ad.d
                    val adUnitId = ad.c.f
                    val activityRecorder = ad.e
                    val closeHandler = CloseLambda(26, ad, listener)
                    label = 1
                    // VastActivity's static fields l, j and m are assigned with the options, the
                    // onClose reference and the recorder before the show lambda is dispatched to
                    // the main context.
                    VastActivity.l = options
                    VastActivity.j = onClose
                    VastActivity.m = activityRecorder
                    val outcome = CoroutineUtils.withContext(CoroutineContextHolder.mainContext,
                            ShowVastLambda(media, renderer, closeHandler, context, adUnitId, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (error: Throwable) {
                    showing.update(null, false)
                    throw error
                }
                showing.update(null, false)
                return unit
            }
            // Task 20 emits the view's visibility to the collector in a loop with 500 ms delays
            // between emissions. Label 1 resumes after an emit and continues with the delay; label
            // 2 resumes after a delay and goes back to emitting.
            20 -> {
                val view = third as View
                val rect: Rect
                val collector: FlowCollector<Any?>
                when (label) {
                    0 -> {
                        Intrinsics.throwOnFailure(result)
                        collector = uiData as FlowCollector<Any?>
                        // One Rect is allocated and reused for every check, and it is kept in
                        // target across suspensions.
                        rect = Rect(0, 0, 0, 0)
                    }
                    1 -> {
                        rect = target as Rect
                        collector = uiData as FlowCollector<Any?>
                        Intrinsics.throwOnFailure(result)
                        uiData = collector
                        target = rect
                        label = 2
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        rect = target as Rect
                        collector = uiData as FlowCollector<Any?>
                        Intrinsics.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Reports the view's visibility every 500 ms until suspended.
                do {
                    // visible requires both isShown and getGlobalVisibleRect reporting that some
                    // part of the view is on screen.
                    val visible = view.isShown && view.getGlobalVisibleRect(rect)
                    uiData = collector
                    target = rect
                    label = 1
                    if (collector.emit(visible, this) === suspended) {
                        break
                    }
                    uiData = collector
                    target = rect
                    label = 2
                } while (Delays.delay(500L, this) !== suspended)
                return suspended
            }
            // Task 21 builds a visibility flow for the view from s, passes it through freeze.d.m,
            // and collects it with collectLatest into a VisibilityCollector that holds the view,
            // the scope and the tracker.
            21 -> {
                val view = uiData as View
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as CoroutineScope
                val visibility = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.m(
                        FlowOps.flow(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s(view, null, 0)))
                val tracker = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q
                val collector = VisibilityCollector(view, scope, tracker, null)
                label = 1
                if (FlowOps.collectLatest(visibility, collector, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 22 emits the command on the bridge's commandFlow, then reports completion of
            // the call to the page.
            22 -> {
                val bridge = third as MraidBridge
                val command: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    command = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
                    Intrinsics.throwOnFailure(result)
                } else {
                    Intrinsics.throwOnFailure(result)
                    command = (uiData as com.moloco.sdk.internal.l0).a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
                    val commands = bridge.commandFlow as MutableSharedFlow<Any?>
                    // emit may suspend, so the command is kept in target; this lets the label 1
                    // path still build the completion call.
                    target = command
                    label = 1
                    if (commands.emit(command, this) === suspended) {
                        return suspended
                    }
                }
                // JSONObject.quote turns command.a into a quoted, escaped string literal, so the
                // script stays valid even if the value contains quotes or backslashes.
                bridge.runJavascript("mraidbridge.nativeCallComplete(" + JSONObject.quote(command.a) + ")")
                return unit
            }
            // Task 23 hands the HTML, the ad model, the renderer's d view and its k event flow to
            // renderer.c.a.
            23 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d
                val service = renderer.c
                val html = uiData as String
                val staticAd = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a
                val adView = renderer.d
                val events: MutableSharedFlow<Any?> = renderer.k
                label = 1
                if (service.a(html, staticAd, adView, events, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 24 collects renderer.b.d with an l0 collector built from the renderer, creative
            // and template ad, and logs any Exception that ends the collection.
            24 -> {
                val failure: Exception
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState(RESUME_ERROR)
                        return null
                    }
                    failure = try {
                        Intrinsics.throwOnFailure(result)
                        // Collection is treated as never finishing normally. A normal resume
                        // throws KotlinNothingValueException, which is caught and logged like any
                        // other Exception.
                        throw KotlinNothingValueException()
                    } catch (error: Exception) {
                        // Only Exception is caught here; an Error thrown during collection
                        // propagates out of the task.
                        error
                    }
                } else {
                    Intrinsics.throwOnFailure(result)
                    failure = try {
                        val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f
                        val events = renderer.b.d
                        val creative = uiData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b
                        val templateAd = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.a
                        val collector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0(renderer,
                                creative, templateAd, 1)
                        label = 1
                        FlowOps.collectWith(events, collector, this)
                        return suspended
                    } catch (error: Exception) {
                        error
                    }
                }
                MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", failure)
                return unit
            }
            // Task 25 passes an IndexedLambda with index 6, built from the companion and the
            // callback, together with the PointerScope to m.i.
            25 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as PointerScope
                val companion = uiData as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
                val callback = third as Function1<Any?, Any?>
                val block = IndexedLambda(6, companion, callback)
                label = 1
                if (com.facebook.appevents.m.i(scope, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Task 26 follows task 25's pattern with an IndexedLambda of index 7 over the callback
            // and the dec.c value.
            26 -> {
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as PointerScope
                val callback = uiData as Function1<Any?, Any?>
                val decoration = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c
                val block = IndexedLambda(7, callback, decoration)
                label = 1
                if (com.facebook.appevents.m.i(scope, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Tasks 27 and 28 run in the helper methods above; both use the same label 0 and 1
            // scheme.
            27 -> return resumeLinearGesture(result)
            28 -> return resumePointerScope(result)
            else -> {
                // Default branch (task 29): wraps the state, scope and handler into a task 28
                // instance and hands it to GestureLoops.forEachGesture. The inner instance has no
                // completion, and create makes a bound copy whenever invoke runs it.
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState(RESUME_ERROR)
                    return null
                }
                Intrinsics.throwOnFailure(result)
                val scope = target as PointerScope
                val state = uiData as TouchState
                val block = third as Function2<Any?, Any?, Any?>
                // Argument order puts the state in target and the scope in uiData, which is the
                // layout resumePointerScope reads.
                val inner = BackgroundTaskCoroutine2(state, scope, block, null, 28)
                label = 1
                if (GestureLoops.forEachGesture(inner, this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
