/*
 * Packs many unrelated roles into one two-slot object: each constructor sets kind and fills first
 * and second with the objects that role needs, and each interface or helper method casts those
 * slots back to the types it expects. The roles are a MediaCodec adapter, a WebVTT subtitle
 * parser, MPEG-TS program-table readers, ad presentation and click callbacks, a billing event
 * logger, a work-token registry, a bitmap colour sampler and a video copy-or-compress step that
 * saves to the gallery. A method called on an instance built for another role fails its cast with
 * ClassCastException, so callers must pair each method with the matching constructor. The
 * logFailure overloads are the only methods that replace a slot after construction.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Surface
import android.view.WindowInsetsAnimation
import android.webkit.MimeTypeMap
import androidx.core.graphics.Insets
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.ParserException
import androidx.media3.common.util.ColorParser
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.TsPayloadReader
import com.google.common.base.Ascii
import com.android.billingclient.api.BillingResult
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzer
import com.google.android.gms.internal.play_billing.zzje
import com.google.android.gms.internal.play_billing.zzjg
import com.google.android.gms.internal.play_billing.zzji
import com.google.android.gms.internal.play_billing.zzjk
import com.google.android.gms.internal.play_billing.zzjl
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzju
import com.google.android.gms.internal.play_billing.zzjv
import com.google.android.gms.internal.play_billing.zzjy
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkb
import com.google.android.gms.internal.play_billing.zzkj
import com.google.android.gms.internal.play_billing.zzkp
import com.google.android.gms.internal.play_billing.zzkr
import com.google.android.gms.internal.play_billing.zzky
import com.google.android.gms.internal.play_billing.zzlb
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import io.bidmachine.ExtraParamsManager
import io.bidmachine.NetworkRegistry
import io.bidmachine.SessionManager
import io.bidmachine.protobuf.AdNetwork
import io.bidmachine.protobuf.InitResponse
import java.io.File
import java.io.OutputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind only steers the single-Int constructor, the Context-and-kind constructor and toString;
 * every other method relies on the slot types alone, so an instance must only be used through the
 * methods of the role it was built for.
 */
