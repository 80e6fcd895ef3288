/*
 * Runs one of six suspendable background jobs, chosen by the variant each constructor sets:
 * applying a preview bitmap, pruning and showing DIY widgets, pruning duplicate widgets for a
 * config screen, downloading a media file, reading icon click data from XML, and retrying a
 * request up to five times. A caller gets a fresh instance through create or invoke, which copy
 * the captured arguments into a new object with its own continuation and then call invokeSuspend
 * with Unit. Each branch saves its locals into the obj and int fields and sets a resume label
 * before every suspending call. It returns COROUTINE_SUSPENDED when that call suspends, and on
 * resumption reads the label and fields back to continue where it stopped. The fields are shared
 * by all branches but mean different things per variant, and a label a branch does not know goes
 * to Failures.illegalState.
 */
package unnamed

import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.moloco.sdk.internal.MolocoLogger
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * One-instance-per-task continuation: each constructor's [variant] selects a fixed branch in [invokeSuspend].
 */
class BackgroundWorkCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Saved integer whose meaning depends on the variant: the resume label in variant 0, a saved
     * loop index in variants 1 and 2, the request-completed flag in variant 3, the starting tag
     * depth in variant 4 and the attempt number in the last branch.
     */
    @JvmField
    var int0: Int = 0

    /**
     * Fixed per instance and copied by createTask, so a task created from this instance runs the
     * same branch. Values 0, 3, 4 and 5 come from their constructors, while 1 or 2 is passed in by
     * the caller.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the payload in variant 0, the fragment in variants 1 and 2, the remote URL in variant
     * 3 and the body in the last branch. In variant 4 it starts as the scope passed to create and
     * is later reused to carry the click-through holder across a suspension.
     */
    @JvmField
    var obj2: Any? = null

    /**
     * Set only in constructors: preview options, the widget entity list, the target file, the
     * tracking URL list or the post payload, depending on the variant.
     */
    @JvmField
    val obj3: Any?

    @JvmField
    var obj1: Any? = null

    /**
     * In variants 1, 2 and 3 this is overwritten with saved state (the built items or the network
     * response) before a suspension. Variants 1 and 2 clear it before their last suspending call.
     */
    @JvmField
    var obj0: Any? = null

    /**
     * Resume label for variants 1 to 5, set just before each suspending call. In variant 0, which
     * keeps its label in int0, it is the integer argument handed on to ApplyPreviewTask.
     */
    @JvmField
    var int1: Int = 0

    /**
     * Stores the inputs for the preview branch; int1 holds data here, not a label.
     */
    constructor(
        screen: PreviewScreen,
        bitmap: Bitmap,
        payload: Any?,
        options: PreviewOptions,
        value: Int,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        this.variant = 0
        this.obj0 = screen
        this.obj1 = bitmap
        this.obj2 = payload
        this.obj3 = options
        this.int1 = value
    }

    /**
     * Serves both widget branches. createTask casts obj2 to MyDiyWidgetsFragment for 1 and to
     * WidgetConfigFragment for 2, so a variant that does not match the fragment fails with
     * ClassCastException.
     */
    constructor(fragment: Fragment, widgets: List<*>, continuation: Continuation<*>?, variant: Int) : super(2,
        continuation) {
        this.variant = variant
        this.obj2 = fragment
        this.obj3 = widgets
    }

    /**
     * int0 and int1 stay 0, so the download begins at step 0 with no request marked as completed.
     */
    constructor(
        mediaDownloader: com.facebook.applinks.b,
        remoteUrl: String,
        localFile: File,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        this.variant = 3
        this.obj1 = mediaDownloader
        this.obj2 = remoteUrl
        this.obj3 = localFile
    }

    /**
     * The URL, body and payload are read back from obj1 to obj3 on every attempt.
     */
    constructor(
        nonPersistentTransport: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h,
        url: String,
        body: ByteArray?,
        payload: PostPayload?,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        this.variant = 5
        this.obj0 = nonPersistentTransport
        this.obj1 = url
        this.obj2 = body
        this.obj3 = payload
    }

    /**
     * Leaves obj2 unset; createTask fills it with the value given to create, which the branch
     * casts to CoroutineScope on entry. An instance run without going through create or invoke
     * therefore fails at that cast.
     */
    constructor(
        xmlParser: XmlPullParser,
        continuation: Continuation<*>?,
        iconClickThrough: ValueHolder,
        list: ArrayList<*>
    ) : super(2, continuation) {
        this.variant = 4
        this.obj0 = xmlParser
        this.obj1 = iconClickThrough
        this.obj3 = list
    }

    /**
     * The unchecked cast holds because every createTask branch returns a BackgroundWorkCoroutine.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        createTask(value, continuation) as Continuation<Unit>

    /**
     * Copies only the constructor arguments and not the saved state, so the new task starts at
     * label 0 however far this instance has run. Only variant 4 uses value, and the else branch
     * handles 5 and any other number.
     */
    private fun createTask(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (variant) {
            0 -> BackgroundWorkCoroutine(obj0 as PreviewScreen, obj1 as Bitmap, obj2, obj3 as PreviewOptions, int1,
                continuation)
            1 -> BackgroundWorkCoroutine(obj2 as MyDiyWidgetsFragment, obj3 as List<*>, continuation, 1)
            2 -> BackgroundWorkCoroutine(obj2 as WidgetConfigFragment, obj3 as List<*>, continuation, 2)
            3 -> BackgroundWorkCoroutine(obj1 as com.facebook.applinks.b, obj2 as String, obj3 as File, continuation)
            4 -> {
                val task = BackgroundWorkCoroutine(obj0 as XmlPullParser, continuation, obj1 as ValueHolder,
                    obj3 as ArrayList<*>)
                // The scope is set after construction because the variant 4 constructor has no
                // parameter for it.
                task.obj2 = value
                task
            }
            else -> BackgroundWorkCoroutine(obj0 as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h,
                obj1 as String, obj2 as ByteArray?, obj3 as PostPayload?, continuation)
        }
    }

    /**
     * Runs the new task synchronously until its first suspension, returning either its result or
     * COROUTINE_SUSPENDED; p2 must be the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as BackgroundWorkCoroutine).invokeSuspend(Unit)
    }

    /**
     * getOrThrow rethrows a failed resumption here, before any branch logic runs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.getOrThrow())

    /**
     * Without the JvmName this overload would clash on the JVM with the Result overload, because
     * Result is an inline class and both would erase to an Object parameter.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // Stays Unit when the main-thread step finishes without suspending.
                var outcome: Any? = Unit
                val state = int0
                // Label 1 means the main-thread step has already been started, so the branch only
                // checks the resumed value and ends with Unit.
                if (state != 0) {
                    if (state == 1) {
                        Intrinsics.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Intrinsics.throwOnFailure(result)
                    val screen = obj0 as PreviewScreen
                    // The binding root supplies the Context used to prepare the bitmap before it
                    // goes to the main-thread task.
                    val context = (screen.binding.root as ConstraintLayout).context
                    val bitmap = BitmapUtils.prepare(context, obj1 as Bitmap)
                    val applyTask = ApplyPreviewTask(screen, obj2, bitmap, obj3 as PreviewOptions, int1, null, 3)
                    // The label is set before the call so that a resumption lands in state 1
                    // instead of redoing the bitmap work.
                    int0 = 1
                    if (CoroutineUtils.withContext(CoroutineContextHolder.mainContext, applyTask, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }

            1 -> {
                // int1 is the label here: 0 starts the run, 1 resumes after a delete and 2 resumes
                // after the show step.
                val widgets = obj3 as List<MyWidgetEntity>
                val fragment: Fragment = obj2 as MyDiyWidgetsFragment
                val index: Int
                val iterator: Iterator<*>
                val widgetItems: List<WidgetItem>
                if (int1 != 0) {
                    if (int1 != 1) {
                        if (int1 == 2) {
                            Intrinsics.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a delete the saved list and iterator are restored, so the loop
                    // continues with the next pending entity.
                    index = int0
                    iterator = obj1 as Iterator<*>
                    widgetItems = obj0 as List<WidgetItem>
                    Intrinsics.throwOnFailure(result)
                } else {
                    Intrinsics.throwOnFailure(result)
                    // If the fragment has no activity, the branch ends without building, deleting
                    // or showing anything.
                    val activity = fragment.activity ?: return Unit
                    val createdItems = ArrayList<WidgetItem>()
                    val pendingItems = ArrayList<MyWidgetEntity>()
                    for (widget in widgets) {
                        // An entity whose createWidgetItem result has a null first element is
                        // queued for deletion. For example, with three entities where only the
                        // second cannot be built, this gives two created items and one delete.
                        val widgetItem = widget.createWidgetItem(activity).first as WidgetItem?
                        if (widgetItem == null) {
                            pendingItems.add(widget)
                            continue
                        }
                        createdItems.add(widgetItem)
                    }
                    iterator = pendingItems.iterator()
                    widgetItems = createdItems
                    index = 0
                }
                // Widgets that can no longer be built are deleted one by one, then the list is shown
                while (true) {
                    if (iterator.hasNext()) {
                        val widget = iterator.next() as MyWidgetEntity
                        val widgetDao = ServiceLocator.database().myWidgetDao()
                        val key = widget.key
                        val position = widget.position
                        val size = widget.size
                        // The locals are saved and the label set to 1 before each delete, because
                        // the query may suspend and the resumed call must not rebuild the items.
                        obj0 = widgetItems
                        obj1 = iterator
                        int0 = index
                        int1 = 1
                        if (RoomDbUtil.execute(DeleteWidgetQuery(key, size, position), widgetDao.database, this,
                                false, true) !== COROUTINE_SUSPENDED) {
                            // When the delete completes without suspending, the loop moves
                            // straight on to the next entity.
                            continue
                        }
                    } else {
                        // The show task receives the built items together with the full original
                        // entity list, including the entities just deleted.
                        val showTask = ShowWidgetsTask(fragment, widgetItems, widgets, null, 9)
                        // The saved list and iterator are cleared because label 2 only has to
                        // finish.
                        obj0 = null
                        obj1 = null
                        int1 = 2
                        if (CoroutineUtils.withContext(CoroutineContextHolder.mainContext, showTask, this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    // Reached only when the delete or the show call suspended.
                    return COROUTINE_SUSPENDED
                }
            }

            2 -> {
                val fragment: Fragment = obj2 as WidgetConfigFragment
                val index: Int
                val iterator: Iterator<*>
                // Here obj0 holds a map of kept items keyed by base key plus position, not a list.
                val latestItems: Map<String, ValuePair>
                if (int1 != 0) {
                    if (int1 != 1) {
                        if (int1 == 2) {
                            Intrinsics.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = int0
                    iterator = obj1 as Iterator<*>
                    latestItems = obj0 as Map<String, ValuePair>
                    Intrinsics.throwOnFailure(result)
                } else {
                    Intrinsics.throwOnFailure(result)
                    val activity = fragment.activity ?: return Unit
                    val itemsByKey = LinkedHashMap<String, ValuePair>()
                    val pendingItems = ArrayList<MyWidgetEntity>()
                    for (widget in obj3 as List<MyWidgetEntity>) {
                        // Only the newest widget per base key and position is kept
                        val widgetKey = widget.key.substringBefore("~") + widget.position
                        val widgetInfo = widget.createWidgetItem(activity)
                        val widgetItem = widgetInfo.first as WidgetItem?
                        val createdAt = (widgetInfo.second as Number).toLong()
                        if (widgetItem == null) {
                            pendingItems.add(widget)
                            continue
                        }
                        val existing = itemsByKey[widgetKey]
                        // An entry that is not newer than the stored one is queued for deletion,
                        // so on equal times the earlier entry in the list wins. For example,
                        // clock~1 at 100 followed by clock~2 at 90 sends clock~2 to pendingItems.
                        // A newer entry replaces the stored pair and keeps the key's first place
                        // in the LinkedHashMap.
                        if (existing != null && createdAt <= (existing.second as Number).toLong()) {
                            pendingItems.add(widget)
                            continue
                        }
                        itemsByKey[widgetKey] = ValuePair(widgetItem, createdAt)
                    }
                    iterator = pendingItems.iterator()
                    latestItems = itemsByKey
                    index = 0
                }
                while (true) {
                    if (iterator.hasNext()) {
                        val widget = iterator.next() as MyWidgetEntity
                        val widgetDao = ServiceLocator.database().myWidgetDao()
                        val key = widget.key
                        val position = widget.position
                        val size = widget.size
                        obj0 = latestItems
                        obj1 = iterator
                        int0 = index
                        int1 = 1
                        if (RoomDbUtil.execute(DeleteWidgetQuery(key, size, position), widgetDao.database, this,
                                false, true) !== COROUTINE_SUSPENDED) {
                            continue
                        }
                    } else {
                        // Only the kept items are shown, in the order their keys were first seen.
                        val widgetItems = latestItems.values.map { it.first as WidgetItem }
                        val showTask = ActivityActionCoroutine(fragment, widgetItems, null, 14)
                        obj0 = null
                        obj1 = null
                        int1 = 2
                        if (CoroutineUtils.withContext(CoroutineContextHolder.mainContext, showTask, this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    return COROUTINE_SUSPENDED
                }
            }

            3 -> {
                val localFile = obj3 as File
                val remoteUrl = obj2 as String
                val mediaDownloader = obj1 as com.facebook.applinks.b
                val step = int1
                // Step numbers: 0 starts, 1 follows the networkService.a call, 2 the b.i call, 3
                // the body read and 4 the copy to disk.
                if (step < 0 || step > 4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On later steps the resumed value is checked inside the try below, so a failure
                // value given to this overload goes through the catch clauses.
                if (step == 0) {
                    Intrinsics.throwOnFailure(result)
                }
                // Non-zero once the server has answered; decides how a timeout is reported
                var requestCompleted = if (step == 0) 0 else int0
                try {
                    val networkResponse: CallResponse
                    val savedBytes: Any?
                    if (step == 4) {
                        networkResponse = obj0 as CallResponse
                        Intrinsics.throwOnFailure(result)
                        savedBytes = result
                    } else {
                        val responseBody: Any?
                        if (step == 3) {
                            networkResponse = obj0 as CallResponse
                            Intrinsics.throwOnFailure(result)
                            responseBody = result
                        } else {
                            val fetched: Any?
                            if (step == 2) {
                                Intrinsics.throwOnFailure(result)
                                fetched = result
                            } else {
                                val networkAvailable: Any?
                                if (step == 1) {
                                    Intrinsics.throwOnFailure(result)
                                    networkAvailable = result
                                } else {
                                    MolocoLogger.info("LegacyMediaDownloader", "Fetching asset from network: $remoteUrl")
                                    val networkService = mediaDownloader.c_3 as com.moloco.sdk.internal.services.z
                                    int0 = 0
                                    int1 = 1
                                    // int0 is reset to 0 and the label set to 1 before this call,
                                    // which takes 5000L and may suspend.
                                    networkAvailable = networkService.a(5000L, this)
                                    if (networkAvailable === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                // A false result ends the branch early with f.n, before any
                                // existing file is touched.
                                if (!(networkAvailable as Boolean)) {
                                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f.n
                                }
                                // An existing file is deleted before the b.i call, so the copy
                                // below writes a new file.
                                if (localFile.exists()) {
                                    MolocoLogger.info("LegacyMediaDownloader", "Deleting existing file and re-downloading it")
                                    localFile.delete()
                                }
                                int0 = requestCompleted
                                int1 = 2
                                fetched = com.facebook.applinks.b.i(mediaDownloader, remoteUrl, this)
                                if (fetched === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            networkResponse = fetched as CallResponse
                            // From here on the response has arrived, so a later timeout is
                            // reported as happening after completion.
                            requestCompleted = 1
                            val clientCode = networkResponse.status().value
                            // For example, status 404 returns f.e and 503 returns f.h, while 200
                            // or 302 go on to read the body.
                            if (clientCode in 400..499) {
                                MolocoLogger.error("LegacyMediaDownloader", "Failed to fetch media from url: $remoteUrl, status: ${networkResponse.status()}")
                                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f.e
                            }
                            val serverCode = networkResponse.status().value
                            if (serverCode in 500..599) {
                                MolocoLogger.error("LegacyMediaDownloader", "Failed to fetch media from url: $remoteUrl, status: ${networkResponse.status()}")
                                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f.h
                            }
                            // The response goes into obj0 and int0 is set to 1, so step 3 still
                            // has the response for logging and still counts the request as
                            // completed.
                            obj0 = networkResponse
                            int0 = 1
                            int1 = 3
                            responseBody = RuntimeHelpers.readBodyChannel(networkResponse, this)
                            if (responseBody === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val inputStream = responseBody as ByteSource
                        // The file sink is opened only once the body is ready. The copy result is
                        // the number of bytes written, which is logged next to the file length.
                        val outputStream = FileIo.sink(localFile)
                        obj0 = networkResponse
                        int0 = requestCompleted
                        int1 = 4
                        savedBytes = FileIo.copyTo(inputStream, outputStream, this)
                        if (savedBytes === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val totalBytes = (savedBytes as Number).toLong()
                    MolocoLogger.info("LegacyMediaDownloader", "Downloaded full response: ${ResponseUtils.describe(networkResponse)} and saved to disk: $totalBytes bytes, file size: ${localFile.length()}")
                    // On success the written file is returned wrapped in g.
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(localFile)
                } catch (timeout: RequestTimeoutException) {
                    // The flag chooses which tag goes to j0.g. For example, a timeout during the
                    // body read resumes with int0 = 1 and reports the completed-request tag.
                    com.moloco.sdk.internal.publisher.j0.g(mediaDownloader.d as com.moloco.sdk.internal.error.b,
                        if (requestCompleted != 0) "HTTP_REQUEST_COMPLETE_TIMEOUT" else "HTTP_REQUEST_NOT_COMPLETE_TIMEOUT")
                    if (requestCompleted != 0) {
                        MolocoLogger.error("LegacyMediaDownloader", "Timeout occurred after request had completed: $remoteUrl")
                    } else {
                        MolocoLogger.error("LegacyMediaDownloader", "Timeout occurred when still waiting for request to complete: $remoteUrl")
                    }
                    // Timeouts are rethrown as l after reporting. Cancellation is rethrown as is,
                    // and every other exception is returned as a result from k.a.
                    throw com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.l()
                } catch (cancellation: CancellationException) {
                    // This clause must stay before the general Exception clause, because
                    // CancellationException is an IllegalStateException and would otherwise be
                    // caught there and returned through k.a.
                    throw cancellation
                } catch (exception: Exception) {
                    MolocoLogger.error("LegacyMediaDownloader", "Failed to fetch media from url: $remoteUrl", exception)
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.k.a(exception)
                }
            }

            4 -> {
                // Labels: 0 starts, 1 resumes after an IconClickThrough value, 2 after an
                // IconClickTracking value; int0 keeps the starting depth across both.
                val xmlParser = obj0 as XmlPullParser
                val contextDepth: Int
                if (int1 != 0) {
                    if (int1 != 1) {
                        if (int1 != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        contextDepth = int0
                        Intrinsics.throwOnFailure(result)
                        // A null value is skipped, so the list only gets non-null strings.
                        val tracking = result as String?
                        if (tracking != null) {
                            (obj3 as ArrayList<String>).add(tracking)
                        }
                    } else {
                        contextDepth = int0
                        val clickThroughRef = obj2 as ValueHolder
                        Intrinsics.throwOnFailure(result)
                        // obj2 carried the holder across the suspension, and the value read is
                        // stored in it.
                        clickThroughRef.value = result
                    }
                    // The resumed path advances the parser here because, when it suspended, it
                    // skipped the next() at the bottom of the loop.
                    xmlParser.next()
                } else {
                    Intrinsics.throwOnFailure(result)
                    (obj2 as CoroutineScope).ensureActive()
                    // When j1.i returns true, the parser moves to the next tag before the checks
                    // below.
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.i(xmlParser)) {
                        xmlParser.nextTag()
                    }
                    // At the end of the document there is no element to read, so the branch
                    // returns without adding anything.
                    if (xmlParser.eventType == XmlPullParser.END_DOCUMENT) {
                        return Unit
                    }
                    if (xmlParser.eventType != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }
                    // The depth of the starting tag is the base, and depths inside the loop are
                    // measured from it.
                    contextDepth = xmlParser.depth
                }

                // Example: a start tag at depth 3 has relative depth 0. A child at depth 4 has
                // depth 1 and is read, a grandchild at depth 5 has depth 2 and is passed over, and
                // the end tag back at depth 3 breaks the loop.
                while (xmlParser.depth >= contextDepth) {
                    val currentDepth: Int = xmlParser.depth - contextDepth

                    if (currentDepth != 0) {
                        // Child tags of the current context element
                        if (currentDepth == 1 && xmlParser.eventType == XmlPullParser.START_TAG) {
                            val name = xmlParser.name
                            if (name == "IconClickThrough") {
                                // The holder goes into obj2 and the depth and label are saved
                                // before the j1.a call, so the resume path can rebuild the loop
                                // state.
                                val clickThroughRef = obj1 as ValueHolder
                                obj2 = clickThroughRef
                                int0 = contextDepth
                                int1 = 1
                                val clickThrough = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.a(xmlParser, this)
                                if (clickThrough === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                clickThroughRef.value = clickThrough
                            } else if (name == "IconClickTracking") {
                                // obj2 is cleared because the value goes straight into the list
                                // and no holder has to survive the suspension.
                                obj2 = null
                                int0 = contextDepth
                                int1 = 2
                                val tracking = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.a(xmlParser, this)
                                if (tracking === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                val trackingUrl = tracking as String?
                                if (trackingUrl != null) {
                                    (obj3 as ArrayList<String>).add(trackingUrl)
                                }
                            }
                        }
                    } else if (xmlParser.eventType != XmlPullParser.START_TAG) {
                        // Current context element's own text and end
                        if (xmlParser.eventType == XmlPullParser.TEXT && !xmlParser.text.isNullOrBlank()) {
                            xmlParser.text.trim()
                        } else if (xmlParser.eventType == XmlPullParser.END_TAG) {
                            // Breaking here leaves the parser on the element's own end tag,
                            // without a further next().
                            break
                        }
                    }
                    xmlParser.next()
                }
                return Unit
            }

            else -> {
                val nonPersistentTransport = obj0 as com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h
                var attempt: Int
                // Label 1 resumes with the Boolean from the w.f call and label 2 resumes after the
                // wait. Both then go on with the attempt number after the saved one.
                if (int1 != 0) {
                    val previousAttempt: Int
                    if (int1 != 1) {
                        if (int1 != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        previousAttempt = int0
                        Intrinsics.throwOnFailure(result)
                    } else {
                        previousAttempt = int0
                        Intrinsics.throwOnFailure(result)
                        // A true result ends the branch. Otherwise the same 10000 ms wait as in
                        // the loop comes before the next attempt.
                        if (result as Boolean) {
                            return Unit
                        }
                        int0 = previousAttempt
                        int1 = 2
                        if (Delays.delay(10000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    attempt = previousAttempt + 1
                } else {
                    Intrinsics.throwOnFailure(result)
                    attempt = 0
                }
                // Up to five attempts, ten seconds apart
                while (true) {
                    // Attempts are numbered 0 to 4. After a failed attempt 4 the branch still
                    // waits once more, then finds 5 here and returns Unit. A request that never
                    // succeeds therefore takes five waits, about 50 seconds in total.
                    if (attempt >= 5) {
                        return Unit
                    }
                    // The availability check runs again on each attempt, so a request skipped on
                    // an early attempt can still go out on a later one.
                    val canMakeRequest = com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h.b(com.facebook.appevents.m.b(null))
                    MolocoLogger.info("NonPersistentRequest", "Network available: $canMakeRequest for non persistent request")
                    val delivered: Boolean
                    if (canMakeRequest) {
                        // The attempt and label are saved before the w.f call so the resumed call
                        // knows which attempt returned.
                        int0 = attempt
                        int1 = 1
                        val sent = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w.f(
                            nonPersistentTransport.a, obj1 as String?, obj2 as ByteArray?, obj3 as PostPayload?, null, this)
                        if (sent === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        delivered = sent as Boolean
                    } else {
                        // Without availability no call is made, and the attempt counts as failed
                        // and still waits.
                        delivered = false
                    }
                    if (delivered) {
                        return Unit
                    }
                    // Saved before the wait so that label 2 resumes with this attempt number and
                    // moves on to the next one.
                    int0 = attempt
                    int1 = 2
                    if (Delays.delay(10000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    attempt++
                }
            }
        }
    }
}
