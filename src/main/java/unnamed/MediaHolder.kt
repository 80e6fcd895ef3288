/*
 * Keeps three untyped slots whose meaning is fixed by `kind`, which the chosen constructor sets,
 * and each method reads the slots through unchecked casts for one role. The roles include a
 * MediaCodec adapter that falls back to cached buffer arrays below API 21, a TypedArray resource
 * resolver, a native-library loader that re-extracts the `.so` from the APK when a normal load
 * fails, and a set of work-constraint checks that serialise on a lock object. Others collapse
 * queued keyboard commands, route link-open responses, look up models in a store, and show views
 * through coroutine dispatchers. A caller may only use the methods that match the constructor it
 * used, since a slot of another type fails its cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.util.Util
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R
import io.bidmachine.TrackEventType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.zip.ZipFile
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Multi-purpose holder; [kind] selects which role the three slots play.
 */
class MediaHolder : CodecAdapter, SuccessListener, ConstraintListener, InstanceProvider,
    ResponseCallback, TrackCallback {

    /**
     * Role selector fixed at construction; `get()` branches on it, and the other methods rely on
     * the caller having used the matching constructor.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of primary, secondary and tertiary depends on `kind`; each constructor below
     * states the types it stores.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 11: primary is the callback, secondary holds seven constraint checks, and tertiary is
     * the lock. Three of the checks plus the roaming and metered checks share the same network
     * tracker.
     */
    constructor(trackers: TrackerSet, callback: ConstraintsCallback) {
        this.kind = 11
        val networkTracker = trackers.networkStateTracker as StateTracker
        val checks = arrayOf<BaseConstraintController>(
            TrackerController(trackers.batteryChargingTracker as StateTracker, 0),
            TrackerController(trackers.batteryNotLowTracker as BatteryTracker, 1),
            TrackerController(trackers.storageNotLowTracker as StateTracker, 4),
            TrackerController(networkTracker, 2),
            TrackerController(networkTracker, 3),
            NotRoamingController(networkTracker),
            NetworkMeteredController(networkTracker)
        )
        this.primary = callback
        this.secondary = checks
        // A fresh object serves as the monitor that `updateConstraints`, `onConstraintMet`,
        // `onConstraintNotMet`, `clearWorkState` and `isWorkBlocked` lock on.
        this.tertiary = Any()
    }

    constructor(source: EventSource) {
        this.kind = 18
        this.primary = source
        this.secondary = ConcurrentHashMap<Any, Any>()
        this.tertiary = io.bidmachine.n()
    }

    /**
     * Kind 20: tertiary starts null, so `hideLoading` returns at once until a View is stored
     * there.
     */
    constructor(activity: Activity) {
        this.kind = 20
        this.tertiary = null
        this.primary = activity
        this.secondary = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Kind 14, used by `onResponse`: the application context is kept rather than the passed
     * context.
     */
    constructor(context: Context, linkHandler: LinkHandler, callback: OpenCallback) {
        this.kind = 14
        this.primary = linkHandler
        this.secondary = callback
        this.tertiary = context.getApplicationContext()
    }

    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 4
        this.tertiary = LocationState()
        this.primary = context
        this.secondary = locationManager
    }

    /**
     * Kind 2, normally built by `fromStyledAttributes`; the resolve methods read the TypedArray,
     * and tertiary is filled lazily with a TypedValue by `resolveTypeface`.
     */
    constructor(context: Context, typedArray: TypedArray) {
        this.kind = 2
        this.primary = context
        this.secondary = typedArray
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: BaseExtras) {
        this.kind = 10
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    constructor(scope: AdScope, dispatchers: DispatcherHolder) {
        this.kind = 16
        this.primary = scope
        this.secondary = dispatchers
        this.tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 12: secondary is a Handler bound to the main looper, and primary wraps the given
     * executor service.
     */
    constructor(service: ExecutorService) {
        this.kind = 12
        this.secondary = Handler(Looper.getMainLooper())
        this.tertiary = MainThreadPoster(this, 2)
        this.primary = OrderedExecutor(service, 0)
    }

    /**
     * Kind 0: below API 21 the buffer arrays are cached here, because
     * `getInputBuffer`/`getOutputBuffer` index into them instead of asking the codec per index.
     */
    constructor(mediaCodec: MediaCodec) {
        this.kind = 0
        this.primary = mediaCodec
        if (Util.SDK_INT < 21) {
            this.secondary = mediaCodec.getInputBuffers()
            this.tertiary = mediaCodec.getOutputBuffers()
        }
    }

    /**
     * Kind 1, used by `observeInputFocus`: primary is the host view, secondary the input-method
     * holder, and tertiary the command channel.
     */
    constructor(view: ComposeHostView) {
        this.kind = 1
        val inputMethods = InputMethodHolder(view.context, 8)
        this.primary = view
        this.secondary = inputMethods
        val emptyRange = SelectionRange.EMPTY
        TextState(StyledText(6, "", null), emptyRange)
        lazy(LazyThreadSafetyMode.NONE, InputConnectionFactory(this, 17))
        // An unlimited channel never suspends a sender, so commands pile up until
        // `observeInputFocus` drains them.
        this.tertiary = Channel<TextInputCommand>(Channel.UNLIMITED)
    }

    /**
     * Generic form; `bindSectionView` and `bindActionView` use it with kinds 7 and 9.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * Kind 15 prepares the state for `loadLibrary`, with primary as the set of names already
     * loaded. Every other kind gets the same empty list in primary and secondary, and tertiary
     * stays null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                val loader = NativeLoader(24)
                val extractor = LibraryExtractor(24)
                this.primary = HashSet<String>()
                this.secondary = loader
                this.tertiary = extractor
            }
            else -> {
                this.primary = Collections.EMPTY_LIST
                this.secondary = this.primary
            }
        }
    }

    /**
     * Requires `primary` to hold one more text than `secondary` has codes, with `tertiary`
     * parallel to the codes. Each text is followed by a value chosen by its code: 1 inserts the
     * name, and 2, 3 and 4 format nowMs, percentage or size with the pattern in the same position.
     * Any other code inserts nothing. For example, texts ["a","-","%"], codes [1,3], patterns
     * [null,"%d"], name "x" and percentage 50 give "ax-50%".
     */
    fun formatTemplate(
        objectName: String,
        nowMs: Long,
        percentage: Int,
        size: Long
    ): String {
        val builder = StringBuilder()
        val params = tertiary as ArrayList<Any>
        val vars = secondary as ArrayList<Int>
        val texts = primary as ArrayList<Any>
        var i = 0
        while (i < vars.size) {
            builder.append(texts[i] as String)
            val target = vars[i]
            when (target) {
                1 -> builder.append(objectName)
                2 -> builder.append(java.lang.String.format(Locale.US, params[i] as String, nowMs))
                3 -> builder.append(java.lang.String.format(Locale.US, params[i] as String, percentage))
                4 -> builder.append(java.lang.String.format(Locale.US, params[i] as String, size))
            }
            i++
        }
        // The trailing text after the last code; with no codes this is the whole result.
        builder.append(texts[vars.size] as String)
        return builder.toString()
    }

    /**
     * Names already in the loaded set return at once. Otherwise `System.loadLibrary` is tried
     * first, and on UnsatisfiedLinkError the library is loaded by absolute path from the
     * app-private "lib" directory, which is extracted from the APK first if the file is absent.
     */
    fun loadLibrary(context: Context, name: String) {
        val loaded = primary as HashSet<String>
        if (loaded.contains(name)) {
            logFormatted("%s already loaded previously!", name)
            return
        }
        try {
            System.loadLibrary(name)
            loaded.add(name)
            logFormatted("%s (%s) was loaded normally!", name, null)
            return
        } catch (e: UnsatisfiedLinkError) {
            logFormatted("Loading the library normally failed: %s", Log.getStackTraceString(e))
            logFormatted("%s (%s) was not loaded normally, re-linking...", name, null)
            val file = getLibraryFile(context, name)
            // An existing file is trusted and loaded directly; extraction and cleanup run only
            // when it is missing.
            if (!file.exists()) {
                val dir = context.getDir("lib", Context.MODE_PRIVATE)
                val current = getLibraryFile(context, name)
                val prefix = NativeLoader.mapLibraryName(name)
                // Remove stale copies of this library left by earlier extractions
                val stale = dir.listFiles(PrefixFilter(prefix))
                if (stale != null) {
                    for (old in stale) {
                        if (old.getAbsolutePath() != current.getAbsolutePath()) {
                            try {
                                old.delete()
                            } catch (se: SecurityException) {
                                se.printStackTrace()
                            }
                        }
                    }
                }
                // An empty SUPPORTED_ABIS falls back to CPU_ABI, plus CPU_ABI2 when that is
                // non-empty.
                var abis = Build.SUPPORTED_ABIS
                if (abis.size <= 0) {
                    val secondAbi = Build.CPU_ABI2
                    abis = if (secondAbi != null && secondAbi.length != 0) {
                        arrayOf(Build.CPU_ABI, secondAbi)
                    } else {
                        arrayOf(Build.CPU_ABI)
                    }
                }
                val libName = NativeLoader.mapLibraryName(name)
                var source: ZipEntryRef? = null
                var zip: ZipFile? = null
                try {
                    // No APK containing the mapped name for any listed ABI aborts with
                    // LibraryNotFoundException, which the outer catch rethrows after closing
                    // nothing.
                    val found = LibraryExtractor.findApkWithLibrary(context, abis, libName)
                        ?: throw LibraryNotFoundException(libName, 0)
                    source = found
                    zip = found.zipFile as ZipFile
                    // Up to five extraction attempts; a short copy is retried
                    var attempt = 0
                    var extracted = false
                    while (attempt < 5) {
                        // The counter rises before the create check, so a failed `createNewFile`
                        // or an IOException still uses up one of the five attempts.
                        attempt++
                        logFormatted("Found %s! Extracting...", libName)
                        try {
                            if (!file.exists() && !file.createNewFile()) {
                                continue
                            }
                        } catch (ioe: IOException) {
                            continue
                        }
                        var input: InputStream? = null
                        var output: FileOutputStream? = null
                        var complete = false
                        try {
                            val inStream = zip.getInputStream(found.entry)
                            input = inStream
                            val outStream = FileOutputStream(file)
                            output = outStream
                            val buffer = ByteArray(4096)
                            var written = 0L
                            while (true) {
                                val read = inStream.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                outStream.write(buffer, 0, read)
                                written += read.toLong()
                            }
                            outStream.flush()
                            outStream.getFD().sync()
                            // The copy counts only when the bytes written equal the file length on
                            // disk after flush and fd sync; an IOException leaves `complete` false
                            // and the loop retries.
                            complete = written == file.length()
                        } catch (ioe: IOException) {
                        } finally {
                            LibraryExtractor.closeQuietly(input)
                            LibraryExtractor.closeQuietly(output)
                        }
                        if (complete) {
                            // The file is made readable and executable by everyone and writable by
                            // the owner only.
                            file.setReadable(true, false)
                            file.setExecutable(true, false)
                            file.setWritable(true)
                            extracted = true
                            break
                        }
                    }
                    // After five failed attempts the partial file is removed, so the next call
                    // tries extraction again.
                    if (!extracted) {
                        file.delete()
                    }
                } catch (t: Throwable) {
                    // Any error closes the APK zip before rethrowing; on success the zip is closed
                    // below instead.
                    if (source != null) {
                        try {
                            (source.zipFile as ZipFile).close()
                        } catch (ioe: IOException) {
                        }
                    }
                    throw t
                }
                try {
                    zip?.close()
                } catch (ioe: IOException) {
                }
            }
            // Runs even when extraction failed and the file was deleted; the name is added to the
            // loaded set only if this call returns.
            System.load(file.getAbsolutePath())
            loaded.add(name)
            logFormatted("%s (%s) was re-linked!", name, null)
        }
    }

    /**
     * Call this only after the resolve methods are done, since a recycled TypedArray must not be
     * read again.
     */
    fun recycleAttributes() = (secondary as TypedArray).recycle()

    /**
     * A resource id is resolved through AppCompatResources; with no id, or when that lookup
     * returns null, the TypedArray's own color value is used.
     */
    fun resolveColorStateList(index: Int): ColorStateList? {
        val wrapper = secondary as TypedArray
        if (wrapper.hasValue(index)) {
            val resourceId = wrapper.getResourceId(index, 0)
            if (resourceId != 0) {
                AppCompatResources.getColorStateList(primary as Context, resourceId)?.let { return it }
            }
        }
        return wrapper.getColorStateList(index)
    }

    /**
     * A non-zero resource id goes through `ComposeUtils.getDrawable` and its result is returned
     * even if null; otherwise the TypedArray's drawable is used.
     */
    fun resolveDrawable(index: Int): Drawable? {
        val wrapper = secondary as TypedArray
        if (wrapper.hasValue(index)) {
            val resourceId = wrapper.getResourceId(index, 0)
            if (resourceId != 0) return ComposeUtils.getDrawable(primary as Context, resourceId)
        }
        return wrapper.getDrawable(index)
    }

    /**
     * Unlike `resolveDrawable`, this has no TypedArray fallback: without a resource id it returns
     * null.
     */
    fun resolveCachedDrawable(index: Int): Drawable? {
        val wrapper = secondary as TypedArray
        if (wrapper.hasValue(index)) {
            val resourceId = wrapper.getResourceId(index, 0)
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(primary as Context, resourceId)
            }
        }
        return null
    }

    /**
     * The TypedValue is created once and reused across calls. The result is null when the
     * attribute has no resource id or the context is restricted; `hasValue` is not checked, and an
     * id of 0 counts as absent.
     */
    fun resolveTypeface(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (tertiary == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            if (!context.isRestricted()) {
                return ResourcesCompat.getFont(context, resourceId, tertiary as TypedValue, style, callback)
            }
        }
        return null
    }

    /**
     * The data offset is always 0, so callers must fill the buffer from its start.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) =
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)

    override fun releaseOutputBufferAt(index: Int, renderTimestampNs: Long) =
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimestampNs)

    /**
     * On API 21 and up the codec is asked per index; below that, the array cached at construction
     * is used.
     */
    override fun getInputBuffer(index: Int): ByteBuffer? {
        return if (Util.SDK_INT >= 21) {
            (primary as MediaCodec).getInputBuffer(index)
        } else {
            (secondary as Array<ByteBuffer>)[index]
        }
    }

    override fun flush() = (primary as MediaCodec).flush()

    override fun releaseOutputBufferWithRender(index: Int, render: Boolean) =
        (primary as MediaCodec).releaseOutputBuffer(index, render)

    override fun getOutputFormat(): MediaFormat =
        (primary as MediaCodec).getOutputFormat()

    override fun setOutputSurface(surface: Surface) =
        (primary as MediaCodec).setOutputSurface(surface)

    override fun setOnFrameRenderedListener(listener: VideoSink, handler: Handler)
            = (primary as MediaCodec).setOnFrameRenderedListener(
        FrameRenderedRelay(this, listener, 1), handler
    )

    override fun setParameters(params: Bundle) =
        (primary as MediaCodec).setParameters(params)

    /**
     * A zero timeout makes this return at once, with a negative value when no input buffer is
     * free.
     */
    override fun dequeueInputBuffer(): Int =
        (primary as MediaCodec).dequeueInputBuffer(0L)

    /**
     * Loops past -3, the platform's output-buffers-changed value, refreshing the cached output
     * array below API 21, so callers never see that code. For example, -3 followed by 2 returns 2.
     */
    override fun dequeueOutputBuffer(bufferInfo: MediaCodec.BufferInfo): Int {
        val codec = primary as MediaCodec
        var index: Int
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0L)
            if (index == -3 && Util.SDK_INT < 21) {
                tertiary = codec.getOutputBuffers()
            }
        } while (index == -3)
        return index
    }

    override fun queueSecureInputBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long)
            = (primary as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, 0)

    override fun getOutputBuffer(index: Int): ByteBuffer?
            = if (Util.SDK_INT >= 21) {
        (primary as MediaCodec).getOutputBuffer(index)
    } else {
        (tertiary as Array<ByteBuffer>)[index]
    }

    /**
     * The cached arrays are dropped before the codec is released, so later buffer lookups below
     * API 21 fail instead of returning stale buffers.
     */
    override fun release() {
        secondary = null
        tertiary = null
        (primary as MediaCodec).release()
    }

    override fun setVideoScalingMode(mode: Int) =
        (primary as MediaCodec).setVideoScalingMode(mode)

    /**
     * Kind 14: a null result, a status other than 200 or 204, or a URL that will not convert or
     * parse reports FAILURE to the callback.
     */
    override fun onResponse(result: HttpResult?) {
        val appContext = tertiary as Context
        val linkHandler = primary as LinkHandler
        val callback = secondary as OpenCallback
        val failure = OpenStatus.FAILURE
        if (result == null) {
            OpenNotifier.notify(failure, callback)
            return
        }
        val statusCode = result.statusCode
        if (statusCode != 200 && statusCode != 204) {
            OpenNotifier.notify(failure, callback)
            return
        }
        var activity: Activity? = null
        var uri: Uri? = null
        try {
            // Errors while converting the URL are swallowed here and end up as the null-uri
            // failure below.
            val address = (result.url as URL).toURI().toString()
            uri = UriParser.parse(address)
        } catch (e: Throwable) {
        }
        if (uri == null) {
            OpenNotifier.notify(failure, callback)
            return
        }
        // A handled uri is opened with the activity from `UriParser.activityRef` when one is
        // present, and otherwise with the application context; unhandled uris go to
        // `ExternalOpener`.
        if (linkHandler.canHandle(uri)) {
            val activityRef = UriParser.activityRef
            if (activityRef != null) {
                activity = activityRef.get() as Activity?
            }
            linkHandler.handle(activity ?: appContext, uri, callback)
        } else {
            ExternalOpener.open(appContext, uri, callback)
        }
    }

    /**
     * Kind 3 builds an UploadCoordinator, and every other kind a DeliveryController. Each call
     * builds a new object and calls `get()` on the three provider slots again.
     */
    override fun get(): Any = when (kind) {
        3 -> {
            val defaults = ConfigDefaults(23)
            val retryPolicy = RetryPolicy(22)
            val store = (primary as InstanceProvider).get() as EventStore
            val scheduler = (secondary as InstanceProvider).get() as TaskScheduler
            val component = (tertiary as InstanceProvider).get()
            UploadCoordinator(defaults, retryPolicy, store, scheduler, component)
        }
        else -> {
            val queue = (primary as InstanceProvider).get() as EventQueue
            val handler = (secondary as InstanceProvider).get() as Handler
            val monitor = (tertiary as InstanceProvider).get() as PlaybackMonitor
            DeliveryController(queue, handler, monitor)
        }
    }

    /**
     * The result is only cast; a non-null value that is not a String throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        val value = result as String?
    }

    /**
     * Suspends on the channel and returns only when the channel is closed. Each time a command
     * arrives, every command already queued is drained with it.
     */
    suspend fun observeInputFocus() {
        val commands = (tertiary as Channel<TextInputCommand>).iterator()
        while (commands.hasNext()) {
            var command: TextInputCommand? = commands.next()
            val hostView = primary as ComposeHostView
            val inputMethods = secondary as InputMethodHolder
            val channel = tertiary as Channel<TextInputCommand>
            if (hostView.isFocused()) {
                var restart: Boolean? = null
                var showKeyboard: Boolean? = null
                // Collapse all pending commands into a single restart/show/hide decision
                while (command != null) {
                    // Ordinal 0 sets restart and show; ordinal 1 sets no-restart and hide.
                    // Ordinals 2 and 3 change only the show flag, and only if ordinal 1 has not
                    // been seen. For example, ordinal 1 followed by ShowKeyboard still hides the
                    // keyboard.
                    when (command.ordinal) {
                        0 -> {
                            restart = true
                            showKeyboard = restart
                        }
                        1 -> {
                            restart = false
                            showKeyboard = restart
                        }
                        2, 3 -> if (restart != false) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard
                        }
                    }
                    command = channel.tryReceive().getOrNull()
                }
                // A restart is issued before showing, and a restart after ordinal 1 is issued
                // after hiding.
                if (restart == true) {
                    imm(inputMethods).restartInput(hostView)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        imm(inputMethods).showSoftInput(hostView, 0)
                    } else {
                        val windowToken: IBinder? = hostView.getWindowToken()
                        imm(inputMethods).hideSoftInputFromWindow(windowToken, 0)
                    }
                }
                if (restart == false) {
                    imm(inputMethods).restartInput(hostView)
                }
            } else {
                // While the view is unfocused, queued commands are discarded rather than deferred.
                while (!channel.tryReceive().isFailure) {
                }
            }
        }
    }

    /**
     * Reading the lazy value creates the InputMethodManager on first use.
     */
    private fun imm(self: InputMethodHolder): InputMethodManager =
        (self.manager as Lazy<*>).value as InputMethodManager

    companion object {
        @JvmField
        var sharedInstance: MediaHolder? = null

        /**
         * Kind 2 factory; the default style resource is 0, and the caller owns recycling through
         * `recycleAttributes`.
         */
        @JvmStatic
        fun fromStyledAttributes(context: Context,
                                 attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int) =
            MediaHolder(context,
                context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0))

        /**
         * Needs a kind 16 holder; `render()` runs on its main context, and the caller suspends
         * until it finishes.
         */
        @JvmStatic
        public suspend fun collectFlow(
            holder: MediaHolder,
            renderer: FullscreenAdRenderer
        ): Any? = withContext((holder.secondary as DispatcherHolder).mainContext()) {
            renderer.render()
        }

        /**
         * Returns immediately; `show` runs in a coroutine on the holder's scope using its work
         * context.
         */
        @JvmStatic
        public fun launchJob(
            holder: MediaHolder,
            renderer: FullscreenAdRenderer,
            config: ZoneConfig,
            onShown: ZoneCallback? = null,
            onClosed: ZoneCallback? = null
        ) {
            (holder.primary as CoroutineScope).launch((holder.secondary as DispatcherHolder).workContext()) {
                renderer.show(config, onShown, onClosed)
            }
        }

        /**
         * The message is formatted with Locale.US, so the arguments must fit the specifiers or an
         * IllegalFormatException is thrown.
         */
        @JvmStatic
        public fun logFormatted(
            s: String, vararg os: Any?
        ) {
            String.format(Locale.US, s, *os)
        }

        /**
         * Each required view is looked up in turn, and the first one missing is reported by its
         * resource name and yields null. The header must be a LinearLayout and the root a
         * CardView, or the casts throw.
         */
        @JvmStatic
        public fun bindSectionView(rootView: View): MediaHolder? {
            val header = ViewFinder.findView(R.id.section_header, rootView)
            if (header != null) {
                ViewFinder.findView(R.id.section_more, header) as TextView? ?: run {
                    val missingId = header.getResources().getResourceName(R.id.section_more)
                    ErrorLogger.report("Missing required view with ID: $missingId")
                    return null
                }
                ViewFinder.findView(R.id.section_size, header) as TextView? ?: run {
                    val missingId = header.getResources().getResourceName(R.id.section_size)
                    ErrorLogger.report("Missing required view with ID: $missingId")
                    return null
                }
                ViewFinder.findView(R.id.section_title, header) as TextView? ?: run {
                    val missingId = header.getResources().getResourceName(R.id.section_title)
                    ErrorLogger.report("Missing required view with ID: $missingId")
                    return null
                }
                // The three header TextViews are only checked for presence; the binding keeps just
                // the header.
                val binding = HeaderBinding(header as LinearLayout, header)

                val sectionList = ViewFinder.findView(R.id.section_list, rootView) as RecyclerView? ?: run {
                    val missingId = rootView.getResources().getResourceName(R.id.section_list)
                    ErrorLogger.report("Missing required view with ID: $missingId")
                    return null
                }
                return MediaHolder(
                    rootView as CardView, binding, sectionList, 7
                )
            } else {
                val missingId = rootView.getResources().getResourceName(R.id.section_header)
                ErrorLogger.report("Missing required view with ID: $missingId")
                return null
            }
        }

        /**
         * Kind 9 binder: the root must be a LinearLayout, and a missing icon or text view is
         * reported and yields null.
         */
        @JvmStatic
        public fun bindActionView(rootView: View): MediaHolder? {
            val actionIcon = ViewFinder.findView(R.id.action_icon, rootView) as ImageView? ?: run {
                val missingId = rootView.getResources().getResourceName(R.id.action_icon)
                ErrorLogger.report("Missing required view with ID: $missingId")
                return null
            }
            val actionText = ViewFinder.findView(R.id.action_text, rootView) as TextView? ?: run {
                val missingId = rootView.getResources().getResourceName(R.id.action_text)
                ErrorLogger.report("Missing required view with ID: $missingId")
                return null
            }
            return MediaHolder(
                rootView as LinearLayout, actionIcon, actionText, 9
            )
        }
    }

    /**
     * Kind 10: returns the stored model for the key when it is an instance of the class,
     * reattaching it to the lifecycle when the factory is state-aware. A missing entry or one of
     * another class leads to creation.
     */
    fun getOrCreateInstance(key: String, modelClass: KClass<*>): ScopedModel {
        val factory = secondary as ModelFactory
        val store = primary as ModelStore
        val models = store.models
        val existing = models[key] as ScopedModel?
        if (modelClass.isInstance(existing)) {
            if (factory is StateAwareFactory) {
                val lifecycle = factory.lifecycle
                if (lifecycle != null) {
                    LifecycleHelper.attach(existing, factory.registry, lifecycle)
                }
            }
            return existing as ScopedModel
        }
        // The extras are copied so the model key is not written into the shared base extras.
        val extras = MutableExtras(tertiary as BaseExtras)
        extras.values[ExtraKey.MODEL_KEY] = key
        // On AbstractMethodError the call falls back from the KClass overload to the
        // Class-with-extras overload, and then to the Class-only overload, for factories that do
        // not implement the newer methods.
        val created = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java as Class<ScopedModel>)
            }
        }
        // A replaced model is cleared after the new one is stored.
        val previous = models.put(key, created) as ScopedModel?
        if (previous != null) previous.clear()
        return created
    }

    /**
     * Runs under the lock in three passes: detach every check from this callback, replace each
     * check's work with the iterable, then reattach. No check reports through this object while
     * its work list is being replaced.
     */
    fun updateConstraints(iterable: Iterable<Any>) {
        synchronized(tertiary!!) {
            val checks = secondary as Array<BaseConstraintController>
            for (check in checks) {
                if (check.callback != null) {
                    check.callback = null
                    check.updateCallback(null, check.currentValue)
                }
            }
            checks.forEach { it.replace(iterable) }
            checks.forEach {
                if (it.callback != this) {
                    it.callback = this
                    it.updateCallback(this, it.currentValue)
                }
            }
        }
    }

    /**
     * Of the work a check reports as met, only the work no other check still constrains is passed
     * on.
     */
    override fun onConstraintMet(workIds: List<String>) {
        // The id list passed on can be empty, and the callback is still invoked.
        synchronized(tertiary!!) {
            val unconstrained = ArrayList<String>()
            for (id in workIds) {
                // `isWorkBlocked` returns true when no check constrains the id; the monitor is
                // re-entrant, so locking again there is allowed.
                if (isWorkBlocked(id)) {
                    WorkLogger.get().debug(ConstraintTags.TAG, "Constraints met for $id")
                    unconstrained.add(id)
                }
            }
            (primary as ConstraintsCallback).onAllConstraintsMet(unconstrained)
        }
    }

    /**
     * Unmet work is forwarded unfiltered.
     */
    override fun onConstraintNotMet(workIds: List<String>) {
        synchronized(tertiary!!) {
            (primary as ConstraintsCallback).onAllConstraintsNotMet(workIds)
        }
    }

    /**
     * Only checks with non-empty work are cleared and removed from their tracker's listeners.
     */
    fun clearWorkState() {
        synchronized(tertiary!!) {
            val checks = secondary as Array<BaseConstraintController>
            for (check in checks) {
                val matching = check.matchingWork
                if (!matching.isEmpty()) {
                    matching.clear()
                    check.tracker.removeListener(check)
                }
            }
        }
    }

    /**
     * Returns without posting when no progress View is stored in tertiary; otherwise the task runs
     * on the UI thread.
     */
    fun hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading")
        val progressContainer = tertiary as View? ?: return
        (primary as Activity).runOnUiThread(LoadingPanelTask(this, progressContainer, false, 21))
    }

    /**
     * Reads only the night bits of uiMode; "undefined" and "no" both give false.
     */
    fun isDarkTheme(): Boolean =
        ((primary as Activity).getResources().getConfiguration().uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * Kind 16: a view whose id has no registered zone runs both callbacks at once, in order, and
     * nothing is shown.
     */
    suspend fun showViewAsync(
        view: View, config: ZoneConfig,
        animate: Boolean, onMainThread: Boolean, onShown: Runnable?, onComplete: Runnable?
    ) {
        val zones = tertiary as ConcurrentHashMap<Int, ZoneHolder>
        val zone = zones[view.getId()]
        if (zone == null) {
            onShown?.run()
            onComplete?.run()
        } else {
            // Only the layout request switches to the main context; `zone.show` runs in the
            // caller's context.
            if (onMainThread) {
                withContext((secondary as DispatcherHolder).mainContext()) {
                    view.requestLayout()
                }
            }
            zone.show(view, config, onShown, onComplete, animate)
        }
    }

    /**
     * Zones are keyed by view id, so registering a second view with the same id replaces the first
     * zone.
     */
    suspend fun registerViewAsync(
        view: View, zone: ZoneHolder,
        config: ZoneConfig, onMainThread: Boolean
    ) {
        val zones = tertiary as ConcurrentHashMap<Int, ZoneHolder>
        zones[view.getId()] = zone
        if (onMainThread) {
            withContext((secondary as DispatcherHolder).mainContext()) {
                view.requestLayout()
            }
        }
        zone.bind(view, config)
    }

    /**
     * Returns immediately; the dispatch runs later on the main context of the holder's scope.
     */
    fun dispatchRequest(request: AdPhaseParams, config: ZoneConfig, listener: Dispatchable) {
        (primary as CoroutineScope).launch((secondary as DispatcherHolder).mainContext()) {
            listener.dispatch(request, config)
        }
    }

    /**
     * Returns true when no check that has a current value both reports it as constrained and lists
     * the id. The first blocking check is logged. For example, an id tracked by a network check
     * whose value is constrained gives false.
     */
    fun isWorkBlocked(s: String): Boolean {
        synchronized(tertiary!!) {
            val checks = secondary as Array<BaseConstraintController>
            var match: BaseConstraintController? = null
            for (check in checks) {
                val value = check.currentValue
                if (value != null && check.isConstrained(value) && check.workIds.contains(s)) {
                    match = check
                    break
                }
            }
            if (match != null) {
                WorkLogger.get().debug(ConstraintTags.TAG, "Work $s constrained by " + match.javaClass.simpleName)
            }
            return match == null
        }
    }

    /**
     * `getDir` creates the private directory if needed, and `mapLibraryName` gives the platform
     * file name for the library.
     */
    fun getLibraryFile(context: Context, s: String): File {
        val fileName = NativeLoader.mapLibraryName(s)
        return File(context.getDir("lib", Context.MODE_PRIVATE), fileName)
    }

    /**
     * A null result is replaced by a generic "Failed to track URL" error before the event is
     * reported.
     */
    override fun onTrackEvent(result: Any?) {
        val error = result as TrackError? ?: TrackError.create("Failed to track URL")
        io.bidmachine.n.e(primary as List<Any?>, secondary as TrackingParams, (tertiary as TrackEventType).actionValue, error)
    }

    /**
     * Like `showViewAsync`, but it binds the zone before showing and never animates.
     */
    suspend fun showOrDismissAsync(
        view: View,
        config: ZoneConfig, onMainThread: Boolean, onShown: Runnable?, onComplete: Runnable?
    ) {
        val zones = tertiary as ConcurrentHashMap<Int, ZoneHolder>
        val zone = zones[view.getId()] ?: run {
            onShown?.run()
            onComplete?.run()
            return
        }
        if (onMainThread) {
            withContext((secondary as DispatcherHolder).mainContext()) {
                view.requestLayout()
            }
        }
        zone.bind(view, config)
        zone.show(view, config, onShown, onComplete, false)
    }
}
