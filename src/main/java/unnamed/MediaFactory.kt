/*
 * Gathers many small single-method interface implementations in one class, with the constructor's
 * kind number as its only state. The methods cover a layout arrangement that flips with layout
 * direction, codec-list lookups, a secure-playback check, a sample stream that is always ready,
 * ZXing barcode encoding, colour parsing from a JSON reader, a Firebase installation-id fetch and
 * a metadata decoder factory. Only create and toString read kind. Every other method gives the
 * same result for every instance. The companion holds shared instances for kinds 0 to 6 and a
 * bitmap-cropping helper.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.DataMatrixWriter
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.UPCEWriter
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import java.io.InputStream
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * No member of the class is mutable, so one instance can be shared across threads and across all
 * the interfaces it implements.
 */
class MediaFactory(@JvmField val kind: Int) : ArrangementSpec, WallClock, Continuation<Any?, Any?>, CodecFilter, FloatMapper, SampleStream, ComponentCreator, EncoderFactory, LoaderFactory, MetadataDecoderFactory {

    override fun arrange(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray,
    ) {
        // Only the last argument to reorder differs: Ltr passes false, and any other LayoutDir
        // value passes true.
        if (layoutDirection == LayoutDir.Ltr) {
            ArrangementSpec.reorder(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementSpec.reorder(totalSize, sizes, outPositions, true)
    }

    override fun isFormatSupported(
        format: String,
        toIndex: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        // Always false, whatever the format string or capabilities are.
        return false
    }

    override fun then(task: Task<Any?>): Any? {
        // Task.getResult throws if the task failed or has not completed, and the cast throws
        // ClassCastException if the result is not an IdResult.
        val idResult = task.result as IdResult
        return idResult.id
    }

    override fun isSecurePlaybackAvc(
        s: String?,
        mimeType: String?,
        toIndex: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        // The literals are on the left, so a null s or mimeType gives false instead of throwing.
        // The capabilities are ignored; for example, ("secure-playback", "video/avc") gives true
        // and ("secure-playback", "video/hevc") gives false.
        return "secure-playback" == s && "video/avc" == mimeType
    }

    /**
     * Every call marks the buffer with flag 4 and returns -4. The holder and readFlags never
     * change the outcome.
     */
    override fun readData(formatHolder: FormatHolder, decoderInputBuffer: DecoderInputBuffer, readFlags: Int): Int {
        decoderInputBuffer.setFlags(4)
        return -4
    }

    override fun spacing(): Float {
        // A fixed 0, independent of kind.
        return 0.0f
    }

    /**
     * Kind 2 looks up the Executor registered under BackgroundQualifier and wraps it as a
     * dispatcher. Every other kind builds a DispatchedFactory from the AppUtils2 provider.
     */
    override fun create(container: MediaRequest): Any? {
        when (this.kind) {
            2 -> {
                // The lookup pairs the qualifier with the Executor type, and the cast throws if
                // the container returns anything else or null.
                val executor = container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor
                val dispatcher = executor.asCoroutineDispatcher()
                return dispatcher
            }
            else -> {
                // Every kind other than 2, including the companion's 0, 1 and 3 to 6, builds a new
                // factory on each call.
                return DispatchedFactory(container.getProvider(AppUtils2::class.java))
            }
        }
    }

    override fun getCodecCount(): Int {
        // Valid indexes for getCodecInfoAt run from 0 to this count minus one.
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(i: Int): MediaCodecInfo {
       // MediaCodecList.getCodecInfoAt throws IllegalArgumentException for an index outside that
       // range.
       return MediaCodecList.getCodecInfoAt(i)
    }

    override fun getTime(): Long {
        // Milliseconds since boot, counting deep sleep. The value only moves forward and is
        // unaffected by changes to the wall clock.
        return SystemClock.elapsedRealtime()
    }

    override fun encode(str: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix? {
        // The format is dispatched by its ordinal; gaps have no encoder.
        val mf: Writer = when (format.ordinal) {
            // For example, ordinals 9, 12 and 13 and anything above 15 fall to the else branch.
            0 -> {
                AztecWriter()
            }
            1 -> {
                CodaBarWriter()
            }
            2 -> {
                Code39Writer()
            }
            3 -> {
                Code93Writer()
            }
            4 -> {
                Code128Writer()
            }
            5 -> {
                DataMatrixWriter()
            }
            6 -> {
                EAN8Writer()
            }
            7 -> {
                EAN13Writer()
            }
            8 -> {
                ITFWriter()
            }
            10 -> {
                PDF417Writer()
            }
            11 -> {
                QRCodeWriter()
            }
            14 -> {
                UPCAWriter()
            }
            15 -> {
                UPCEWriter()
            }
            else -> {
                ErrorReporter.report("No encoder available for format $format")
                return null
            }
        }
        // A width and height of 0 give the code at its smallest size, one module a pixel.
        @Suppress("UNCHECKED_CAST")
        return mf.encode(str, format, 0, 0, hints as Map<EncodeHintType, *>?)
    }

    /**
     * The two lookups run one after the other and fail independently. A failed token leaves an
     * empty token, a failed id leaves an empty id, and an InstallationId is returned in both
     * cases.
     */
    suspend fun fetchInstallationId(installationsApi: InstallationsClient): InstallationId {
        var responseToken: String
        try {
            val firebaseInstallations = installationsApi as InstallationsClient
            // A result of the wrong type throws ClassCastException, which this catch also absorbs.
            responseToken = (SubjectSegmenter.awaitTask(firebaseInstallations.getToken()) as InstallationToken).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            responseToken = ""
        }

        var id: String = ""
        try {
            id = SubjectSegmenter.awaitTask((installationsApi as InstallationsClient).getId()) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        // The id comes first in the constructor and the token second.
        val installationId = InstallationId(id, responseToken)

        return installationId
    }

    override fun isReady(): Boolean {
        // Always true, so a reader never waits before calling readData.
        return true
    }

    override fun map(url: JsonTokenReader, str: Float): Any {
        // When peek reports 1, the components are read inside an array that is opened first and
        // closed afterwards. Otherwise three numbers are read from the current position.
        val isArray = url.peek() == 1

        if (isArray) {
            url.beginArray()
        }

        var red = url.nextDouble()
        var green = url.nextDouble()
        var blue = url.nextDouble()

        // A fourth number is read as alpha only when peek reports 7; otherwise alpha is 1.0.
        var alpha = if (url.peek() == 7) url.nextDouble() else 1.0

        if (isArray) {
            url.endArray()
        }

        // Components given in the 0..1 range are scaled to 0..255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates, so 127.5 becomes 127.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    override fun build(multiModelLoaderFactory: MultiRoleHolder): LoadData? {
        // A new loader and fetcher are built on each call; nothing is cached on this instance.
        return DelegatingFetcher(multiModelLoaderFactory.buildLoader(Uri::class.java, InputStream::class.java), 0)
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun skipData(decoderInputBuffer: Long): Int {
        // Reports 0 samples skipped without reading the argument.
        return 0
    }

    override fun toString(): String {
        when (this.kind) {
            // Only kind 7 has its own name; every other kind uses the default Object string.
            7 -> return "Arrangement#Center"
            else -> return super.toString()
        }
    }

    /**
     * Shared instances for kinds 0 to 6. Of these, only TYPE_TWO takes the executor branch of
     * create.
     */
    companion object {
        @JvmField
        val TYPE_ONE: MediaFactory = MediaFactory(1)
        @JvmField
        val TYPE_TWO: MediaFactory = MediaFactory(2)
        @JvmField
        val TYPE_THREE: MediaFactory = MediaFactory(3)
        @JvmField
        val TYPE_FOUR: MediaFactory = MediaFactory(4)
        @JvmField
        val TYPE_FIVE: MediaFactory = MediaFactory(5)
        @JvmField
        val TYPE_SIX: MediaFactory = MediaFactory(6)
        /** Maps an instance-id request's result to its token (then). */
        @JvmField
        val TOKEN_MAPPER: MediaFactory = MediaFactory(0)

        /**
         * Copies the rectangle's pixels into a new row-major array whose stride is the rect width,
         * so the pixel at (x, y) relative to the rect's top-left corner sits at y * width + x. For
         * example, Rect(10, 20, 14, 23) gives width 4 and height 3, which is 12 ints read from x
         * 10 and y 20. Bitmap.getPixels throws IllegalArgumentException if the rect extends
         * outside the bitmap.
         */
        @JvmStatic
        fun getPixels(src: Bitmap, fitRect: Rect): IntArray {
            val width = fitRect.width()
            val dst = IntArray(fitRect.height() * width)
            src.getPixels(
                dst,
                0,
                fitRect.width(),
                fitRect.left,
                fitRect.top,
                fitRect.width(),
                fitRect.height()
            )
            return dst
        }
    }

    /**
     * Accepts the same five MIME types that supportsFormat reports. A null or other type is
     * reported, which throws IllegalArgumentException.
     */
    override fun createDecoder(b: Format): MetadataDecoder {
        return when (b.sampleMimeType) {
            MimeTypes.APPLICATION_ICY -> IcyMetadataDecoder()

            // A null frame predicate makes the decoder keep every ID3 frame.
            MimeTypes.APPLICATION_ID3 -> Id3Decoder(null)
            MimeTypes.APPLICATION_EMSG -> EventMessageDecoder()
            MimeTypes.APPLICATION_SCTE35 -> SpliceInfoDecoder()
            MimeTypes.APPLICATION_AIT -> AppInfoTableDecoder()
            else -> {
                // The message shows null when the format has no sample MIME type.
                val name = b.sampleMimeType
                ErrorReporter.report("Attempted to create decoder for unsupported MIME type: $name")
                throw IllegalStateException("unreachable: report throws")
            }
        }
    }

    fun wrapExecutor(executor: Executor): List<Any> {
        // The list is immutable, so add or remove throws UnsupportedOperationException.
        return Collections.singletonList<ExecutorWrapper>(ExecutorWrapper(executor))
    }

    fun emptyEntries(): List<Any> {
        // A single shared immutable instance, returned through an unchecked cast.
        return Collections.EMPTY_LIST as List<Any>
    }

    /**
     * Nothing to report, so the method does nothing.
     */
    override fun maybeThrowError() {
    }

    fun mapState(i: Int): Int {
        // Only 7 maps to 6. Every other input, including 0 and negative values, maps to 3.
        return if (i != 7) 3 else 6
    }

    override fun supportsFormat(b: Format): Boolean {
        val sampleMimeType: String? = b.sampleMimeType
        // These are the same five types that createDecoder handles, so a format accepted here
        // never reaches its else branch. A null MIME type gives false.
        if (MimeTypes.APPLICATION_ID3 == sampleMimeType || MimeTypes.APPLICATION_EMSG == sampleMimeType || MimeTypes.APPLICATION_SCTE35 == sampleMimeType || MimeTypes.APPLICATION_ICY == sampleMimeType || MimeTypes.APPLICATION_AIT == sampleMimeType) {
            return true
        }
        return false
    }
}
