/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class whose `variant` picks the
 * body, while five untyped slots (`target`, `arg`, `option`, `item`, `key`) hold captured values
 * whose meaning differs per variant. A caller builds an instance with the matching constructor.
 * `invoke` then calls `create`, which copies the slots into a fresh instance, stores the lambda
 * receiver for the variants that use it and runs `invokeSuspend` with Unit. Most bodies are
 * `label` state machines: before a suspending call they set the next label and save what they need
 * into the slots, then read it back on resume.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.ProducerScope
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.checkDownloaded
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.elbelix.plugin.views.LoadingIndicatorView
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex

// One coroutine body class shared by many call sites; `variant` selects the body.
class SuspendWorker : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
  /**
   * Set by the constructor and never changed afterwards. `createTask` and `invokeSuspend` both
   * switch on it, so a new body needs a branch in each and a constructor whose slot layout matches
   * what `createTask` copies across.
   */
  val variant: Int
  /**
   * The resume state for every body except variant 10. There it carries the request id from the
   * constructor. Body 10 never suspends and compares `label` with `StatusBarController.loadRequestId`.
   */
  var label: Int = 0
  /**
   * Generic slot that several bodies also reuse across suspensions. Variant 6 keeps the lock here
   * while waiting for it, variant 9 keeps the downloaded file here for state 2, and variant 16
   * keeps the saved entity here for state 1.
   */
  var target: Any? = null
  /**
   * Also reused as scratch space: variant 6 moves the lock here before running its block so state
   * 2 can unlock it, variant 9 keeps the brief list here across the unlock-status query, and
   * variant 16 clears it before its insert.
   */
  var arg: Any? = null
  /**
   * `option` and `item` are read-only after construction, so no body can use them to carry state
   * between suspensions; `key` is writable, and variants 6 and 17 park values in it across their
   * first suspension and null it before the next one.
   */
  val option: Any?
  val item: Any?
  var key: Any? = null

  /**
   * Builds the status bar body, variant 10. The request id is stored in `label`, and `createTask`
   * passes that same `label` back into this constructor, so every copy keeps the id it was created
   * with.
   */
  constructor(
    requestId: Int,
    view: StatusBarView,
    pack: StatusBarResources?,
    context: Context,
    applied: Ref.BooleanRef,
    name: String,
    continuation: Continuation<*>?,
  ) : super(2, continuation) {
    variant = 10
    label = requestId
    target = view
    arg = pack
    option = context
    item = applied
    key = name
  }

  /**
   * Shared by the screen variants 1, 2, 5 and 12 to 15, which all take a host, a brief and three
   * strings. `createTask` casts `target` back to the same host type and passes the same variant
   * number in again.
   */
  constructor(
    host: AppCompatActivity,
    brief: SourceBrief,
    firstText: String,
    secondText: String,
    thirdText: String,
    continuation: Continuation<*>?,
    variant: Int,
  ) : super(2, continuation) {
    this.variant = variant
    target = host
    item = brief
    key = firstText
    arg = secondText
    option = thirdText
  }

  /**
   * Same slot layout as the screen constructor, but fixed to variant 0 with a dialog as the host
   * instead of an activity.
   */
  constructor(
    fragment: WidgetInstallDialog,
    brief: SourceBrief,
    firstText: String,
    secondText: String,
    thirdText: String,
    continuation: Continuation<*>?,
  ) : super(2, continuation) {
    variant = 0
    target = fragment
    key = firstText
    item = brief
    arg = secondText
    option = thirdText
  }

  /**
   * Variant 6 captures only the lock and the block. The coroutine scope arrives later through
   * `create`, which puts the receiver into `arg`.
   */
  constructor(lock: Mutex, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>?) : super(2, continuation) {
    variant = 6
    option = lock
    item = block
  }

  /**
   * Variant 18 layout: loader in `target`, URL in `key`, file in `option`, name in `arg`, stream
   * in `item`. The body and `createTask` both rely on this exact mapping, so it must change in all
   * three places together.
   */
  constructor(
    loader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i,
    url: String,
    file: File,
    name: String,
    stream: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c,
    continuation: Continuation<*>?,
  ) : super(2, continuation) {
    variant = 18
    target = loader
    key = url
    option = file
    arg = name
    item = stream
  }

  /**
   * Variant 19 layout, read back by `showVast`: renderer in `target`, ad response in `arg`, action
   * in `option`, context in `item`, name in `key`.
   */
  constructor(
    renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a,
    adResponse: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r,
    action: TaskAction,
    context: Context,
    name: String,
    continuation: Continuation<*>?,
  ) : super(2, continuation) {
    variant = 19
    target = renderer
    arg = adResponse
    option = action
    item = context
    key = name
  }

  /**
   * Five-slot form used by variants 3, 7, 20 and 21. `createTask` copies the values through
   * unchanged and ignores the lambda receiver.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    continuation: Continuation<*>?,
    variant: Int,
  ) : super(2, continuation) {
    this.variant = variant
    target = first
    key = second
    arg = third
    option = fourth
    item = fifth
  }

  /**
   * Leaves `target` unset. Variants 4, 11 and the fallback use this form, and `createTask` fills
   * `target` with the lambda receiver afterwards.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    continuation: Continuation<*>?,
    variant: Int,
  ) : super(2, continuation) {
    this.variant = variant
    key = first
    arg = second
    option = third
    item = fourth
  }

  /**
   * Leaves `target` and `key` unset. For variants 8 and 17, `createTask` puts the lambda receiver
   * into `key`, which is where those bodies read their scope from.
   */
  constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, variant: Int) :
    super(2, continuation) {
    this.variant = variant
    arg = first
    option = second
    item = third
  }

  /**
   * Used by variants 9 and 16. Variant 16 receives the lambda receiver in `arg`, while variant 9
   * never reads a receiver.
   */
  constructor(first: Any?, name: String, third: Any?, continuation: Continuation<*>?, variant: Int) :
    super(2, continuation) {
    this.variant = variant
    option = first
    key = name
    item = third
  }

  /**
   * Variant 8 body. In state 0 it claims the loop by recording the current job as `runnerJob`
   * under the loop lock, registers a snapshot apply observer, adds the loop's info to the shared
   * running set, invalidates every known composition and then runs the frame task. A failure from
   * that last stretch is caught rather than thrown, so the cleanup at the end always releases the
   * observer and the runner claim before rethrowing.
   */
  private fun runRecomposer(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val job: Job
    val handle: ObserverHandle
    var failure: Throwable? = null
    when (label) {
      0 -> {
        Intrinsics.throwOnFailure(result)
        job = (key as CoroutineScope).coroutineContext.job
        val loop = arg as RecompositionLoop
        synchronized(loop.lock) {
          val closeCause = loop.closeCause
          if (closeCause != null) {
            throw closeCause
          }
          // `compareTo(...) <= 0` accepts ShuttingDown and anything ordered before it, so the
          // runner can start only from a state ordered after ShuttingDown. A closed loop is
          // rejected even earlier, by rethrowing its close cause.
          if ((loop.stateFlow.value as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
            throw IllegalStateException("Recomposer shut down")
          }
          if (loop.runnerJob != null) {
            throw IllegalStateException("Recomposer already running")
          }
          // The job is recorded before `deriveState` so the derived state already sees a runner.
          // The cleanup clears the claim only while it still holds this same job.
          loop.runnerJob = job
          loop.deriveState()
        }
        val observer = ChangeObserver(arg as RecompositionLoop, 6)
        SnapshotRegistry.advanceGlobal(EmptyActions.NONE)
        synchronized(SnapshotRegistry.lock) {
          // The observer list is replaced with a new list that has the observer appended, under
          // the registry lock, rather than being changed in place.
          SnapshotRegistry.applyObservers = (SnapshotRegistry.applyObservers as Collection<*>) + observer
        }
        handle = ObserverHandle(observer, 7)
        val info = (arg as RecompositionLoop).info
        // registers this loop's info in the shared ordered set of running loops
        do {
          val running = RecompositionLoop.running
          val current = running.value as OrderedSet
          val end = ChainEnd
          val links = current.map
          val updated: OrderedSet
          // Compare-and-set retry loop. If another thread swapped `running` in the meantime, the
          // pass starts over from the fresh value. If the info is already present, `updated` is
          // `current` and the loop ends without writing anything.
          if (links.containsKey(info)) {
            updated = current
          } else if (current.isEmpty()) {
            // First entry: both of its links point to ChainEnd, and it becomes both the first and
            // the last element.
            val map = links.put(info, Links(end, end))
            updated = OrderedSet(info, info, map)
          } else {
            val last = current.last
            val lastLinks = links.get(last) as Links
            // Append: the old last element's next link is rewritten to the new info, and the new
            // info gets the old last as previous and ChainEnd as next. For example, A→B becomes
            // A→B→C, with C's previous set to B.
            val map = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
            updated = OrderedSet(current.first, info, map)
          }
        } while (current !== updated && !running.compareAndSet(current, updated))
        try {
          val owner = arg as RecompositionLoop
          // The composition list is copied under the loop lock, and the invalidation then runs
          // outside the lock.
          val compositions = synchronized(owner.lock) {
            owner.knownCompositions()
          }
          val size = compositions.size
          for (index in 0 until size) {
            (compositions[index] as ComposedContent).invalidateAll()
          }
          val task = FrameTask(option as FrameAction, item as FrameState, null, 2)
          // The job and the handle are saved to `key` and `target` so that state 1 can find both
          // for the cleanup after the frame task resumes.
          key = job
          target = handle
          label = 1
          val outcome = ScopeRunner.runInScope(task, this)
          if (outcome === suspended) {
            return suspended
          }
        } catch (e: Throwable) {
          failure = e
        }
      }
      // Resume after the frame task. A failure here is captured rather than thrown, so the cleanup
      // below still runs before it propagates.
      1 -> {
        handle = target as ObserverHandle
        job = key as Job
        try {
          Intrinsics.throwOnFailure(result)
        } catch (e: Throwable) {
          failure = e
        }
      }
      else -> {
        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // Cleanup shared by both states. It disposes the observer handle, releases the runner claim,
    // recomputes the state and removes the loop info, and only then rethrows any captured failure.
    // On success the body returns Unit.
    handle.dispose()
    val loop = arg as RecompositionLoop
    synchronized(loop.lock) {
      if (loop.runnerJob === job) {
        loop.runnerJob = null
      }
      loop.deriveState()
    }
    // Passes the same info object that state 0 added to the running set.
    LoopRegistry.remove(loop.info)
    if (failure != null) {
      throw failure
    }
    return Unit
  }

  /**
   * Variant 19 body. It publishes the renderer and the response's `h` in VastActivity static
   * fields, runs VastShowTask through ScopeRunner and expects a Job back. Whether showing
   * succeeds, fails or the Job cast fails, it finishes the activity held in `VastActivity.g` and
   * nulls four static fields before it rethrows or returns the job.
   */
  private fun showVast(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    var failure: Throwable? = null
    var job: Job? = null
    when (label) {
      0 -> {
        Intrinsics.throwOnFailure(result)
        var shown: Any? = null
        try {
          VastActivity.h = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a
          val adResponse = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r
          VastActivity.i_2 = adResponse.h
          val task = VastShowTask(option as TaskAction, item as Context, adResponse, key as String, null)
          label = 1
          shown = ScopeRunner.runInScope(task, this)
        } catch (e: Throwable) {
          failure = e
        }
        // A suspended outcome returns before the cast, and the cast happens on resume in state 1
        // instead. A failure caught above skips the cast and goes straight to the cleanup.
        if (failure == null) {
          if (shown === suspended) {
            return suspended
          }
          try {
            job = shown as Job
          } catch (e: Throwable) {
            failure = e
          }
        }
      }
      // After resuming, the resume value is the `Job` returned by the show task.
      1 -> {
        // Any failure delivered on resume is kept until the static fields have been cleared, then
        // rethrown.
        try {
          Intrinsics.throwOnFailure(result)
          job = result as Job
        } catch (e: Throwable) {
          failure = e
        }
      }
      else -> {
        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // the ad screen state is cleared whether showing succeeded or failed
    val activity = VastActivity.g.get() as VastActivity?
    activity?.finish()
    VastActivity.j = null
    VastActivity.h = null
    VastActivity.m_2 = null
    VastActivity.i_2 = null
    com.facebook.b.g()
    if (failure != null) {
      throw failure
    }
    return job
  }

  /**
   * Variant 20 body. It builds a POST to the URL in `key`, adds Content-Encoding only for a
   * non-blank encoding, attaches the byte array or an empty body typed as ByteArray, applies the
   * request options and executes the call. The Boolean it returns reflects the response status.
   */
  private fun postRequest(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val url = key as String
    // Starts as the resume value, so state 1 needs no extra assignment: after either state,
    // `response` holds the call result.
    var response: Any? = result
    var type: KType? = null
    var successful = true
    when (label) {
      0 -> {
        Intrinsics.throwOnFailure(result)
        val client = target as WebClient
        val encoding = arg as String?
        val body = option as ByteArray?
        val options = item as RequestOptions
        val builder = RequestBuilder()
        builder.setMethod(HttpVerbs.POST)
        UrlOps.takeFrom(builder.url, url)
        // A null or blank encoding leaves the header out entirely. For example "gzip" is sent, but
        // "" and " " are not.
        if (encoding != null && !encoding.isBlank()) {
          builder.headers.append("Content-Encoding", encoding)
        }
        val bodyClass = ByteArray::class.java
        val bodyValue: Any? = body
        // With no body, an empty body is sent, but the declared body type stays ByteArray.
        if (body == null) {
          builder.body = EmptyBody
          val kotlinClass: KClass<*> = Reflection.getOrCreateKotlinClass(bodyClass)
          try {
            // A failing `typeOf` lookup is swallowed and leaves `type` null, so the body type info
            // then carries only the Kotlin class.
            type = Reflection.typeOf(bodyClass)
          } catch (e: Throwable) {
          }
          builder.setBodyType(BodyTypeInfo(kotlinClass, type))
        } else if (bodyValue is OutgoingBody) {
          builder.body = body
          builder.setBodyType(null)
        } else {
          builder.body = body
          val kotlinClass: KClass<*> = Reflection.getOrCreateKotlinClass(bodyClass)
          try {
            type = Reflection.typeOf(bodyClass)
          } catch (e: Throwable) {
          }
          builder.setBodyType(BodyTypeInfo(kotlinClass, type))
        }
        RequestSetup.applyOptions(builder, options)
        com.facebook.appevents.i.e(builder, 5000L)
        // The method is set again after the options are applied, so it stays POST whatever the
        // options changed.
        builder.setMethod(HttpVerbs.POST)
        val call = PreparedCall(builder, client)
        label = 1
        response = call.execute(this)
        if (response === suspended) {
          return suspended
        }
      }
      1 -> Intrinsics.throwOnFailure(result)
      else -> {
        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // The status is logged together with the URL before the range check.
    val status = (response as CallResponse).status()
    MolocoLogger.debugBuildLog("HttpClient", "Response status: $status for url: $url")
    val code = status.value
    // successful means a 2xx status
    if (code - StatusCode.OK.value >= 0) {
      if (code - StatusCode.MULTIPLE_CHOICES.value >= 0) {
        successful = false
      }
    } else {
      successful = false
    }
    return successful
  }

  /**
   * Called with the lambda receiver and the completion for each new run. The cast holds because
   * every branch of `createTask` returns a SuspendWorker.
   */
  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
      createTask(value, continuation) as Continuation<Unit>

  /**
   * Copies the captured slots into a new instance of the same variant, which starts at label 0 and
   * so runs from the beginning. Only variants 4, 6, 8, 11, 16, 17 and the fallback keep `value`,
   * each in the slot its body reads. Variant 10 passes the current `label`, which for it is the
   * request id, not a state.
   */
  private fun createTask(value: Any?, continuation: Continuation<*>): Continuation<*> {
    return when (variant) {
      0 -> SuspendWorker(
        target as WidgetInstallDialog, item as SourceBrief, key as String, arg as String, option as String, continuation,
      )
      1 -> SuspendWorker(
        target as ControlActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 1,
      )
      2 -> SuspendWorker(
        target as ControlDownloadActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 2,
      )
      3 -> SuspendWorker(target, key, arg, option, item, continuation, 3)
      4 -> SuspendWorker(key, arg, option, item, continuation, 4).also { it.target = value }
      5 -> SuspendWorker(
        target as LiveActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 5,
      )
      6 -> SuspendWorker(option as Mutex, item as Function2<Any?, Any?, Any?>, continuation).also { it.arg = value }
      7 -> SuspendWorker(target, key, arg, option, item, continuation, 7)
      8 -> SuspendWorker(arg, option, item, continuation, 8).also { it.key = value }
      9 -> SuspendWorker(option, key as String, item, continuation, 9)
      10 -> SuspendWorker(
        label, target as StatusBarView, arg as StatusBarResources?, option as Context, item as Ref.BooleanRef,
        key as String, continuation,
      )
      11 -> SuspendWorker(key, arg, option, item, continuation, 11).also { it.target = value }
      12 -> SuspendWorker(
        target as ThemeActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 12,
      )
      13 -> SuspendWorker(
        target as WallpaperActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 13,
      )
      14 -> SuspendWorker(
        target as WallpaperPreviewActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 14,
      )
      15 -> SuspendWorker(
        target as WallpaperStatusBarActivity, item as SourceBrief, key as String, arg as String, option as String,
        continuation, 15,
      )
      16 -> SuspendWorker(option, key as String, item, continuation, 16).also { it.arg = value }
      17 -> SuspendWorker(arg, option, item, continuation, 17).also { it.key = value }
      18 -> SuspendWorker(
        target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i,
        key as String,
        option as File,
        arg as String,
        item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c,
        continuation,
      )
      19 -> SuspendWorker(
        target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a,
        arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r,
        option as TaskAction,
        item as Context,
        key as String,
        continuation,
      )
      20 -> SuspendWorker(target, key, arg, option, item, continuation, 20)
      21 -> SuspendWorker(target, key, arg, option, item, continuation, 21)
      else -> SuspendWorker(key, arg, option, item, continuation, 22).also { it.target = value }
    }
  }

  /**
   * Runs the fresh instance at once on the calling thread with Unit as the first resume value. The
   * result is either the body's value or COROUTINE_SUSPENDED.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    val unit = Unit
    val outcome = (create(first, second as Continuation<*>) as SuspendWorker).invokeSuspend(unit)
    // the status bar body always completes with Unit
    return if (variant == 10) unit else outcome
  }

  /**
   * Unwraps the Result, throwing its exception if it holds a failure, and passes the plain value
   * to the raw form below.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.getOrThrow())

  /**
   * Dispatches on `variant`, and inside each branch `label` picks the resume point. Every branch
   * except variant 10, which has no states, answers an unknown label with an illegal-state error
   * and returns null.
   */
  @JvmName("invokeSuspendRaw")
  fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (variant) {
      // States: 1 = download check returned, 2 = `InstallDialogUiTask` finished on the main dispatcher, 3 =
      // download finished. Unlike the activity variants, the check uses `key` rather than
      // `brief.storageKey`.
      0 -> {
        val brief = item as SourceBrief
        val fragment = target as WidgetInstallDialog
        var downloadReady = false
        var checked: Any? = null
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            label = 1
            // The check runs as a suspend lambda with this object as its continuation, so a
            // suspended check later resumes here in state 1 with its Boolean.
            checked = suspend { WidgetInstallDialog.loadWidgetItem(fragment, key as String) }
              .startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            downloadReady = true
          }
          3 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // `downloadReady` is set only when resuming in state 2, which skips the check result. On a
        // fresh pass, a true check ends the body without running InstallDialogUiTask or
        // downloading anything.
        if (!downloadReady) {
          if (checked as Boolean) {
            return Unit
          }
          val task = InstallDialogUiTask(fragment, null, 1)
          label = 2
          if (CoroutineUtils.withContext(Dispatchers.Main, task, this) === suspended) {
            return suspended
          }
        }
        val applicationContext = fragment.context!!.applicationContext
        val storageKey = brief.storageKey
        val firstText = arg as String
        val secondText = option as String
        // The download receives `arg` then `option`, while the callback receives them in the
        // opposite order, `option` then `arg`.
        val callback = MultiRoleHolder(fragment, secondText, firstText, brief, 13)
        label = 3
        if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
          return suspended
        }
        return Unit
      }
      // Screen variant: check whether the brief's resource is already stored and, if not, mark the
      // activity with `downloadRequested` and start the download with a callback. States: 1 =
      // check returned, 2 = download finished.
      1 -> {
        val brief = item as SourceBrief
        val activity = target as ControlActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            checked = ControlActivity.checkDownloaded(activity, storageKey, this)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Only a false check starts a download. A true one returns Unit at once and leaves
        // `downloadRequested` untouched.
        if (!(checked as Boolean)) {
          activity.downloadRequested = true
          val applicationContext = activity.applicationContext
          val storageKey = brief.storageKey
          val firstText = key as String
          val secondText = arg as String
          val callback = ControlGuideSettingViews(activity, secondText, firstText, option as String, item as SourceBrief, 6)
          label = 2
          if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      // Same flow as variant 1, except the directory check runs as a suspend lambda. Its Boolean
      // therefore comes back either directly or as the state-1 resume value.
      2 -> {
        val unit = Unit
        val brief = item as SourceBrief
        val activity = target as ControlDownloadActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            checked = suspend { ControlDownloadActivity.checkDownloadDir(activity, storageKey) }
              .startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (checked as Boolean) {
          return unit
        }
        activity.downloadRequested = true
        val applicationContext = activity.applicationContext
        val storageKey = brief.storageKey
        val firstText = key as String
        val secondText = arg as String
        val callback = MultiRoleHolder(activity, secondText, firstText, option as String, 18)
        label = 2
        // The test here is inverted compared with the sibling variants: a download that did not
        // suspend returns Unit, a suspended one returns COROUTINE_SUSPENDED, and state 2 later
        // returns Unit.
        if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) !== suspended) {
          return unit
        }
        return suspended
      }
      // Waits for the downloader's ready gate, fetches the URL into the file through the lazily
      // created service, removes the download key from the active requests and wraps the content
      // or a failure in an Outcome. States: 1 = gate opened, 2 = fetch returned.
      3 -> {
        var fetched: Any? = null
        var fetchDone = false
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val downloader = target as ContentDownloader
            label = 1
            val ready = (downloader.readyGate as Gate).await(this)
            if ((if (ready !== suspended) Unit else ready) === suspended) {
              return suspended
            }
          }
          1 -> Intrinsics.throwOnFailure(result)
          2 -> {
            Intrinsics.throwOnFailure(result)
            // On resume, the fetch result arrives boxed in an Outcome and is unwrapped here. Both
            // paths therefore leave either the raw value or a FailureResult in `fetched`.
            fetched = (result as Outcome).value
            fetchDone = true
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (!fetchDone) {
          val service = ((target as ContentDownloader).serviceRef as Lazy<*>).value as DownloadService
          val url = key as String
          val file = arg as File
          val fetchOptions = option as FetchOptions
          label = 2
          fetched = service.fetch(url, file, fetchOptions, this)
          if (fetched === suspended) {
            return suspended
          }
        }
        // A FailureResult from the fetch counts as no content. Any other value must be
        // DownloadedContent or null, otherwise the cast throws.
        var content: Any? = (if (fetched is FailureResult) null else fetched) as DownloadedContent?
        val downloader = target as ContentDownloader
        val downloadKey = item as DownloadKey
        // The key is removed under the downloader lock on success and on failure alike, before the
        // result is built.
        synchronized(downloader.lock) {
          downloader.activeRequests.remove(downloadKey)
        }
        if (content == null) {
          // The failure carried by `fetched` becomes the cause of the new exception, so the
          // original error is kept.
          val error = Exception(
            "Failed to download content from url (" + (key as String) + ")",
            Outcome.exceptionOf(fetched),
          )
          content = FailureResult(error)
        }
        // Always returns an `Outcome`. On failure it holds a `FailureResult` with a message such
        // as "Failed to download content from url (<url>)".
        return Outcome(content)
      }
      // Hands CollectTask, built from the context, the flow and the producer scope, to
      // LifecycleOps.repeatOn together with the lifecycle and the target state. The body finishes
      // with Unit when that call returns.
      4 -> {
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val scope = target as ProducerScope<Any?>
            val lifecycle = key as Lifecycle
            val stage = arg as Lifecycle.State
            val task = CollectTask(option as kotlin.coroutines.CoroutineContext, item as kotlinx.coroutines.flow.Flow<Any?>, scope, null, 16)
            label = 1
            if (LifecycleOps.repeatOn(lifecycle, stage, task, this) === suspended) {
              return suspended
            }
          }
          1 -> Intrinsics.throwOnFailure(result)
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      5 -> {
        val brief = item as SourceBrief
        val activity = target as LiveActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            checked = LiveActivity.checkDownloaded(activity, storageKey, this)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Unlike variants 1, 12, 13 and 15, this one does not set `downloadRequested` before
        // starting the download.
        if (!(checked as Boolean)) {
          val applicationContext = activity.applicationContext
          val storageKey = brief.storageKey
          val firstText = key as String
          val secondText = arg as String
          val callback = ControlGuideSettingViews(activity, secondText, firstText, option as String, item as SourceBrief, 17)
          label = 2
          if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      6 -> {
        // runs the block while holding the lock, releasing it on every exit
        var lock: Mutex
        var output: Any? = null
        when (label) {
          0, 1 -> {
            val scope: Any?
            val block: Function2<Any?, Any?, Any?>
            // State 0 saves the scope, the lock and the block into `arg`, `target` and `key`
            // before waiting for the lock. State 1 reads them back once the lock has been
            // acquired.
            if (label == 0) {
              Intrinsics.throwOnFailure(result)
              scope = arg as CoroutineScope
              lock = option as Mutex
              block = item as Function2<Any?, Any?, Any?>
              arg = scope
              target = lock
              key = block
              label = 1
              if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                return suspended
              }
            } else {
              block = key as Function2<Any?, Any?, Any?>
              lock = target as Mutex
              scope = arg as CoroutineScope
              Intrinsics.throwOnFailure(result)
            }
            // Before the block runs, the lock moves into `arg` and the other slots are cleared, so
            // state 2 needs only the lock. Anything thrown by the block unlocks first and then
            // propagates.
            output = try {
              arg = lock
              target = null
              key = null
              label = 2
              block.invoke(scope, this)
            } catch (e: Throwable) {
              lock.unlock(null)
              throw e
            }
            // If the block suspends, the lock stays held until state 2 resumes. State 2 unlocks on
            // a failed result too.
            if (output === suspended) {
              return suspended
            }
          }
          2 -> {
            lock = arg as Mutex
            try {
              Intrinsics.throwOnFailure(result)
              output = result
            } catch (e: Throwable) {
              lock.unlock(null)
              throw e
            }
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        lock.unlock(null)
        return output
      }
      // Variant 7 builds a render job and runs it. State 1 returns the resume value unchanged as
      // the body's result.
      7 -> {
        val output: Any?
        if (label != 0) {
          if (label == 1) {
            Intrinsics.throwOnFailure(result)
            output = result
          } else {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            output = null
          }
        } else {
          Intrinsics.throwOnFailure(result)
          val host = target as RenderHost
          // RenderJob receives the host twice, the request's config, the size and the options. For
          // the bitmap it gets only a flag saying whether one was supplied.
          val job = RenderJob(
            host, (key as RenderRequest).config, 0, host, arg as RenderSize, option as RenderOptions,
            (item as Bitmap?) != null,
          )
          label = 1
          val rendered = job.run(host, this)
          output = if (rendered === suspended) suspended else rendered
        }
        return output
      }
      8 -> return runRecomposer(result)
      // Loads search results for the fragment in three IO steps: fetch a file, parse it, then
      // query unlock statuses. States: 1 = file fetched, 2 = parsed (file kept in `target`), 3 =
      // statuses loaded (list kept in `arg`).
      9 -> {
        val unit = Unit
        val fragment = option as SearchResultFragment
        var briefs: List<SourceBrief>? = null
        var unlockStatuses: Any? = null
        var downloaded: Any? = null
        var parsed: Any? = null
        var file: File? = null
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val task = SearchFileFetch(key as String, fragment, null, 16)
            label = 1
            downloaded = CoroutineUtils.withContext(Dispatchers.IO, task, this)
            if (downloaded === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            downloaded = result
          }
          2 -> {
            val cachedFile = target as File
            file = cachedFile
            try {
              Intrinsics.throwOnFailure(result)
              parsed = result
            } catch (e: Throwable) {
              cachedFile.delete()
              throw e
            }
          }
          3 -> {
            @Suppress("UNCHECKED_CAST")
            briefs = arg as List<SourceBrief>
            Intrinsics.throwOnFailure(result)
            unlockStatuses = result
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // These `label` checks run after the state switch. State 0 has already set label to 1
        // before its call, so a fetch that did not suspend also continues here. The same chaining
        // carries a non-suspended parse into the `label == 2` block.
        if (label == 1) {
          val downloadedFile = downloaded as File?
          file = downloadedFile
          // A fragment that is no longer added drops the result and deletes any downloaded file
          // first.
          if (!fragment.isAdded) {
            downloadedFile?.delete()
            return unit
          }
          // A null file means there is nothing to parse, so the error view is shown instead.
          if (downloadedFile == null) {
            fragment.showError()
            return unit
          }
          try {
            val task = SearchParseTask(item as SearchParser, downloadedFile, fragment, null, 6)
            target = downloadedFile
            label = 2
            parsed = CoroutineUtils.withContext(Dispatchers.IO, task, this)
            if (parsed === suspended) {
              return suspended
            }
          } catch (e: Throwable) {
            downloadedFile.delete()
            throw e
          }
        }
        if (label == 2) {
          val parsedFile = file!!
          val loadResult: LoadResult
          try {
            loadResult = parsed as LoadResult
          } catch (e: Throwable) {
            parsedFile.delete()
            throw e
          }
          // The temporary file is deleted once parsing has finished, on every path, including a
          // result that fails the LoadResult cast.
          parsedFile.delete()
          if (!fragment.isAdded) {
            return unit
          }
          if (loadResult !is LoadSuccess) {
            fragment.showError()
            return unit
          }
          // The list is picked by the fragment's type id as a string key, so type id 3 looks up
          // "3". A missing map or a missing key gives an empty list.
          val typeList: Map<String, List<SourceBrief>>? = (loadResult.value as SearchList).typeList
          briefs = if (typeList != null) {
            typeList[fragment.listType.typeId.toString()]
          } else {
            null
          }
          if (briefs == null) {
            briefs = emptyList()
          }
          val query = QueryTask(2, null, 10)
          target = null
          arg = briefs
          label = 3
          unlockStatuses = CoroutineUtils.withContext(Dispatchers.IO, query, this)
          if (unlockStatuses === suspended) {
            return suspended
          }
        }
        @Suppress("UNCHECKED_CAST")
        val statuses = unlockStatuses as List<RewardAdUnlockStatusEntity>
        val items = briefs!!
        // Each brief starts locked unless it is free, and a stored status with the same key then
        // overrides that, with the first match winning. For example, a non-free brief whose stored
        // status is unlocked ends up unlocked.
        if (!items.isEmpty()) {
          for (brief in items) {
            brief.isAdLocked = !brief.ifFree()
            for (entity in statuses) {
              if (Intrinsics.areEqual(entity.key, brief.key)) {
                brief.isAdLocked = entity.isLocked
                break
              }
            }
          }
        }
        // After the list is submitted, the loading and empty views are hidden and the list is
        // shown, even when the submitted list is empty.
        fragment.listAdapter().submit(items)
        (fragment.binding.loadingView as LoadingIndicatorView).visibility = View.GONE
        (fragment.binding.emptyView as ListNoDataView).visibility = View.GONE
        (fragment.binding.listView as RecyclerView).visibility = View.VISIBLE
        (fragment.binding.emptyView as ListNoDataView).isEnabled = false
        return unit
      }
      10 -> {
        val name = key as String
        val pack = arg as StatusBarResources?
        val context = option as Context
        val view = target as StatusBarView
        val unit = Unit
        Intrinsics.throwOnFailure(result)
        // only the latest request for the view currently shown is applied
        if (label == StatusBarController.loadRequestId && StatusBarController.statusBarView === view) {
          // Setting the BooleanRef in `item` to true at the end of this branch records that a pack
          // was applied. The fallback branch below leaves it unchanged.
          if (pack != null) {
            val spec = pack.spec
            val height = spec.height
            // A height of zero or less clears the stored height, but the view's content height
            // below is clamped to at least 1dp. For example, height 0 stores null and sets 1dp,
            // while height 24 stores 24 and sets 24dp.
            StatusBarController.contentHeightDp = if (height <= 0) null else height
            StatusBarController.updateWindowHeight()
            view.reset()
            val contentHeight = spec.height
            view.setContentHeight(context.dipToPx(if (contentHeight < 1) 1 else contentHeight))
            view.setContentStartPadding(context.dipToPx(spec.paddingStart))
            view.setContentEndPadding(context.dipToPx(spec.paddingEnd))
            view.setBatteryPercentTextSize(context.dipToPx(spec.batteryTextSize))
            view.setItemSize(context.dipToPx(spec.timeTextSize), "time")
            // Each color is applied only when its text parses to a color. Otherwise that color on
            // the view is left as it is.
            val batteryColor = DiyControllerThemeHelper.parseColorOrNull(spec.batteryTextColor)
            if (batteryColor != null) {
              view.setBatteryPercentColor(batteryColor.toInt())
            }
            val timeColor = DiyControllerThemeHelper.parseColorOrNull(spec.timeTextColor)
            if (timeColor != null) {
              view.setItemColor(timeColor.toInt(), "time")
            }
            val background = pack.backgroundView
            if (background != null) {
              view.setBarBackgroundImage(background)
            }
            val typeface = pack.fontTypeface
            if (typeface != null) {
              view.setPackTypeface(typeface)
            }
            // For each icon that the view has a slot for, the tint is cleared and the bitmap is
            // shown at its own pixel size. The size is recorded in `itemBitmapSizes` and dropped
            // from `itemSizes`. Keys without a matching view are skipped, and a relayout is
            // requested once per applied icon.
            for (entry in pack.iconMap.entries) {
              val iconKey = entry.key as String
              val bitmap = entry.value as Bitmap
              val iconView = view.iconForKey(iconKey) ?: continue
              iconView.imageTintList = null
              iconView.adjustViewBounds = true
              iconView.setImageBitmap(bitmap)
              val width = bitmap.width
              val iconHeight = bitmap.height
              view.itemBitmapSizes.put(iconKey, PixelSize(width, iconHeight))
              view.itemSizes.remove(iconKey)
              val resizedView = view.iconForKey(iconKey)
              if (resizedView != null) {
                StatusBarView.setViewSize(resizedView, width, iconHeight)
              }
              view.requestRelayout()
            }
            val batteryIcon = pack.batteryView
            if (batteryIcon != null) {
              view.setBatteryIconBitmap(batteryIcon)
            }
            val batteryEmoji = pack.batteryChargeView
            if (batteryEmoji != null) {
              view.setBatteryEmojiBitmap(batteryEmoji)
            }
            val emoji = pack.pagEmojiView
            if (emoji != null) {
              view.setEmojiBitmap(emoji)
            }
            val emojiAnimation = pack.pagPath
            if (emojiAnimation != null) {
              view.setEmojiAnimation(emojiAnimation)
              val emojiWidth = pack.pagWidth
              val emojiHeight = pack.pagHeight
              // The animation size is applied only when both dimensions are present. Otherwise the
              // animation is set with no size change.
              if (emojiWidth != null && emojiHeight != null) {
                view.emojiAnimationSize = null
                view.emojiAnimationBitmapSize = PixelSize(emojiWidth, emojiHeight)
                view.applyEmojiAnimationSize(emojiWidth, emojiHeight)
                view.requestRelayout()
              }
            }
            (item as Ref.BooleanRef).element = true
          } else {
            // Without a pack, the name is looked up as a DIY status bar file and applied if one is
            // found. A height above zero is stored; zero or less stores null.
            val config = DiyControllerThemeHelper.isStatusBarDiyFile(context, name)
            if (config != null) {
              DiyControllerThemeHelper.applyStatusBarState(context, view, config, name)
              val heightDp = config.heightDp
              StatusBarController.contentHeightDp = if (heightDp > 0) heightDp else null
              StatusBarController.updateWindowHeight()
            }
          }
        }
        return unit
      }
      // Resets the session's tracker and flags, then collects the event stream with a GestureTask
      // holding the press handler, the scope, the session and the release handler. The body ends
      // with Unit when collection returns.
      11 -> {
        val session = key as GestureSession
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val scope = target as CoroutineScope
            session.tracker.reset()
            session.started = false
            session.moved = false
            val stream = arg as EventStream
            val task = GestureTask(option as PressHandler, scope, session, item as ReleaseHandler, null, 1)
            label = 1
            if (stream.collectWith(task, this) === suspended) {
              return suspended
            }
          }
          1 -> Intrinsics.throwOnFailure(result)
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      12 -> {
        val brief = item as SourceBrief
        val activity = target as ThemeActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            checked = ThemeActivity.checkDownloaded(activity, storageKey, this)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Same flow as variant 1, with a CompletionCallback as the download callback.
        if (!(checked as Boolean)) {
          activity.downloadRequested = true
          val applicationContext = activity.applicationContext
          val storageKey = brief.storageKey
          val firstText = key as String
          val secondText = arg as String
          val callback = CompletionCallback(activity, secondText, firstText, option as String, 25)
          label = 2
          if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      13 -> {
        val brief = item as SourceBrief
        val activity = target as WallpaperActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            // The check is called as an extension on the activity. Its Boolean comes back directly
            // or as the state-1 resume value.
            checked = activity.checkDownloaded(storageKey, this)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (!(checked as Boolean)) {
          activity.downloadRequested = true
          val applicationContext = activity.applicationContext
          val storageKey = brief.storageKey
          val firstText = key as String
          val secondText = arg as String
          val callback = WallpaperDownloadListener(activity, secondText, firstText, option as String, item as SourceBrief)
          label = 2
          if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      14 -> {
        val brief = item as SourceBrief
        val activity = target as WallpaperPreviewActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            checked = WallpaperPreviewActivity.checkDownloaded(activity, storageKey, this)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Like variant 5, this variant starts the download without setting `downloadRequested`.
        if (!(checked as Boolean)) {
          val applicationContext = activity.applicationContext
          val storageKey = brief.storageKey
          val firstText = key as String
          val secondText = arg as String
          val callback = ControlGuideSettingViews(activity, secondText, firstText, option as String, item as SourceBrief, 23)
          label = 2
          if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      15 -> {
        val brief = item as SourceBrief
        val activity = target as WallpaperStatusBarActivity
        val checked: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val storageKey = brief.storageKey
            label = 1
            // Same shape as variant 2: the check runs as a suspend lambda, so its Boolean arrives
            // either directly or as the state-1 resume value.
            checked = suspend { WallpaperStatusBarActivity.checkPackValid(activity, storageKey) }
              .startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
            if (checked === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            checked = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (!(checked as Boolean)) {
          activity.downloadRequested = true
          val applicationContext = activity.applicationContext
          val storageKey = brief.storageKey
          val firstText = key as String
          val secondText = arg as String
          val callback = CompletionCallback(activity, secondText, firstText, option as String, 4)
          label = 2
          if (ResourceDownloader.download(applicationContext, storageKey, firstText, secondText, callback, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      // Writes the bitmap as a PNG at quality 100 named widget.png into a per-name directory,
      // inserts a widget entity pointing at that file and returns the entity. If any step fails it
      // returns null instead. The bitmap is recycled on both paths, so callers must not draw it
      // afterwards.
      16 -> {
        val bitmap = item as Bitmap
        var saved: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val activity = option as WidgetXLargeActivity
            val name = key as String
            saved = try {
              // The directory path is the base directory string and the name joined directly with
              // no separator, so a base of "/w/" and a name "a1" give "/w/a1".
              val directory = File(DiyStorage.getWidgetXlargeDir(activity) + name)
              directory.mkdirs()
              val file = File(directory, "widget.png")
              val stream = FileOutputStream(file)
              try {
                // If compressing throws, the stream is closed through closeFinally before the
                // error reaches the outer catch, which turns it into a FailureResult.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
              } catch (e: Throwable) {
                ViewFinder.closeFinally(stream, e)
                throw e
              }
              stream.close()
              val entity = MyWidgetEntity(name, 0, 4, 901, 0, ListFactory.of(file.absolutePath), false)
              val dao = ServiceLocator.database().myWidgetDao()
              arg = null
              // The entity is kept in `target` so that state 1 can return it once the insert
              // resumes.
              target = entity
              label = 1
              if (RoomDbUtil.execute(MyWidgetDao.InsertBlock(dao.entityAdapter, entity), dao.database, this, false, true) === suspended) {
                return suspended
              }
              entity
            } catch (e: Throwable) {
              FailureResult(e)
            }
          }
          1 -> {
            saved = target as MyWidgetEntity
            try {
              Intrinsics.throwOnFailure(result)
            } catch (e: Throwable) {
              saved = FailureResult(e)
            }
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (saved is FailureResult) {
          saved = null
        }
        // Runs after a successful save and after a failed one, but not for an unknown label.
        bitmap.recycle()
        return saved
      }
      // Sends the counter's current value as the first signal. Then, with no flow, it may launch a
      // TickTask and waits for the channel to close; with a flow, it collects that flow with a
      // collector holding the interval, the job holder, the producer and the counter. States: 1 =
      // first send done, 2 = closed, 3 = collection finished.
      17 -> {
        val counter = arg as IntHolder
        val jobHolder: JobHolder
        val producer: ProducerScope<Any?>
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            producer = key as ProducerScope<Any?>
            jobHolder = JobHolder(0)
            val signal = IntSignal(counter.value)
            key = producer
            target = jobHolder
            label = 1
            if (suspend { producer.send(signal) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
              return suspended
            }
          }
          1 -> {
            jobHolder = target as JobHolder
            producer = key as ProducerScope<Any?>
            Intrinsics.throwOnFailure(result)
          }
          2, 3 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val flow = option as kotlinx.coroutines.flow.Flow<Any?>?
        val interval = item as IntHolder
        if (flow == null) {
          // A tick job is launched only for a non-zero interval and only when the holder has no
          // job yet. With an interval of 0, the body just waits for the channel to close.
          if (interval.value != 0 && jobHolder.job == null) {
            jobHolder.job = CoroutineUtils.launch(
              producer, null, null, TickTask(interval, jobHolder, counter, producer, null, 26) as Function2<Any?, Any?, Any?>, 3,
            )
          }
          val onClose = com.moloco.sdk.acm.services.d(jobHolder, 11)
          key = null
          target = null
          label = 2
          // awaitClose suspends until the channel is closed or the scope is cancelled, then runs
          // `onClose`, which was built from the job holder.
          if (suspend { producer.awaitClose(onClose) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
          }
        } else {
          val wrapped = flow
          val collector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k0(
            interval, jobHolder, producer, counter,
          )
          key = null
          target = null
          label = 3
          // The body stays suspended for as long as collection runs and returns Unit in state 3
          // when it ends.
          if (suspend { wrapped.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      // Runs the media download task on the IO dispatcher with the loader's `b`, the URL, the
      // file, the stream and the name.
      18 -> {
        val url = key as String
        val loader = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val source = loader.b
            val file = option as File
            val name = arg as String
            val stream = item as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c
            label = 1
            val task = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c(
              source, url, file, stream, name, null,
            )
            if (CoroutineUtils.withContext(Dispatchers.IO, task, this) === suspended) {
              return suspended
            }
          }
          1 -> Intrinsics.throwOnFailure(result)
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The URL is removed from `f_2` and `g` only after the task returns normally. A failure
        // thrown from state 1 skips this removal.
        loader.f_2.remove(url)
        loader.g.remove(url)
        return Unit
      }
      19 -> return showVast(result)
      20 -> return postRequest(result)
      // Inflates the popup view and, if inflation produced one, shows it at the anchor with the
      // spec's modal flag and the two actions. A null view ends the body without showing anything.
      // States: 1 = inflated, 2 = shown.
      21 -> {
        val created: Any?
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val presenter = target as PopupPresenter
            val spec = key as PopupSpec
            label = 1
            created = PopupPresenter.inflateView(presenter, spec, this)
            if (created === suspended) {
              return suspended
            }
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            created = result
          }
          2 -> {
            Intrinsics.throwOnFailure(result)
            return Unit
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val view = created as View?
        if (view != null) {
          val presenter = target as PopupPresenter
          val anchor = arg as PopupAnchor
          val spec = key as PopupSpec
          val startAction = option as Runnable
          val endAction = item as Runnable
          val modal = spec.modal
          label = 2
          if (presenter.showView(view, anchor, modal, startAction, endAction, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }
      else -> {
        // Fallback body: it computes one square per corner of `bounds`, renders each one in its
        // own async task on the given context plus the shared worker element, then awaits all of
        // them. Empty bounds give no tasks, so awaitAll receives an empty list.
        val renderer = key as CornerRenderer
        when (label) {
          0 -> {
            Intrinsics.throwOnFailure(result)
            val scope = target as CoroutineScope
            val bounds = arg as Rect
            val layout = renderer.config.layout as CornerLayout
            val corners: Iterable<Rect>
            if (bounds.isEmpty) {
              corners = emptyList()
            } else {
              val order = EnumOps.values(4)
              val rects = ArrayList<Rect>(order.size)
              // one square per corner, inset by the margin
              for (corner in order) {
                val metric = layout.metric
                // Margin and size are resolved by the layout metric from the width and height of
                // the bounds. Example: bounds (0,0,100,80) with margin 10 and size 20 give corner
                // 0 (10,10,30,30), 1 (70,10,90,30), 2 (10,50,30,70) and 3 (70,50,90,70).
                val margin = metric.resolve(bounds.width(), bounds.height(), layout.margin)
                val size = metric.resolve(bounds.width(), bounds.height(), layout.size)
                val rect = when (EnumOps.ordinal(corner)) {
                  0 -> {
                    val left = bounds.left + margin
                    val top = bounds.top + margin
                    Rect(left, top, left + size, size + top)
                  }
                  1 -> {
                    val right = bounds.right - margin
                    val top = bounds.top + margin
                    Rect(right - size, top, right, size + top)
                  }
                  2 -> {
                    val left = bounds.left + margin
                    val bottom = bounds.bottom - margin
                    Rect(left, bottom - size, size + left, bottom)
                  }
                  3 -> {
                    val right = bounds.right - margin
                    val bottom = bounds.bottom - margin
                    Rect(right - size, bottom - size, right, bottom)
                  }
                  else -> {
                    throw NoWhenBranchMatchedException()
                    return null
                  }
                }
                rects.add(rect)
              }
              corners = rects
            }
            val context = option as kotlin.coroutines.CoroutineContext
            val bitmap = item as Bitmap
            // The capacity hint comes from the size of `corners`, with 10 as the default.
            val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(corners, 10))
            for (rect in corners) {
              jobs.add(
                CoroutineUtils.async(
                  scope, context.plus(WorkerContexts.shared.asContextElement()), null,
                  CornerTask(renderer, bitmap, rect, null) as Function2<Any?, Any?, Any?>, 2,
                ),
              )
            }
            label = 1
            // Whether awaitAll returns directly or resumes the body in state 1, the body's result
            // is the awaited list of corner results, returned unchanged.
            val awaited = AwaitOps.awaitAll(jobs, this)
            return if (awaited === suspended) suspended else awaited
          }
          1 -> {
            Intrinsics.throwOnFailure(result)
            return result
          }
          else -> {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
    }
  }
}