@SuppressLint("NewApi")
class MultiHolder : RendererFactory, FetchCallback, SubtitleParser, CodecAdapter, SectionReader, LegacySectionReader,
    AdPresenterListener, InitListener, AdViewListener, WidgetAction, TabAction, DecodeCallback, OnCompleteListener<Any?> {

    /**
     * Fixed at construction; toString turns kind 18 into the insets bounds text and falls back to
     * Object.toString for every other kind.
     */
    @JvmField
    val kind: Int

    /**
     * Main slot, whose type depends on the constructor: for example a MediaCodec, a
     * ParsableByteArray, a BitReader, a lock object, or the billing info record that some
     * logFailure overloads overwrite with an updated copy.
     */
    @JvmField
    var first: Any? = null

    /**
     * Companion slot, for example the style parser, the TS reader, the ad presenter, the token map
     * or the TransportHolder that billing records are sent through.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kinds 11, 15 and 16 get ready-made helpers; any other kind gets a fresh lock object and an
     * empty insertion-ordered map, which is the layout that contains, remove, removeAll and
     * tokenFor depend on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                first = EntryCache()
                second = SlotPool(2)
            }

            15 -> {
                // A reference array of 16 empty slots paired with a queue that references can be
                // registered with.
                first = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }

            16 -> {
                // parse resets and reuses this buffer and style parser on every call, so one
                // instance cannot parse two inputs at the same time.
                first = ParsableByteArray()
                second = WebvttStyleParser()
            }

            else -> {
                // This object carries no data; it serves only as the monitor that guards the map
                // in second.
                first = Any()
                second = LinkedHashMap<Any, Any>()
            }
        }
    }

    /**
     * Both slots stay null here, so they must be assigned before any method that casts them is
     * called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Takes both slots exactly as given, with no checks or copies.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds the billing logger; if the event runtime cannot start or the transport cannot be
     * created, the holder is marked disabled and the constructor carries on, so a transport
     * failure does not escape it.
     */
    constructor(context: Context, info: zzkb) {
        kind = 24
        val holder = TransportHolder(21)
        try {
            EventRuntime.init(context)
            // Each payload is cast to zzer and encoded by its zzQ method under the encoding name
            // "proto".
            holder.transport = EventRuntime.get().factoryFor(LogDestination.DEFAULT)
                .transport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto")) { given0 -> (given0 as zzer).zzQ() }
        } catch (e: Throwable) {
            holder.disabled = true
        }
        // second is the sending side, and first is the base info that every billing record is
        // stamped with.
        second = holder
        first = info
    }

    /**
     * Exactly one slot ends up non-null: a Messenger for the platform messenger descriptor, or a
     * zzd wrapper for the compat descriptor.
     */
    constructor(binder: IBinder) {
        kind = 26
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = Messenger(binder)
            second = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                // Any other descriptor is logged, reported through IpcErrors.invalidDescriptor,
                // and then rejected by throwing NullPointerException.
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                IpcErrors.invalidDescriptor()
                throw NullPointerException()
            }
            second = zzd(binder)
            first = null
        }
    }

    /**
     * This is the layout averageColor needs: sampling settings in first and the pixel reader in
     * second.
     */
    constructor(config: SamplingConfig, reader: PixelReader) {
        kind = 22
        first = config
        second = reader
    }

    /**
     * The arguments arrive with second before first, unlike the four-argument constructor above.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 20 pairs the app-private "odt_storage" preferences (mode 0) with a KeyValueState;
        // any other kind keeps the application context and a GalleryWriter built on it, which is
        // the layout prepareVideoUpload and copyToGallery need.
        when (kind) {
            20 -> {
                first = context.getSharedPreferences("odt_storage", 0)
                second = KeyValueState(12)
            }

            else -> {
                val applicationContext = context.applicationContext
                first = applicationContext
                // requireNonNull makes a null application context fail here rather than later
                // inside the writer.
                second = GalleryWriter(Objects.requireNonNull(applicationContext))
            }
        }
    }

    constructor(list: List<*>) {
        kind = 12
        first = list
        // Holds one output slot per list element, index-aligned with the list and all null at
        // first.
        second = arrayOfNulls<OutputSlot>(list.size)
    }

    constructor(codec: MediaCodec, registry: LoudnessRegistry?) {
        kind = 7
        first = codec
        second = registry
        // From API 35, with a registry present, the codec is recorded in registry.codecs when
        // there is no controller or the controller accepts it; checkState throws if the codec was
        // already recorded. A controller that refuses leaves it unrecorded.
        if (Util.SDK_INT >= 35 && registry != null) {
            val controller = registry.controller as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                Assertions.checkState((registry.codecs as HashSet<MediaCodec>).add(codec))
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 18
        // The lower and upper bounds are stored as compat Insets; toString prints them for kind
        // 18.
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    /**
     * A 4-byte scratch array read through a BitReader; onSectionRead refills it with each program
     * entry and then rewinds the reader.
     */
    constructor(reader: TsReader) {
        kind = 10
        second = reader
        val bytes = ByteArray(4)
        val bits = BitReader(6)
        bits.data = bytes
        bits.byteLimit = 4
        first = bits
    }

    constructor(reader: TsReaderCompat) {
        kind = 9
        second = reader
        // Same 4-byte scratch reader as the other TS constructor, used by onPacketFiltered.
        first = BitReader(ByteArray(4), 4, 4, false, false)
    }

    /**
     * When the spec's MIME type is supported, builds a raw-audio renderer fed by the
     * AudioSampleSource in second; otherwise delegates to the RendererFactory in first, so this
     * role needs both slots set.
     */
    override fun createRenderer(sk: RendererSpec, looper: Looper, ct1: RendererCallback, br: RendererOptions): MediaRenderer? {
        if (RendererSpec.isSupported(sk.mimeType)) {
            val source = second as AudioSampleSource
            val duration = sk.durationUs
            val renderer = RawAudioRenderer()
            renderer.source = source
            renderer.durationUs = duration
            val inputBuilder = Format.Builder()
            inputBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("audio/raw"))
            renderer.inputFormat = inputBuilder.build()
            val outputBuilder = Format.Builder()
            outputBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("audio/raw"))
            // The output format is fixed at 44100 Hz with 2 channels whatever the source is, while
            // the input format only names the raw MIME type.
            outputBuilder.setSampleRate(44100)
            outputBuilder.setChannelCount(2)
            outputBuilder.setPcmEncoding(2)
            renderer.outputFormat = outputBuilder.build()
            return renderer
        }
        return (first as RendererFactory).createRenderer(sk, looper, ct1, br)
    }

    /** Cues of a WebVTT file may overlap in time, so a later cue is merged with earlier ones. */
    override fun getCueReplacementBehavior(): Int = Format.CUE_REPLACEMENT_BEHAVIOR_MERGE

    /**
     * Reads bs from offset to offset + length, checks the header, skips the header block, then
     * handles one block per loop pass and emits every collected cue in one call when input runs
     * out. An invalid header logs a warning and returns without emitting anything.
     */
    override fun parse(bs: ByteArray, offset: Int, length: Int, ex: SubtitleParser.OutputOptions, bg: Consumer<CuesWithTiming>) {
        val input = first as ParsableByteArray
        // The limit is offset + length, so reading stops at the end of the requested range rather
        // than the end of the array.
        input.reset(bs, offset + length)
        input.setPosition(offset)
        val styles = ArrayList<CueStyle>()
        try {
            WebvttHeader.validate(input)
        } catch (e: ParserException) {
            CoroutineUtils.logWarning("WebvttParser", "Invalid WebVTT header", e)
            return
        }
        // Skips the rest of the header block up to and including its first blank line, or to end
        // of input.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<WebvttCue>()
        while (true) {
            // Each block is peeked: the position is saved, the first line is classified, and the
            // position is restored so the handler reads that line again.
            val mark = input.position
            val line: String? = input.readLine(StandardCharsets.UTF_8)
            // A null line means end of input (0), exactly "STYLE" is a style block (2), a line
            // starting with "NOTE" is a comment (1), and anything else is treated as a cue (3);
            // for example "STYLE " with a trailing space becomes 3.
            val event: Int = if (line == null) {
                0
            } else if ("STYLE" == line) {
                2
            } else {
                if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            input.setPosition(mark)
            when (event) {
                0 -> {
                    // Cues are handed over only here, after the whole input has been read.
                    SubtitleUtils.outputCues(CueGroup(cues, 2), ex, bg)
                    return
                }

                1 -> {
                    // NOTE blocks are discarded up to the next blank line.
                    while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                    }
                }

                2 -> {
                    // Style blocks are accepted only before the first cue; a later one calls
                    // Failures.illegalArgument and parse returns without emitting cues.
                    if (cues.isEmpty()) {
                        // Consumes the STYLE line itself, so the scan below starts at the CSS
                        // body.
                        input.readLine(StandardCharsets.UTF_8)
                        val styleParser = second as WebvttStyleParser
                        val buffer = styleParser.buffer
                        val builder = styleParser.builder
                        builder.setLength(0)
                        // buffer is pointed at exactly the bytes from here to the blank line,
                        // within the same data, so the CSS scan cannot read past this block.
                        val blockStart = input.position
                        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                        }
                        buffer.reset(input.data, input.position)
                        buffer.setPosition(blockStart)
                        val parsed = ArrayList<CueStyle>()
                        // Each pass parses one "::cue" rule; the loop ends at the first rule whose
                        // selector or opening brace does not parse.
                        while (true) {
                            WebvttStyleParser.skipWhitespace(buffer)
                            var selector: String? = null
                            // "::cue" followed directly by "{" gives the empty selector, which
                            // sets no target; "::cue(sel)" gives sel.
                            if (buffer.bytesLeft() >= 5 && "::cue" == buffer.readString(5, StandardCharsets.UTF_8)) {
                                val selectorStart = buffer.position
                                val token = WebvttStyleParser.nextToken(buffer, builder)
                                if (token != null) {
                                    if ("{" == token) {
                                        // Rewinds so that the "{" is read again by the brace check
                                        // below.
                                        buffer.setPosition(selectorStart)
                                        selector = ""
                                    } else {
                                        if ("(" == token) {
                                            // Scans to just past the first ")", and the decrement
                                            // leaves pos on the ")" itself, so the read covers
                                            // only the text between the brackets; for example
                                            // "::cue(c.loud)" yields "c.loud".
                                            var pos = buffer.position
                                            val limit = buffer.limit
                                            var closed = false
                                            while (pos < limit && !closed) {
                                                closed = buffer.data[pos].toInt().toChar() == ')'
                                                pos++
                                            }
                                            pos--
                                            selector = buffer.readString(pos - buffer.position, StandardCharsets.UTF_8)
                                                .trim { it <= ' ' }
                                        }
                                        // A selector not followed by ")" is discarded, which ends
                                        // style parsing at the check below.
                                        if (")" != WebvttStyleParser.nextToken(buffer, builder)) {
                                            selector = null
                                        }
                                    }
                                }
                            }
                            if (selector == null || "{" != WebvttStyleParser.nextToken(buffer, builder)) {
                                break
                            }
                            // Every field starts unset, and -1 marks a property that this rule did
                            // not set, so only the declarations present in the rule change the
                            // style.
                            val style = CueStyle()
                            style.targetId = ""
                            style.targetTag = ""
                            style.targetClasses = Collections.emptySet()
                            style.targetVoice = ""
                            style.fontFamily = null
                            style.hasFontColor = false
                            style.hasBackgroundColor = false
                            style.lineThrough = -1
                            style.underline = -1
                            style.bold = -1
                            style.italic = -1
                            style.fontSizeUnit = -1
                            style.rubyPosition = -1
                            style.combineUpright = false
                            // For example, "span#x.a.b" gives targetTag "span", targetId "x" and
                            // targetClasses {a, b}; any text from the first "[" is first matched
                            // against VOICE_PATTERN for the voice and then cut off.
                            if ("" != selector) {
                                val bracket = selector.indexOf('[')
                                if (bracket != -1) {
                                    val matcher = WebvttStyleParser.VOICE_PATTERN.matcher(selector.substring(bracket))
                                    if (matcher.matches()) {
                                        style.targetVoice = matcher.group(1)!!
                                    }
                                    selector = selector.substring(0, bracket)
                                }
                                val parts = selector.split(Regex("\\.")).toTypedArray()
                                val tag = parts[0]
                                val hash = tag.indexOf('#')
                                if (hash != -1) {
                                    style.targetTag = tag.substring(0, hash)
                                    style.targetId = tag.substring(hash + 1)
                                } else {
                                    style.targetTag = tag
                                }
                                if (parts.size > 1) {
                                    val end = parts.size
                                    Assertions.checkArgument(end <= parts.size)
                                    val classes = Arrays.copyOfRange(parts, 1, end)
                                    style.targetClasses = HashSet(Arrays.asList(*classes))
                                }
                            }
                            var token: String? = null
                            var blockEnd = false
                            // Declarations are read until "}" or the end of the block, each in the
                            // form "property: value" and ended by ";" or "}".
                            while (!blockEnd) {
                                val declarationStart = buffer.position
                                token = WebvttStyleParser.nextToken(buffer, builder)
                                blockEnd = token == null || "}" == token
                                if (!blockEnd) {
                                    // Rewinds so that parseIdentifier starts at the beginning of
                                    // the declaration rather than after the peeked token.
                                    buffer.setPosition(declarationStart)
                                    WebvttStyleParser.skipWhitespace(buffer)
                                    val property = WebvttStyleParser.parseIdentifier(buffer, builder)
                                    if ("" != property && ":" == WebvttStyleParser.nextToken(buffer, builder)) {
                                        WebvttStyleParser.skipWhitespace(buffer)
                                        val valueBuilder = StringBuilder()
                                        var value: String? = null
                                        var valueEnd = false
                                        // Tokens are joined until ";" or "}", and that terminator
                                        // is rewound so the check below sees it; if tokens run out
                                        // first, value stays null and the declaration is ignored.
                                        while (true) {
                                            if (!valueEnd) {
                                                val partStart = buffer.position
                                                val part = WebvttStyleParser.nextToken(buffer, builder) ?: break
                                                if ("}" != part && ";" != part) {
                                                    valueBuilder.append(part)
                                                    continue
                                                }
                                                buffer.setPosition(partStart)
                                                valueEnd = true
                                                continue
                                            }
                                            value = valueBuilder.toString()
                                            break
                                        }
                                        // An empty value is ignored; a value ended by "}" is
                                        // applied with the "}" rewound so it closes the rule, and
                                        // any other terminator drops the declaration.
                                        if (value != null && "" != value) {
                                            val terminatorStart = buffer.position
                                            val terminator = WebvttStyleParser.nextToken(buffer, builder)
                                            var complete = true
                                            if (";" != terminator) {
                                                if ("}" != terminator) {
                                                    complete = false
                                                } else {
                                                    buffer.setPosition(terminatorStart)
                                                }
                                            }
                                            if (complete) {
                                                // Keyword values must match exactly; for example
                                                // "Bold" leaves bold at -1. Only font-family and
                                                // font-size are lower-cased before use.
                                                when (property) {
                                                    "color" -> {
                                                        style.fontColor = ColorParser.parseCssColor(value)
                                                        style.hasFontColor = true
                                                    }

                                                    "background-color" -> {
                                                        style.backgroundColor = ColorParser.parseCssColor(value)
                                                        style.hasBackgroundColor = true
                                                    }

                                                    "ruby-position" -> {
                                                        if ("over" == value) {
                                                            style.rubyPosition = 1
                                                        } else if ("under" == value) {
                                                            style.rubyPosition = 2
                                                        }
                                                    }

                                                    "text-combine-upright" -> {
                                                        // True for "all" or any value that starts with
                                                        // "digits", for example "digits 2".
                                                        style.combineUpright = "all" == value || value.startsWith("digits")
                                                    }

                                                    "text-decoration" -> {
                                                        if ("underline" == value) {
                                                            style.underline = 1
                                                        }
                                                    }

                                                    "font-family" -> {
                                                        style.fontFamily = Ascii.toLowerCase(value)
                                                    }

                                                    "font-weight" -> {
                                                        if ("bold" == value) {
                                                            style.bold = 1
                                                        }
                                                    }

                                                    "font-style" -> {
                                                        if ("italic" == value) {
                                                            style.italic = 1
                                                        }
                                                    }

                                                    "font-size" -> {
                                                        // Group 2 picks the unit code ("%" gives 3, "em"
                                                        // gives 2, "px" gives 1) and group 1 is parsed as
                                                        // the float size; a value that does not match only
                                                        // logs a warning.
                                                        val matcher = WebvttStyleParser.FONT_SIZE_PATTERN
                                                            .matcher(Ascii.toLowerCase(value))
                                                        if (!matcher.matches()) {
                                                            CoroutineUtils.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.")
                                                        } else {
                                                            val unit = matcher.group(2)!!
                                                            when (unit) {
                                                                "%" -> style.fontSizeUnit = 3
                                                                "em" -> style.fontSizeUnit = 2
                                                                "px" -> style.fontSizeUnit = 1
                                                                else -> {
                                                                    Failures.unreachable()
                                                                    return
                                                                }
                                                            }
                                                            style.fontSize = matcher.group(1)!!.toFloat()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A rule is kept only when its block was closed by "}"; a rule cut off
                            // by the end of the style block is dropped.
                            if ("}" == token) {
                                parsed.add(style)
                            }
                        }
                        // Parsed styles apply to every cue read after this point.
                        styles.addAll(parsed)
                    } else {
                        Failures.illegalArgument("A style block was found after the first cue.")
                        return
                    }
                }

                // A cue block either starts with its timing line or has an identifier line before
                // it; the identifier is trimmed and passed to parseCue, and if neither of the two
                // lines matches, no cue is added.
                3 -> {
                    val header = input.readLine(StandardCharsets.UTF_8)
                    var cue: WebvttCue? = null
                    if (header != null) {
                        val pattern = WebvttCueParser.CUE_HEADER
                        val matcher = pattern.matcher(header)
                        if (matcher.matches()) {
                            cue = WebvttCueParser.parseCue(null, matcher, input, styles)
                        } else {
                            val next = input.readLine(StandardCharsets.UTF_8)
                            if (next != null) {
                                val nextMatcher = pattern.matcher(next)
                                if (nextMatcher.matches()) {
                                    cue = WebvttCueParser.parseCue(header.trim { it <= ' ' }, nextMatcher, input, styles)
                                }
                            }
                        }
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
            }
        }
    }

    /**
     * j is the render timestamp that MediaCodec.releaseOutputBuffer takes in nanoseconds.
     */
    override fun releaseOutputBufferAt(i: Int, j: Long) {
        (first as MediaCodec).releaseOutputBuffer(i, j)
    }

    override fun setOutputSurface(surface: Surface) {
        (first as MediaCodec).setOutputSurface(surface)
    }

    override fun getOutputBuffer(i: Int): ByteBuffer? {
        return (first as MediaCodec).getOutputBuffer(i)
    }

    /**
     * Frame-rendered callbacks go through a FrameRenderedRelay that holds this adapter and the
     * sink, and are delivered on the handler's thread.
     */
    override fun setOnFrameRenderedListener(b1: VideoSink, handler: Handler) {
        (first as MediaCodec).setOnFrameRenderedListener(FrameRenderedRelay(this, b1, 1), handler)
    }

    /**
     * Whatever the outcome of the task, its completion source is removed from the pending set
     * under that set's lock, so finished tasks stop being tracked.
     */
    override fun onComplete(task: Task<Any?>) {
        val tasks = first as PendingTasks
        val source = second as TaskCompletionSource<*>
        synchronized(tasks.lock) {
            tasks.sources.remove(source)
        }
    }

    /**
     * If another page is waiting, the queue moves forward and the previous page animates out while
     * the current one animates in; each animation carries a TransitionEndTask, with 1 for the
     * leaving page and 0 for the new one. With no page queued, hide dismisses the presenter.
     */
    override fun advance() {
        val presenter = second as AdPresenter
        if (presenter.pending.peek() as AdPage? != null) {
            presenter.advanceQueue()
            val current = presenter.current
            if (current != null) {
                val previous = presenter.previous
                if (previous != null) {
                    val task = TransitionEndTask(presenter, previous, 1)
                    // The previous page is flagged as leaving before its disappear animation
                    // starts.
                    previous.setLeaving(true)
                    presenter.animator.animate(previous.view(), AnimationType.Disappear, task)
                }
                val task = TransitionEndTask(presenter, current, 0)
                presenter.animator.animate(current.view(), AnimationType.Appear, task)
            }
            return
        }
        hide()
    }

    /**
     * Offset is always 0; i1 is the byte count, j the presentation time in microseconds and i2 the
     * flags passed to MediaCodec.
     */
    override fun queueInputBuffer(i: Int, i1: Int, j: Long, i2: Int) {
        (first as MediaCodec).queueInputBuffer(i, 0, i1, j, i2)
    }

    override fun hide() {
        (second as AdPresenter).dismiss()
    }

    /**
     * compareAndSet lets only the true-to-false change notify the ad, so a repeated onStop does
     * nothing; the ad is held weakly, and a collected ad is skipped.
     */
    override fun onStop() {
        val presenter = second as AdPresenter
        if (presenter.visible.compareAndSet(true, false)) {
            val ad = (presenter.adRef.target as WeakReference<*>).get() as AdHandle?
            if (ad != null) {
                ad.onHidden()
                MainThread.post(AdStateTask(ad, 2))
            }
        }
    }

    override fun getOutputFormat(): MediaFormat {
        return (first as MediaCodec).outputFormat
    }

    /**
     * The click is tracked with code 8 only the first time, guarded by clickReported, while the
     * log entry and the posted AdEventTask happen on every click; nothing happens once the ad has
     * been collected.
     */
    override fun onAdClicked(info: ClickInfo?) {
        val ad = ((first as AdRef).target as WeakReference<*>).get() as AdHandle?
        if (ad != null) {
            val tracker = ad.tracker
            if ((tracker.clickReported as AtomicBoolean).compareAndSet(false, true)) {
                tracker.track(8)
            }
            AdLog.event(ad.eventSource, false, "notifyAdClicked")
            MainThread.post(AdEventTask(1, ad, info))
        }
    }

    override fun onShow() {
    }

    override fun setParameters(bundle: Bundle) {
        (first as MediaCodec).setParameters(bundle)
    }

    override fun onOpenPrivacySheet(info: PrivacyInfo?) {
        val ad = ((first as AdRef).target as WeakReference<*>).get() as AdHandle?
        if (ad != null) {
            AdLog.event(ad.eventSource, false, "onOpenPrivacySheet")
            MainThread.post(AdEventTask(3, ad, info))
        }
    }

    /**
     * Stops visibility tracking and cancels both of its pending tasks, for as long as the weakly
     * held ad is still alive.
     */
    override fun refreshAd() {
        val ad = ((first as AdRef).target as WeakReference<*>).get() as AdHandle?
        if (ad != null) {
            val visibility = ad.visibility
            TrackerOps.stop(visibility)
            TrackerOps.cancel(visibility.viewTask)
            TrackerOps.cancel(visibility.timerTask)
        }
    }

    /**
     * Under the state's own monitor, the limit goes back to the full buffer length; for example a
     * 4096-byte buffer gets limit 4096.
     */
    override fun resetBuffer() {
        val state = first as BufferState
        synchronized(state) {
            state.limit = state.buffer.size
        }
    }

    /**
     * Results are ignored unless this request is still the loader's pending one, which drops
     * results from superseded loads. Non-null cacheable data is stored and the callback
     * rescheduled with runReason 2 on the unlimited or the source executor; anything else goes
     * straight to onDataReady together with the original key.
     */
    override fun onLoaded(f: Any?) {
        val loader = second as SourceLoader
        val request = first as LoadRequest
        val pending = loader.pendingLoad
        if (pending != null && pending === request) {
            val loader1 = second as SourceLoader
            val request1 = first as LoadRequest
            val strategy = loader1.helper.cacheStrategy
            if (f != null && strategy.isCacheable(request1.fetcher.dataSource())) {
                loader1.dataToCache = f
                val task = loader1.callback
                task.runReason = 2
                val executors = task.executors
                (if (executors.useUnlimited) executors.unlimitedExecutor else executors.sourceExecutor).execute(task)
                return
            }
            val task = loader1.callback
            val sourceKey = request1.sourceKey
            val fetcher = request1.fetcher
            task.onDataReady(sourceKey, f, fetcher, fetcher.dataSource(), loader1.originalKey)
        }
    }

    /**
     * Starts the reward ad flow for the tab in second; both the tab path and the event name come
     * from the tab, the name being "theme_install_tab_watermark_" followed by the tab name.
     */
    override fun onHide() {
        val activity = first as ThemeInstallActivity
        val tab = second as ContentType
        val viewModel = activity.resourceViewModel
        val key = activity.key
        val path = AppHelper.buildTabPath(key, tab)
        val eventName = "theme_install_tab_watermark_" + AppHelper.tabName(tab)
        val key1 = activity.key
        AppHelper.showInstallRewardAd(
            activity, viewModel, path, eventName, key1,
            AppHelper.tabName(tab), ActionHolder(18, activity, tab), ActivityAction(activity, 3), 768
        )
    }

    /**
     * init.b() runs whatever the response is. With a response, it is stored Base64-encoded
     * together with the session key, with write errors swallowed, then handed to the target; when
     * the target holds a context, the response extras are applied and each listed ad network is
     * registered.
     */
    override fun onSuccess(`object`: Any?) {
        val response = `object` as InitResponse?
        val sessionKey = first as String
        val init = second as io.bidmachine.t
        init.b()
        if (response != null) {
            val context = init.a
            try {
                // Flag 0 is Base64.DEFAULT, which may wrap long output across lines.
                val data = Base64.encodeToString(response.toByteArray(), 0)
                PrefsWriter.putString(PreferenceStore.get(context), "initData", data)
                PrefsWriter.putString(PreferenceStore.get(context), "init_data_session_id", sessionKey)
            } catch (ignore: Exception) {
            }
            val callbackHolder = init.c
            val target = callbackHolder.target as io.bidmachine.o
            target.b(SessionManager.get().sessionId, response, sessionKey)
            if (target.s != null) {
                ExtraParamsManager.get().setExtras(target.s, response.extras)
                val appContext = target.s
                val adNetworksList: List<AdNetwork>? = response.adNetworksList
                if (adNetworksList != null) {
                    for (network in adNetworksList) {
                        NetworkRegistry.registerInitNetwork(appContext, network)
                    }
                }
            }
        }
    }

    override fun dispatch(b1: TimestampAdjuster?, zv: ExtractorOutput?, hh: TsPayloadReader.TrackIdGenerator?) {
    }

    override fun releaseOutputBufferWithRender(i: Int, render: Boolean) {
        (first as MediaCodec).releaseOutputBuffer(i, render)
    }

    override fun onStart() {
        val presenter = second as AdPresenter
        if (presenter.visible.compareAndSet(false, true)) {
            val ad = (presenter.adRef.target as WeakReference<*>).get() as AdHandle?
            if (ad != null) {
                MainThread.post(AdStateTask(ad, 0))
            }
        }
    }

    override fun queueSecureInputBuffer(i: Int, `in`: CryptoInfoHolder, j: Long) {
        (first as MediaCodec).queueSecureInputBuffer(i, 0, `in`.cryptoInfo, j, 0)
    }

    override fun getInputBuffer(i: Int): ByteBuffer? {
        return (first as MediaCodec).getInputBuffer(i)
    }

    override fun flush() {
        (first as MediaCodec).flush()
    }

    fun detachSurface() {
        (first as MediaCodec).detachOutputSurface()
    }

    override fun setVideoScalingMode(i: Int) {
        (first as MediaCodec).setVideoScalingMode(i)
    }

    /**
     * Parses a program association section: the first byte must be 0, the rest of the header is
     * skipped, and each 4-byte entry is a 16-bit program number, 3 reserved bits and a 13-bit PID.
     * For example, bytes 00 01 E1 00 give program 1 and PID 0x100. Program 0 is skipped; every
     * other program gets a PMT reader and raises remainingPmts.
     */
    override fun onSectionRead(nr: ParsableByteArray) {
        val reader = second as TsReader
        val readers = reader.sectionReaders
        val bits = first as BitReader
        if (nr.readUnsignedByte() == 0) {
            nr.skipBytes(7)
            val count = nr.bytesLeft() / 4
            for (index in 0 until count) {
                nr.readBytes(bits.data, 0, 4)
                bits.setPosition(0)
                val programNumber = bits.readBits(16)
                bits.skipBits(3)
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid = bits.readBits(13)
                    readers.put(pid, SectionReaderHolder(PmtReader(reader, pid)))
                    reader.remainingPmts++
                }
            }
            // Outside mode 2, the reader for PID 0 is removed after one table, so later
            // association tables are no longer read.
            if (reader.mode != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Also requires the top bit of the second byte and then skips 6 bytes, so the header length
     * matches the other reader; a PMT reader is added only for a PID that has none yet, so a
     * repeated table does not raise remainingPmts twice.
     */
    override fun onPacketFiltered(nr: ParsableByteArray) {
        val reader = second as TsReaderCompat
        val readers = reader.sectionReaders
        val bits = first as BitReader
        if (nr.readUnsignedByte() == 0 && (nr.readUnsignedByte() and 0x80) != 0) {
            nr.skipBytes(6)
            val count = nr.bytesLeft() / 4
            for (index in 0 until count) {
                nr.readBytes(bits.data, 0, 4)
                bits.setPosition(0)
                val programNumber = bits.readBits(16)
                bits.skipBits(3)
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid = bits.readBits(13)
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReaderHolderCompat(PmtReader(reader, pid)))
                        reader.remainingPmts++
                    }
                }
            }
            if (reader.mode != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * The cast fails on any value that is not an InitResult, null included; the value is not used
     * further, and an InitTask for the callback holder is scheduled.
     */
    override fun onResult(value: Any?) {
        value as InitResult
        val init = second as io.bidmachine.t
        val callbackHolder = init.c
        Objects.requireNonNull(callbackHolder)
        init.a(InitTask(callbackHolder, 1))
    }

    /**
     * If decoding recorded an error, a non-null bitmap goes back to the pool, which must then be
     * non-null, and the error is rethrown; otherwise nothing happens.
     */
    override fun onImageLoaded(vf: BitmapPool?, bitmap: Bitmap?) {
        val state = second as DecodeState
        val error = state.error
        if (error != null) {
            if (bitmap != null) {
                vf!!.put(bitmap)
            }
            throw error
        }
    }

    /**
     * Updates the widget item in second without the flag that update takes as its second argument.
     */
    override fun refreshWidget() {
        (first as WidgetUpdater).update(second as WidgetItem, false)
    }

    /**
     * On API 30 to 32 the codec is stopped before it is released; the finally block still
     * unregisters it (API 35 and later, with a registry) and releases it even if stop throws.
     */
    override fun release() {
        val registry = second as LoudnessRegistry?
        val codec = first as MediaCodec
        val sdk = Util.SDK_INT
        try {
            if (sdk >= 30 && sdk < 33) {
                codec.stop()
            }
        } finally {
            if (sdk >= 35 && registry != null) {
                registry.unregister(codec)
            }
            codec.release()
        }
    }

    /**
     * Like onLoaded, a failure is reported only while this request is still the pending one, and
     * it is reported under the original key.
     */
    override fun onFailure(e: Exception?) {
        val loader = second as SourceLoader
        val request = first as LoadRequest
        val pending = loader.pendingLoad
        if (pending != null && pending === request) {
            val loader1 = second as SourceLoader
            val request1 = first as LoadRequest
            val task = loader1.callback
            val originalKey = loader1.originalKey
            val fetcher = request1.fetcher
            task.onDataFailed(originalKey, e, fetcher, fetcher.dataSource())
        }
    }

    override fun onSampleRead(z: TimestampAdjuster?, xv: ExtractorOutput?, hh: TsPayloadReader.TrackIdGenerator?) {}

    /**
     * -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED and is retried, so callers never see it; the 0
     * timeout makes each try return at once, for example -1 when no buffer is ready.
     */
    override fun dequeueOutputBuffer(bufferInfo: MediaCodec.BufferInfo): Int {
        var i: Int
        do {
            i = (first as MediaCodec).dequeueOutputBuffer(bufferInfo, 0L)
        } while (i == -3)
        return i
    }

    /**
     * A timeout of 0 means this never blocks; -1 comes back when no input buffer is free.
     */
    override fun dequeueInputBuffer(): Int {
        return (first as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Resumes visibility tracking for the weakly held ad, if it is still alive.
     */
    override fun onLeave() {
        val ad = ((first as AdRef).target as WeakReference<*>).get() as AdHandle?
        if (ad != null) {
            ad.visibility.resume()
        }
    }

    override fun onAdFailed(error: AdError) {
        (second as AdPresenter).onError(error)
    }

    override fun onCancel() {
    }

    override fun toString(): String {
        return when (kind) {
            // Prints the lower and upper insets stored by the bounds constructor.
            18 -> "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            else -> super.toString()
        }
    }

    /**
     * Clips rect to the bitmap and returns fallbackColor when the clip is empty; for example (-10,
     * -10, 50, 50) on a 40x40 bitmap becomes (0, 0, 40, 40). Otherwise it samples every step-th
     * pixel and averages each channel, including alpha only when the bitmap has alpha.
     */
    fun averageColor(bitmap: Bitmap, rect: Rect): Int {
        val config = first as SamplingConfig
        var area: Rect? = Rect(
            Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        )
        if (area!!.isEmpty) {
            area = null
        }
        if (area == null) {
            return config.fallbackColor
        }
        val pixels = PixelReader.readPixels(bitmap, area)
        val width = area.width()
        val height = area.height()
        val cell = config.cellSize
        // The step is interpolated between minStep and maxStep by the clipped area relative to
        // cellSize squared; it must round to at least 1, because Kotlin's step rejects 0.
        val step = CommonUtils.lerp(config.minStep, config.maxStep, (width * height).toFloat() / (cell * cell)).roundToInt()
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        var count = 0L
        // With step 4 over 1600 pixels, the indices are 0, 4, up to 1596, which gives 400 samples.
        for (index in 0..pixels.size - 1 step step) {
            val pixel = pixels[index]
            sums[0] = Color.red(pixel) + sums[0]
            sums[1] = Color.green(pixel) + sums[1]
            sums[2] = Color.blue(pixel) + sums[2]
            if (channels > 3) {
                sums[3] = Color.alpha(pixel) + sums[3]
            }
            count += 1L
        }
        val total = count.toFloat()
        val alpha: Float? = if (3 < channels) sums[3] else null
        return ColorMath.compose(sums[0] / total, sums[1] / total, sums[2] / total, if (alpha != null) alpha / total else null)
    }

    /**
     * Rejects a missing uri, an unparseable uri, a non-positive size or unreadable metadata with a
     * CopyFailure; otherwise it either copies the video unchanged or compresses it, and saves only
     * a compressed file that came out smaller.
     */
    suspend fun prepareVideoUpload(item: VideoItem): CopyResult {
        val context = first as Context
        val uriString = item.uriString
        if (uriString == null || uriString.isBlank()) {
            return CopyFailure("missing uri")
        }
        val uri = runCatching<Uri> { Uri.parse(uriString) }.getOrNull() ?: return CopyFailure("invalid uri")
        val size = item.size.takeIf { it > 0L } ?: return CopyFailure("unknown size")
        // Metadata body runs off the calling thread
        val meta = withContext(Dispatchers.IO) { VideoMeta.read(first as Context, uri) }
            ?: return CopyFailure("read metadata failed")
        val durationMs = meta.durationMs
        // The MIME type is taken from the resolver, then from the display name's extension, then
        // from the path's extension, and "video/mp4" is the last fallback.
        val mimeType = context.contentResolver.getType(uri)
            ?: getMimeType(item.displayName)
            ?: getMimeType(item.path)
            ?: "video/mp4"
        val name = if (item.displayName.isBlank()) "video.mp4" else item.displayName
        // Videos shorter than 1 second or smaller than 5242880 bytes (5 MiB) are copied as they
        // are.
        if (durationMs < 1000L || size < 5242880L) {
            return withContext(Dispatchers.IO) { copyToGallery(this@MultiHolder, uri, name, size, mimeType) }
        }
        val maxSide = Math.max(meta.width(), meta.height())
        // For example, 60,000,000 bytes over 30,000 ms gives 16,000,000 bits per second, above
        // 2,750,000, so that video is compressed; both limits must hold for an unchanged copy.
        val bitrate = (size * 8.0 / (durationMs / 1000.0)).toLong()
        if (maxSide <= 1080 && bitrate <= 2750000L) {
            return withContext(Dispatchers.IO) { copyToGallery(this@MultiHolder, uri, name, size, mimeType) }
        }
        // The temporary file is deleted in the finally block on every return path, including the
        // fallback copy.
        val output = File(context.cacheDir, "theme_compress_" + System.currentTimeMillis() + ".mp4")
        try {
            // Returns an error message, or null on success
            val error: String? = withContext(Dispatchers.Main) { VideoCompressor.compress(context, uri, output, meta) }
            if (error != null) {
                return CopyFailure(error)
            }
            if (!output.exists() || output.length() <= 0L) {
                return CopyFailure("empty output")
            }
            val compressedSize = output.length()
            // When compression does not shrink the file, the original is copied instead.
            if (compressedSize >= size) {
                return withContext(Dispatchers.IO) { copyToGallery(this@MultiHolder, uri, name, size, mimeType) }
            }
            // "clip.mov" becomes "clip.mp4", a name without a dot keeps the whole name, and a
            // blank base becomes "video.mp4".
            val baseName = item.displayName.substringBeforeLast('.', item.displayName)
            val fileName = (if (baseName.isBlank()) "video" else baseName) + ".mp4"
            val savedUri = withContext(Dispatchers.IO) { (second as GalleryWriter).saveFile(output, fileName) }
                ?: return CopyFailure("gallery write failed")
            val saved = size - compressedSize
            // The success result carries the bytes saved (clamped at 0), the saved uri and the
            // compressed size.
            return CopySuccess(if (saved < 0L) 0L else saved, savedUri, compressedSize)
        } finally {
            output.delete()
        }
    }

    /**
     * All map access is synchronized on first, the lock object set by the single-Int constructor
     * for its default kinds.
     */
    fun contains(id: WorkKey): Boolean {
        synchronized(first!!) {
            return (second as LinkedHashMap<*, *>).containsKey(id)
        }
    }

    fun remove(id: WorkKey): StartToken? {
        synchronized(first!!) {
            return (second as LinkedHashMap<*, *>).remove(id) as StartToken?
        }
    }

    /**
     * Matches are collected first and removed afterwards, so the map is not changed while it is
     * being iterated; tokens come back in insertion order, and an unknown id gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeAll(workSpecId: String): List<StartToken> {
        val list: List<StartToken>
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkKey, StartToken>
            val matched = LinkedHashMap<WorkKey, StartToken>()
            for ((key, value) in tokens) {
                if (key.workSpecId == workSpecId) {
                    matched[key] = value
                }
            }
            for (key in matched.keys) {
                (second as LinkedHashMap<WorkKey, StartToken>).remove(key)
            }
            list = matched.values.toList()
        }
        return list
    }

    /**
     * Get-or-create under the lock: the same id always yields the same token until it is removed.
     */
    @Suppress("UNCHECKED_CAST")
    fun tokenFor(id: WorkKey): StartToken {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkKey, StartToken>
            var token = tokens[id]
            if (token == null) {
                token = StartToken(id)
                tokens[id] = token
            }
            return token
        }
    }

    /**
     * Sends the event stamped with the current base info; any throwable is logged under
     * "BillingLogger" and never passed to the caller.
     */
    fun logFailure(event: zzjg) {
        try {
            sendFailure(event, first as zzkb)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is written into the base info and kept in first, so it also stamps every record
     * sent later.
     */
    fun logFailure(event: zzjg, code: Int) {
        try {
            val builder = (first as zzkb).zzq() as zzjz
            builder.zzc(code)
            first = builder.zzi() as zzkb
            logFailure(event)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is stored in first, but timeMillis is applied only to this record's copy of the
     * info; 0 means no time is set.
     */
    fun logFailure(event: zzjg, code: Int, timeMillis: Long) {
        try {
            val builder = (first as zzkb).zzq() as zzjz
            builder.zzc(code)
            var info = builder.zzi() as zzkb
            first = info
            if (timeMillis != 0L) {
                val timeBuilder = info.zzq() as zzjz
                timeBuilder.zze(timeMillis)
                info = timeBuilder.zzi() as zzkb
            }
            sendFailure(event, info)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The flag goes into a rebuilt copy of the event's details; if building fails, nothing is
     * sent. The time only affects this record's info, and first is left unchanged.
     */
    fun logFailure(event: zzjg, timeMillis: Long, flag: Boolean) {
        val updated: zzjg
        try {
            val builder = event.zzq() as zzje
            val details = event.zze().zzq() as zzkj
            details.zza(flag)
            builder.zzd(details)
            updated = builder.zzi() as zzjg
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
            return
        }
        var info = first as zzkb
        try {
            if (timeMillis != 0L) {
                val timeBuilder = info.zzq() as zzjz
                timeBuilder.zze(timeMillis)
                info = timeBuilder.zzi() as zzkb
            }
            sendFailure(updated, info)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Combines the overloads: the code is stored in first, the flag is set in a copy of the event,
     * and the time is applied to this record only; a build failure sends nothing.
     */
    fun logFailure(event: zzjg, code: Int, timeMillis: Long, flag: Boolean) {
        val updated: zzjg
        try {
            val builder = (first as zzkb).zzq() as zzjz
            builder.zzc(code)
            first = builder.zzi() as zzkb
            val eventBuilder = event.zzq() as zzje
            val details = event.zze().zzq() as zzkj
            details.zza(flag)
            eventBuilder.zzd(details)
            updated = eventBuilder.zzi() as zzjg
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
            return
        }
        var info = first as zzkb
        try {
            if (timeMillis != 0L) {
                val timeBuilder = info.zzq() as zzjz
                timeBuilder.zze(timeMillis)
                info = timeBuilder.zzi() as zzkb
            }
            sendFailure(updated, info)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The success counterpart of the flag overload: the flag is set in a copy of the event's
     * details, then the event is sent with the time-stamped info.
     */
    fun logSuccess(event: zzjk, timeMillis: Long, flag: Boolean) {
        val updated: zzjk
        try {
            val builder = event.zzq() as zzji
            val details = event.zzc().zzq() as zzkj
            details.zza(flag)
            builder.zzc(details)
            updated = builder.zzi() as zzjk
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
            return
        }
        var info = first as zzkb
        try {
            if (timeMillis != 0L) {
                val timeBuilder = info.zzq() as zzjz
                timeBuilder.zze(timeMillis)
                info = timeBuilder.zzi() as zzkb
            }
            sendSuccess(updated, info)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Builds an update action record of type IN_APP_BILLING_RESULT_UPDATE_ACTION, adding the
     * response code and debug message only when result is non-null, and sends it with the current
     * info.
     */
    fun logPurchasesUpdate(result: BillingResult?, timeMillis: Long) {
        val action: zzjv
        val record: zzkp
        try {
            action = zzjy.zza()
            action.zze(4)
            action.zza(zzju.IN_APP_BILLING_RESULT_UPDATE_ACTION)
            if (result != null) {
                val resultInfo: zzjl = zzjp.zza()
                resultInfo.zzp(result.responseCode)
                resultInfo.zzb(result.debugMessage)
                action.zzb(resultInfo)
            }
            record = zzkr.zza()
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
            return
        }
        var info = first as zzkb
        try {
            if (timeMillis != 0L) {
                val timeBuilder = info.zzq() as zzjz
                timeBuilder.zze(timeMillis)
                info = timeBuilder.zzi() as zzkb
            }
            record.zzp(info)
            record.zzd(action)
            val built = record.zzi() as zzkr
            (second as TransportHolder).send(built)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Wraps the broadcast in an action record named after the proxy receiver and sends it with the
     * current info.
     */
    fun logBroadcast(broadcast: zzky) {
        try {
            val record = zzkr.zza()
            record.zzp(first as zzkb)
            val action = zzjy.zza()
            action.zzc("ProxyBillingBroadcastReceiver")
            action.zze(2)
            action.zzd(broadcast)
            record.zzd(action)
            val built = record.zzi() as zzkr
            (second as TransportHolder).send(built)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends a record that carries the current info and the lifecycle event.
     */
    fun logLifecycle(lifecycle: zzlb) {
        try {
            val holder = second as TransportHolder
            val record = zzkr.zza()
            record.zzp(first as zzkb)
            record.zzq(lifecycle)
            holder.send(record.zzi() as zzkr)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null event is dropped silently; otherwise the record is built and sent, and any failure is
     * only logged.
     */
    fun sendFailure(event: zzjg?, info: zzkb) {
        if (event == null) {
            return
        }
        try {
            val record = zzkr.zza()
            record.zzp(info)
            record.zza(event)
            val built = record.zzi() as zzkr
            (second as TransportHolder).send(built)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same as sendFailure, but the event is placed in the success field of the record.
     */
    fun sendSuccess(event: zzjk?, info: zzkb) {
        if (event == null) {
            return
        }
        try {
            val record = zzkr.zza()
            record.zzp(info)
            record.zzb(event)
            (second as TransportHolder).send(record.zzi() as zzkr)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        @JvmStatic
        fun copyToGallery(holder: MultiHolder, uri: Uri, name: String, size: Long, mimeType: String): CopyResult {
            val writer = holder.second as GalleryWriter
            val entry = writer.openEntry(name, mimeType)
            var saved: Uri? = null
            if (entry != null) {
                try {
                    val input = (writer.resolver as ContentResolver).openInputStream(uri)
                    if (input == null) {
                        entry.abort()
                    } else {
                        input.use { stream ->
                            (entry.output as OutputStream).use { output ->
                                stream.copyTo(output, 8192)
                            }
                        }
                        entry.commit(size)
                        saved = entry.uri as Uri
                    }
                } catch (e: Throwable) {
                    entry.abort()
                }
            }
            return if (saved == null) CopyFailure("gallery copy failed") else CopySuccess(0L, saved, size)
        }

        @JvmStatic
        fun getInstance(): MultiHolder? {
            val current = instance
            if (current != null) {
                return current
            }
            SetupErrors.notInitialized("SugarContext has not been initialized properly. Call SugarContext.init(Context) in your Application.onCreate() method and SugarContext.terminate() in your Application.onTerminate() method.")
            return null
        }

        @JvmStatic
        fun getMimeType(s: String?): String? {
            if (s != null && !s.isBlank()) {
                val ext = s.substringAfterLast('.', "").lowercase(Locale.ROOT)
                if (!ext.isBlank()) {
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                }
            }
            return null
        }
    }
}
