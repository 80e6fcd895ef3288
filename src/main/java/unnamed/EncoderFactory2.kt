/*
 * Bundles many small, unrelated callbacks in one class whose integer variant matters only where a
 * method branches on it: create, toString and the companion's fixed instances for variants 1 to 6.
 * Most interface methods ignore the variant and either do nothing or return constants. The larger
 * paths are compressItems, which runs a compression job on the IO dispatcher and then clears
 * selections in the matching cleanup sessions, and the companion's reportCrashes, which reads
 * stored crash reports, sorts them and sends at most five. randomCoordinate supplies nextPosition
 * with clamped samples around a center.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Log
import androidx.media3.extractor.SeekMap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressProgressActivity
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import org.json.JSONArray

class EncoderFactory2(private val variant: Int) :
    DecodeCallback,
    PositionGenerator,
    ModifierLocalReadScope,
    SeekableSource,
    EncodeStrategySource,
    ComponentCreator,
    MutationPolicy,
    InstanceSupplier, tw2,
    lx5,
    ItemEncoder,
    OnUserEarnedRewardListener
{

    // Only an empty set gets through; any element makes the constructor throw, naming the
    // element.
    constructor(set: Set<*>) : this(0) {
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()

        val iterator = set.iterator()
        if (iterator.hasNext()) {
            throw IllegalArgumentException("Unsupported component: " + iterator.next())
        }
    }

    override fun onImageLoaded(vf: BitmapPool?, bitmap: Bitmap?) {}

    // Each axis is sampled on its own, with area.center as the center and area.radius as the spread.
    override fun nextPosition(random: Random, area: PositionArea): PointF {
        val spread = area.radius
        val center = area.center
        return PointF(randomCoordinate(random, spread.x, center.x), randomCoordinate(random, spread.y, center.y))
    }

    // The holder's c must be a Function0; the value is whatever that function returns, computed
    // again on each call.
    override fun b(holder: ModifierLocal): Any? {
        return (holder.c as Function0<*>).invoke()
    }

    // Always -1 whatever the input, and startSeek and resetBuffer do nothing, so this source never
    // tracks a read position.
    override fun readPosition(extractorInput: ExtractorInputSource): Long {
        return -1
    }

    override fun createSeekMap(): SeekMap {
        // The returned map reports the source as not seekable.
        return SeekMap.Unseekable(-9223372036854775807L)
    }

    override fun encodeStrategy(options: Options): Int {
        return 1
    }

    suspend fun compressItems(
        activity: CleanupCompressProgressActivity,
        list: List<CleanFileItem>,
        selectionKeys: List<String>,
        progressCallback: DispatchingLambda2?
    ): CollectResult {
        // An empty list returns all-zero counts without running the job, and in that case no
        // session selection is cleared.
        return if (list.isEmpty()) {
            CollectResult(0, 0, 0, 0, emptyList(), emptyList())
        } else {
            // Categories are compared by identity, and items in any other category count toward
            // neither total: 3 photos, 2 videos and 1 other item give 3 and 2.
            val photoCount = list.count { it.category === DefaultKeys.PHOTO }
            val videoCount = list.count { it.category === DefaultKeys.VIDEO }

            val photoProgress = Counter()
            val videoProgress = Counter()
            val savedBytes = ByteCounter()
            // Before the job starts, the callback gets the starting counter values and both
            // totals; the job receives the same counter objects and callback to report later
            // progress.
            if (progressCallback != null) {
                progressCallback.invoke(CompressProgress(photoProgress.value, photoCount, videoProgress.value, videoCount, savedBytes.value))
            }

            val dispatcher = Dispatchers.IO
            val job = MediaCollectionJob(activity, list, savedBytes, photoProgress, videoProgress, progressCallback, photoCount, videoCount)
            // compressItems suspends until the job finishes on Dispatchers.IO, and the job's
            // result is returned unchanged at the end.
            val result = withContext(dispatcher) { job.run() }

            val sources = mutableListOf<CleanupSessionState>()
            // Keys with no registered session are skipped silently.
            for (key in selectionKeys) {
                val source: CleanupSessionState? = CleanupSessionRegistry.find(key)
                if (source != null) {
                    sources.add(source)
                }
            }
            for (next in sources) {
                (next.sourceFactory.selectedItems as LinkedHashMap<*, *>).clear()
                // The selection map is emptied before publish, so an empty selection is what gets
                // published.
                next.sourceFactory.publish()

                // The session keeps one adapter, the list it shows now (its card strip or its full
                // list), so both notifications go to it.
                val primary = next.adapter
                if (primary != null) {
                    // Passes the "selection" payload for every item, from position 0 up to the
                    // current item count.
                    primary.notifyItemRangeChanged(
                        0,
                        primary.items.size,
                        "selection"
                    )
                }

                val secondary = next.adapter
                if (secondary != null) {
                    secondary.notifyItemRangeChanged(
                        0,
                        secondary.items.size,
                        "selection"
                    )
                }
            }

            result
        }
    }

    override fun create(container: MediaRequest): Any? {
        // Variant 2 wraps the executor bound for BackgroundQualifier; every other variant builds
        // an instance from the hl5 set, which must be empty.
        return when (variant) {
            2 -> (
                container.get(
                    QualifiedType(
                        BackgroundQualifier::class.java, Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()
            else -> {
                // This nested return leaves create directly with a new instance built by the Set
                // constructor.
                return EncoderFactory2(
                    container.setOf(QualifiedType.of(hl5::class.java))
                )
            }
        }
    }

    override fun isEqual(a: Any?, b: Any?): Boolean {
        // Identity comparison: two equal but distinct objects count as different.
        return a === b
    }

    override fun encode(resource: Any, file: File, options: Options): Boolean {
        // resource must hold a GifDrawable; the raw bytes of its buffer are written to the file as
        // they are, with no re-encoding.
        val drawable = (resource as Resource<*>).get() as GifDrawable
        return try {
            val buffer = drawable.buffer
            // A read-only view is written, so moving that view's position leaves the drawable's
            // own buffer position untouched.
            ByteBufferUtil.toFile(buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // 5 is Log.WARN; the failure is logged only when that level is enabled for the tag,
            // and false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }

            false
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // PackageManager throws NameNotFoundException when no package with this name is installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun isCustomSequence(sequence: CharSequence): Boolean {
        return sequence is WatcherSpannableBuilder
    }

    override fun onUserEarnedReward(item: RewardItem) {}

    override fun startSeek(l: Long) {}

    override fun toString(): String {
        return when (variant) {
            // Only variant 4 gets a custom name, matching its companion field.
            4 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    override fun resetBuffer() {}

    override fun get(): Any? {
        return try {
            // A fresh MessageDigest is created on each call, so no two hashers share digest state.
            val digest = MessageDigest.getInstance("SHA-256")
            DigestHasher(digest)
        } catch (e: NoSuchAlgorithmException) {
            // When SHA-256 is unavailable, the error goes to ErrorLogger.log and the caller gets null.
            ErrorLogger.log(e)
            null
        }
    }

    companion object {
        /**
         * Variants 1 to 6 each get one shared instance, while variant 0 comes only from the Set
         * constructor.
         */
        val instance = EncoderFactory2(1)
        val executorFactory = EncoderFactory2(2)
        val sharedInstance = EncoderFactory2(3)
        val referentialEqualityPolicy = EncoderFactory2(4)
        val defaultInstance = EncoderFactory2(5)
        val commonInstance = EncoderFactory2(6)

        // Box-Muller sample around center; outside 0.4..0.6 it is pushed away from the middle, then clamped to 0..1
        fun randomCoordinate(random: Random, spread: Float, center: Float): Float {
            // The remainder plus one, divided by 100000, gives a magnitude of at most 1; for
            // example, a remainder of 49999 gives 0.5.
            val uniform = Math.abs((random.nextLong() % 100_000L + 1L) / 100_000.0)
            val value1 = sqrt(-2.0 * ln(uniform))
            val value2 = sin((Math.PI * 2.0) * Math.abs((random.nextLong() % 100_000L + 1L) / 100_000.0)) * value1
            // Example: center 0.5, spread 0.1 and sample 1.2 give 0.62; center 0.2, spread 0.01
            // and sample 0.5 give 0.2 + 0.01 / 0.25 = 0.24.
            val gaussian = when (center) {
                in 0.4f..0.6f -> center + spread * value2
                else -> when (center < 0.4f) {
                    true -> center + (spread / (value2 * value2))
                    false -> center - (spread / (value2 * value2))
                }
            }
            return gaussian.coerceIn(0.0, 1.0).toFloat()
        }

        fun reportCrashes() {
            // Returns without reading or sending anything when k0.y() returns true.
            if (com.facebook.internal.k0.y()) {
                return
            }

            val file = IntentExtras.getReportsDir()
            // A missing directory yields an empty array, and sendReports is then still called with
            // an empty batch.
            val filteredFiles = file?.listFiles(ReportFileFilter(12)) ?: arrayOf()

            val listOfJSONObject = ArrayList(filteredFiles.map { CrashLogReader.read(it) })
            // Each read result is cast to InstrumentReport, and only those whose isValid returns
            // true are kept.
            val listOfCrashes = ArrayList(listOfJSONObject.filter { (it as InstrumentReport).isValid() })

            val sortedWith = listOfCrashes.sortedWith(ReportComparator(9))
            val array = JSONArray()
            // min caps the bound at 5, so more crashes do not enlarge the array, while the upload
            // callback still receives the full sorted list.
            for (i in (
                0 until
                kotlin.math.min(
                    sortedWith.size,
                    5
                )
            )) {
                array.put(sortedWith[i])
            }

            IntentExtras.sendReports("crash_reports", array, ReportUploadCallback(sortedWith, 1))
        }
    }
}
