/*
 * Runs one of several suspendable tasks as a resumable state machine. The tasks are a
 * SourceCheck.isAllowed gate followed by a load or apply step and a main-thread UI task, for a
 * widget dialog and four activities; a two-phase parallel edge scan that finds crop bounds in a
 * bitmap; a job built from m11 and n11 results; and creating and then presenting a view. Each
 * constructor stores its inputs in the shared generic fields and fixes branch, and createTask
 * copies them into a fresh instance that invoke starts with Unit. invokeSuspend switches on branch
 * and then on label, saving locals into applied, owner or firstArg before each suspension and
 * reading them back on resume.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll

// Several coroutine bodies share this class; [branch] selects the one that runs.
class WallpaperApplyCoroutine3 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Sets up the view-presentation body (branch 7, which is also the fallback in createTask and
     * invokeSuspend). owner holds the presenter, firstArg the request and secondArg the options,
     * and the two Runnables are passed on unchanged to present.
     */
    constructor(presenter: ViewPresenter, request: ViewRequest, options: PresentOptions, applied: Boolean, firstAction: Runnable, secondAction: Runnable, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.branch = 7
        this.owner = presenter
        this.firstArg = request
        this.secondArg = options
        this.applied = applied
        this.thirdArg = firstAction
        this.fourthArg = secondAction
    }

    /**
     * Sets up the widget dialog body (branch 0). The three strings go to SourceCheck.isAllowed in
     * order first, second, third, and fourthArg keeps the SourceBrief whose key is checked and
     * recorded.
     */
    constructor(widgetInstall: WidgetInstallDialog, brief: SourceBrief, first: String, second: String, third: String, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.branch = 0
        this.owner = widgetInstall
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = brief
    }

    /**
     * Sets up branch 1. owner is not set here: createTask fills it with the CoroutineScope that
     * invoke receives as its first argument.
     */
    constructor(applied: Boolean, first: an5, second: rn5, third: rn5, fourth: rn5, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.branch = 1
        this.applied = applied
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
    }

    /**
     * Shared by branches 2 to 5, where the caller passes the branch number. createTask later casts
     * owner to the activity type that matches that number, so the number and the activity type
     * have to agree.
     */
    constructor(first: String, activity: Activity, second: String, third: String, fourth: String, continuation: Continuation<Any?>?, branch: Int) : super(2, continuation) {
        this.branch = branch
        this.firstArg = first
        this.owner = activity
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
    }

    /**
     * Sets up the crop-bounds body (branch 6). The finder goes in secondArg because firstArg holds
     * the CoroutineScope that createTask puts there and, later, the vertical edges.
     */
    constructor(finder: CropBoundsFinder, bitmap: Bitmap, rect: Rect, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.branch = 6
        this.secondArg = finder
        this.thirdArg = bitmap
        this.fourthArg = rect
    }

    /**
     * Starts as an input flag in branches 1 and 7. In branches 0 and 2 to 5 it saves the isAllowed
     * result, and in branch 6 it saves bitmap.hasAlpha(), across suspension.
     */
    @JvmField
    var applied = false

    /**
     * An input argument, but branch 6 reuses it to hold the scope and then the list of vertical
     * edges while suspended.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Read-only input: a SourceBrief, a key string, a Runnable, an rn5 or the crop Rect, depending
     * on branch.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    var label = 0

    /**
     * The receiver object for most branches. Branch 1 uses it for the coroutine scope, and branch
     * 6 uses it to keep the pixel array across its first suspension.
     */
    @JvmField
    var owner: Any? = null

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val branch: Int

    /**
     * Required by the suspend-lambda base class. It delegates to createTask so that every start
     * works on a new instance whose label begins at 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = createTask(value, continuation) as Continuation<Unit>

    /**
     * Rebuilds this coroutine from its stored fields with the new continuation. value is kept only
     * by branch 1 (in owner) and branch 6 (in firstArg). Every other branch drops it, and any
     * branch number outside 0 to 6 falls through to the presenter constructor.
     */
    fun createTask(value: Any?, continuation: Continuation<*>): Continuation<*> {
        when (this.branch) {
            0 -> return WallpaperApplyCoroutine3(this.owner as WidgetInstallDialog, this.fourthArg as SourceBrief, this.firstArg as String, this.secondArg as String, this.thirdArg as String, continuation as Continuation<Any?>)
            1 -> {
                val function2 = WallpaperApplyCoroutine3(this.applied, this.firstArg as an5, this.secondArg as rn5, this.thirdArg as rn5, this.fourthArg as rn5, continuation as Continuation<Any?>)
                // The scope passed to invoke becomes owner, which invokeSuspend later casts to
                // CoroutineScope.
                function2.owner = value
                return function2
            }
            2 -> return WallpaperApplyCoroutine3(this.firstArg as String, this.owner as ControlDownloadActivity, this.secondArg as String, this.thirdArg as String, this.fourthArg as String, continuation as Continuation<Any?>, 2)
            3 -> return WallpaperApplyCoroutine3(this.firstArg as String, this.owner as DiyWallpaperActivity, this.secondArg as String, this.thirdArg as String, this.fourthArg as String, continuation as Continuation<Any?>, 3)
            4 -> return WallpaperApplyCoroutine3(this.firstArg as String, this.owner as ThemeActivity, this.secondArg as String, this.thirdArg as String, this.fourthArg as String, continuation as Continuation<Any?>, 4)
            5 -> return WallpaperApplyCoroutine3(this.firstArg as String, this.owner as WallpaperStatusBarActivity, this.secondArg as String, this.thirdArg as String, this.fourthArg as String, continuation as Continuation<Any?>, 5)
            6 -> {
                val function3 = WallpaperApplyCoroutine3(this.secondArg as CropBoundsFinder, this.thirdArg as Bitmap, this.fourthArg as Rect, continuation as Continuation<Any?>)
                // Stored in firstArg because invokeSuspend for branch 6 reads its launch scope
                // from there at label 0.
                function3.firstArg = value
                return function3
            }
        }
        return WallpaperApplyCoroutine3(this.owner as ViewPresenter, this.firstArg as ViewRequest, this.secondArg as PresentOptions, this.applied, this.thirdArg as Runnable, this.fourthArg as Runnable, continuation as Continuation<Any?>)
    }

    /**
     * Entry point for callers holding a (value, continuation) pair: it creates the fresh copy and
     * runs it synchronously until it first suspends or finishes.
     */
    public override fun invoke(obj1: Any?, obj2: Any?): Any? {
        return (create(obj1, obj2 as Continuation<*>) as WallpaperApplyCoroutine3).invokeSuspend(Unit)
    }

    /**
     * Turns a Result into the raw form the state machine expects: a failure is wrapped with
     * SuspendResults.failure, and a success is passed as its plain value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { SuspendResults.failure(it) } ?: result.getOrNull())

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(involkwsuspend: Any?): Any? {
        // Any step that returns this marker has suspended. The body returns the marker at once and
        // runs again later with the real result.
        val coroutineSingleton: Any = COROUTINE_SUSPENDED
        var x: Any? = null

        when (this.branch) {
            0 -> {
                val str = this.secondArg as String
                val model = this.fourthArg as SourceBrief
                val widgetInstallDialog = this.owner as WidgetInstallDialog
                val actionControlDownloadAvailable: Boolean
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        // A dialog that is already closed ends the task before any check or load.
                        if (widgetInstallDialog.closed) {
                            return Unit
                        }
                        val context: Context = widgetInstallDialog.getContext()
                        val key = model.key
                        // A null brief key is checked as an empty string. That same substitution
                        // is used when the key is recorded below.
                        actionControlDownloadAvailable = SourceCheck.isAllowed(this.firstArg as String, ContextInfo.contextValue(context), str, this.thirdArg as String, key ?: "")
                        if (actionControlDownloadAvailable) {
                            // Saved because the local is lost on suspension. Resuming at label 1
                            // reads it back.
                            this.applied = actionControlDownloadAvailable
                            this.label = 1
                            // Runs loadWidgetItem with this coroutine as its continuation. A
                            // result that is not suspended falls through with x holding it, which
                            // has the same effect as resuming at label 1.
                            x = (suspend { WidgetInstallDialog.loadWidgetItem(widgetInstallDialog, str) }).startCoroutineUninterceptedOrReturn(this)
                            if (x === coroutineSingleton) {
                                return coroutineSingleton
                            }
                        }
                    }
                    // Resume after loadWidgetItem: the saved gate result is restored and
                    // involkwsuspend is the load result.
                    1 -> {
                        actionControlDownloadAvailable = this.applied
                        Intrinsics.throwOnFailure(involkwsuspend)
                        x = involkwsuspend
                    }
                    // Labels 2 and 3 mean the UI task has finished, so the only remaining work is
                    // to surface any failure.
                    2, 3 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Success needs both the gate and a true load result. When the gate fails, x is
                // still null, but && stops before the cast. Example: allowed=true with a load
                // result of false goes to the else branch and label 2.
                if (actionControlDownloadAvailable && x as Boolean) {
                    val key = model.key
                    DownloadedKeys.keys.add(key ?: "")
                    this.applied = actionControlDownloadAvailable
                    this.label = 3
                    // InstallDialogUiTask is told which outcome happened by its last argument: 3
                    // for success here, 2 for the failure path below.
                    if (CoroutineUtils.withContext(Dispatchers.Main, InstallDialogUiTask(widgetInstallDialog, null, 3), this) === coroutineSingleton) {
                        return coroutineSingleton
                    }
                    return Unit
                } else {
                    // This path covers both a failed gate and a failed load, and it always ends
                    // with the UI task using code 2.
                    this.applied = actionControlDownloadAvailable
                    this.label = 2
                    if (CoroutineUtils.withContext(Dispatchers.Main, InstallDialogUiTask(widgetInstallDialog, null, 2), this) === coroutineSingleton) {
                        return coroutineSingleton
                    }
                    return Unit
                }
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        val scope = this.owner as CoroutineScope
                        // Builds the two values that the launched job needs from the stored flag
                        // and arguments. Both calls take place before the suspension, so only
                        // label 0 runs them.
                        val press = m11(this.applied, this.firstArg as an5, this.secondArg as rn5, this.thirdArg as rn5, null)
                        val tap = n11(0, this.fourthArg as rn5, this.applied)
                        this.label = 1
                        val gestureScope = og6(scope)
                        // Suspends at most once. Whether it suspends or returns at once, the
                        // branch ends with Unit and keeps no result.
                        val gestureResult = dh7.p(scope, xn0(gestureScope, press, tap, null, 16), this)
                        if (gestureResult === coroutineSingleton) {
                            return coroutineSingleton
                        }
                    }
                    1 -> Intrinsics.throwOnFailure(involkwsuspend)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val fourth = this.fourthArg as String
                val second = this.secondArg as String
                val activity = this.owner as ControlDownloadActivity
                val allowed: Boolean
                var downloaded: Any? = null
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        // Same gate as branch 0, but its context value comes from
                        // ControlDownloadActivity, and fourthArg is passed directly as the key.
                        allowed = SourceCheck.isAllowed(this.firstArg as String, ContextInfo.controlDownloadValue(activity), second, this.thirdArg as String, fourth)
                        if (allowed) {
                            this.applied = allowed
                            this.label = 1
                            // checkDownloadDir runs as a suspend block that resumes this body at
                            // label 1 with its Boolean result.
                            downloaded = (suspend { ControlDownloadActivity.checkDownloadDir(activity, second) }).startCoroutineUninterceptedOrReturn(this)
                            if (downloaded === coroutineSingleton) {
                                return coroutineSingleton
                            }
                        }
                    }
                    1 -> {
                        allowed = this.applied
                        Intrinsics.throwOnFailure(involkwsuspend)
                        downloaded = involkwsuspend
                    }
                    // Both UI outcomes share this resume point, so which task ran no longer
                    // matters once it finishes.
                    2, 3 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the key is recorded before the UI update. Example: allowed=true and
                // downloaded=true run UI task code 2, and every other combination runs code 1.
                if (allowed && downloaded as Boolean) {
                    DownloadedKeys.record(fourth)
                    this.applied = allowed
                    this.label = 3
                    if (CoroutineUtils.withContext(Dispatchers.Main, ControlDownloadUiTask(activity, null, 2), this) === coroutineSingleton) {
                        return coroutineSingleton
                    }
                    return Unit
                }
                this.applied = allowed
                this.label = 2
                if (CoroutineUtils.withContext(Dispatchers.Main, ControlDownloadUiTask(activity, null, 1), this) === coroutineSingleton) {
                    return coroutineSingleton
                }
                return Unit
            }
            3 -> {
                val second = this.secondArg as String
                val activity = this.owner as DiyWallpaperActivity
                val allowed: Boolean
                var applyResult: Any? = null
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        // The gate arguments come in order from firstArg, the activity's context
                        // value, secondArg, thirdArg and fourthArg.
                        allowed = SourceCheck.isAllowed(this.firstArg as String, ContextInfo.diyWallpaperValue(activity), second, this.thirdArg as String, this.fourthArg as String)
                        // currentSource is set before the gate result is checked, so it changes
                        // even when the source is not allowed.
                        activity.currentSource = second
                        if (allowed) {
                            this.applied = allowed
                            this.label = 1
                            // applySource is called without a continuation here. Its return value
                            // counts as suspended only when it is the marker, and otherwise it is
                            // used as the apply result.
                            applyResult = activity.applySource(second)
                            if (applyResult === coroutineSingleton) {
                                return coroutineSingleton
                            }
                        }
                    }
                    1 -> {
                        allowed = this.applied
                        Intrinsics.throwOnFailure(involkwsuspend)
                        applyResult = involkwsuspend
                    }
                    // Only label 2 exists after the apply step in this branch, because success
                    // does not start a UI task.
                    2 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A successful apply finishes with no main-thread work. Only a failed gate or
                // apply shows DiyWallpaperUiTask with code 3.
                if (allowed && applyResult as Boolean) {
                    return Unit
                }
                this.applied = allowed
                this.label = 2
                if (CoroutineUtils.withContext(Dispatchers.Main, DiyWallpaperUiTask(activity, null, 3), this) === coroutineSingleton) {
                    return coroutineSingleton
                }
                return Unit
            }
            4 -> {
                val second = this.secondArg as String
                val fourth = this.fourthArg as String
                val activity = this.owner as ThemeActivity
                val allowed: Boolean
                var downloaded: Any? = null
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        // The gate for the theme activity. fourthArg acts as the theme key, which
                        // is both checked here and recorded on success.
                        allowed = SourceCheck.isAllowed(this.firstArg as String, ContextInfo.themeValue(activity), second, this.thirdArg as String, fourth)
                        if (allowed) {
                            this.applied = allowed
                            this.label = 1
                            // ThemeActivity.applySource receives this coroutine as its
                            // continuation, so a suspended call resumes here at label 1.
                            downloaded = ThemeActivity.applySource(activity, second, this)
                            if (downloaded === coroutineSingleton) {
                                return coroutineSingleton
                            }
                        }
                    }
                    1 -> {
                        allowed = this.applied
                        Intrinsics.throwOnFailure(involkwsuspend)
                        downloaded = involkwsuspend
                    }
                    2, 3 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the key is added to two sets and a PostedTask is queued on the
                // AppliedThemes handler, all before the main-thread UI task runs with code 2.
                if (allowed && downloaded as Boolean) {
                    AppliedThemes.keys.add(fourth)
                    AppliedThemes.handler.post(PostedTask(24))
                    DownloadedKeys.keys.add(fourth)
                    this.applied = allowed
                    this.label = 3
                    if (CoroutineUtils.withContext(Dispatchers.Main, ThemeUiTask(activity, null, 2), this) === coroutineSingleton) {
                        return coroutineSingleton
                    }
                    return Unit
                }
                this.applied = allowed
                this.label = 2
                if (CoroutineUtils.withContext(Dispatchers.Main, ThemeUiTask(activity, null, 1), this) === coroutineSingleton) {
                    return coroutineSingleton
                }
                return Unit
            }
            5 -> {
                val fourth = this.fourthArg as String
                val second = this.secondArg as String
                val activity = this.owner as WallpaperStatusBarActivity
                val allowed: Boolean
                var downloaded: Any? = null
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        // The status-bar variant of the gate, using the context value from
                        // WallpaperStatusBarActivity.
                        allowed = SourceCheck.isAllowed(this.firstArg as String, ContextInfo.statusBarValue(activity), second, this.thirdArg as String, fourth)
                        if (allowed) {
                            this.applied = allowed
                            this.label = 1
                            // checkPackValid decides success. Its Boolean result arrives here
                            // directly or later by resuming at label 1.
                            downloaded = (suspend { WallpaperStatusBarActivity.checkPackValid(activity, second) }).startCoroutineUninterceptedOrReturn(this)
                            if (downloaded === coroutineSingleton) {
                                return coroutineSingleton
                            }
                        }
                    }
                    1 -> {
                        allowed = this.applied
                        Intrinsics.throwOnFailure(involkwsuspend)
                        downloaded = involkwsuspend
                    }
                    2, 3 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The outcome codes match branch 2: 2 after a valid pack and recorded key, and 1
                // for a failed gate or check.
                if (allowed && downloaded as Boolean) {
                    DownloadedKeys.record(fourth)
                    this.applied = allowed
                    this.label = 3
                    if (CoroutineUtils.withContext(Dispatchers.Main, StatusBarInstallLambda(activity, null, 2), this) === coroutineSingleton) {
                        return coroutineSingleton
                    }
                    return Unit
                }
                this.applied = allowed
                this.label = 2
                if (CoroutineUtils.withContext(Dispatchers.Main, StatusBarInstallLambda(activity, null, 1), this) === coroutineSingleton) {
                    return coroutineSingleton
                }
                return Unit
            }
            6 -> {
                val rect = this.fourthArg as Rect
                val bitmap = this.thirdArg as Bitmap
                val finder = this.secondArg as CropBoundsFinder
                // Every scan job runs on the finder's dispatcher, not on the dispatcher of the
                // caller's scope.
                val dispatcher = finder.dispatcher as CoroutineDispatcher
                val verticalEdges: List<*>
                val horizontalResult: Any?
                when (this.label) {
                    0, 1 -> {
                        val hasAlpha: Boolean
                        val pixels: IntArray
                        val scope: CoroutineScope
                        val verticalResult: Any?
                        if (this.label == 0) {
                            Intrinsics.throwOnFailure(involkwsuspend)
                            scope = this.firstArg as CoroutineScope
                            // The pixels inside rect are read once and shared by all four scan
                            // jobs.
                            pixels = PixelReader.readPixels(bitmap, rect)
                            hasAlpha = bitmap.hasAlpha()
                            // Top and bottom edges are scanned in parallel first.
                            val edges = arrayOf(Edge.Top, Edge.Bottom)
                            val jobs = ArrayList<Any?>(2)
                            for (i in 0 until 2) {
                                val edge = edges[i]
                                // Each VerticalEdgeScan job gets the same rect, pixels and alpha
                                // flag and differs only in its edge. The list keeps the order Top,
                                // Bottom.
                                jobs.add(CoroutineUtils.async(scope, dispatcher, null, VerticalEdgeScan(finder, edge, rect, pixels, hasAlpha, null), 2))
                            }
                            // The scope, pixels and alpha flag are spilled to fields because the
                            // horizontal phase still needs them after the await resumes.
                            this.firstArg = scope
                            this.owner = pixels
                            this.applied = hasAlpha
                            this.label = 1
                            // awaitAll keeps the order of the jobs and fails if any job fails, so
                            // a failed scan is rethrown by throwOnFailure on resume.
                            verticalResult = (suspend { (jobs as List<Deferred<Any?>>).awaitAll() }).startCoroutineUninterceptedOrReturn(this)
                            if (verticalResult === coroutineSingleton) {
                                return coroutineSingleton
                            }
                        } else {
                            // Resume path at label 1: the locals saved before the await are
                            // restored from the fields.
                            hasAlpha = this.applied
                            pixels = this.owner as IntArray
                            scope = this.firstArg as CoroutineScope
                            Intrinsics.throwOnFailure(involkwsuspend)
                            verticalResult = involkwsuspend
                        }
                        // A scan that found no edge returns null. Unless both top and bottom are
                        // found, no bounds can be built and the result is null.
                        val list = (verticalResult as Iterable<*>).filterNotNull()
                        verticalEdges = list
                        if (list.size != 2) {
                            return null
                        }
                        // Left and right edges are scanned using the vertical bounds found above.
                        val sides = arrayOf(Edge.Left, Edge.Right)
                        val sideJobs = ArrayList<Any?>(2)
                        for (i in 0 until 2) {
                            val side = sides[i]
                            // Each horizontal scan also receives the top and bottom values just
                            // found, which it can use to limit its search.
                            sideJobs.add(CoroutineUtils.async(scope, dispatcher, null, HorizontalEdgeScan(finder, side, rect, pixels, hasAlpha, list, null), 2))
                        }
                        // Only the vertical edges are needed after the second await. owner is
                        // cleared so that the pixel array is no longer held by this object.
                        this.firstArg = verticalEdges
                        this.owner = null
                        this.label = 2
                        horizontalResult = (suspend { (sideJobs as List<Deferred<Any?>>).awaitAll() }).startCoroutineUninterceptedOrReturn(this)
                        if (horizontalResult === coroutineSingleton) {
                            return coroutineSingleton
                        }
                    }
                    // Resume after the horizontal phase: the vertical edges come back from
                    // firstArg, and the await result becomes horizontalResult.
                    2 -> {
                        verticalEdges = this.firstArg as List<*>
                        Intrinsics.throwOnFailure(involkwsuspend)
                        horizontalResult = involkwsuspend
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The results are indexed as [left, right] and [top, bottom] because awaitAll
                // keeps the order of the jobs.
                val list = (horizontalResult as Iterable<*>).filterNotNull()
                if (list.size == 2) {
                    val config = finder.config as CropConfig
                    // The minimum side length comes from the configured size policy, given the
                    // width and height of the searched rect and the constant 35.
                    val minSize = config.sizePolicy.minimumSize(rect.width(), rect.height(), 35)
                    val left = (list[0] as Number).toInt()
                    val top = (verticalEdges[0] as Number).toInt()
                    // One is added to right and bottom because Rect treats them as exclusive while
                    // the scans return the last edge pixel. Example: left 5, right 60, top 10 and
                    // bottom 90 give Rect(5,10,61,91), which is 56 wide and 81 high.
                    val right = (list[1] as Number).toInt() + 1
                    val bottom = (verticalEdges[1] as Number).toInt() + 1
                    val bounds = Rect(left, top, right, bottom)
                    // Bounds are returned only if both sides reach minSize. With the rect above, a
                    // minSize of 60 rejects it because the width is 56.
                    if (bounds.width() >= minSize && bounds.height() >= minSize) {
                        return bounds
                    }
                }
                // Reached when a horizontal edge is missing or the bounds are too small. The
                // caller cannot tell these cases apart.
                return null
            }
            else -> {
                val created: Any?
                when (this.label) {
                    0 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        val presenter = this.owner as ViewPresenter
                        val request = this.firstArg as ViewRequest
                        this.label = 1
                        // createView receives this coroutine as its continuation, so a suspended
                        // creation resumes here at label 1 with the view or null.
                        created = ViewPresenter.createView(presenter, request, this)
                        if (created === coroutineSingleton) {
                            return coroutineSingleton
                        }
                    }
                    1 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        created = involkwsuspend
                    }
                    2 -> {
                        Intrinsics.throwOnFailure(involkwsuspend)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null view ends the task without presenting anything.
                val view = created as View?
                if (view != null) {
                    val presenter = this.owner as ViewPresenter
                    val options = this.secondArg as PresentOptions
                    // All present arguments are read from fields, not from locals, because this
                    // point is reached both right after createView and after resuming at label 1.
                    val applied = this.applied
                    val request = this.firstArg as ViewRequest
                    val firstAction = this.thirdArg as Runnable
                    val secondAction = this.fourthArg as Runnable
                    val showFlag = request.showFlag
                    this.label = 2
                    // present is the last step. When it suspends, resuming at label 2 only checks
                    // for failure and returns Unit.
                    if (presenter.present(view, options, applied, showFlag, firstAction, secondAction, this) === coroutineSingleton) {
                        return coroutineSingleton
                    }
                }
                return Unit
            }
        }
    }
}
