package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressProgressActivity
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.concurrent.Executor
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt
import org.json.JSONArray

/**
 * The variant only changes g and toString; the companion instances use variants 1 to 6 and the set
 * constructor uses 0.
 */
class EncoderFactory2(private val variant: Int) :
    d11,
    b91,
    wl7,
    o5,
    da4,
    dw6,
    tw6,
    bh5, tw2,
    lx5,
    jg2,
    OnUserEarnedRewardListener
{

    // Only an empty set gets through; any element makes the constructor throw whatever ep5.l
    // builds from the iterator.
    constructor(set: Set<*>) : this(0) {
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()

        val iterator = set.iterator()
        if (iterator.hasNext()) {
            throw ep5.l(iterator)
        }
    }

    override fun E(target: vf0, bitmap: Bitmap) {}

    // Each axis is sampled on its own, with range.a as the center and range.b as the spread.
    override fun a(random: Random, range: c11): PointF {
        val spread = range.b
        val center = range.a
        return PointF(randomCoordinate(random, spread.x, center.x), randomCoordinate(random, spread.y, center.y))
    }

    override fun b(holder: cb6): Any? {
        return (holder.c as vf3).invoke()
    }

    override fun c(input: uy1?): Long {
        return -1
    }

    override fun createSeekMap(): l87 {
        return h87(-9223372036854775807L)
    }

    override fun e(options: d16): Int {
        return 1
    }

    suspend fun compressItems(
        activity: CleanupCompressProgressActivity,
        list: List<CleanFileItem>,
        selectionKeys: List<String>,
        progressCallback: DispatchingLambda2?
    ): CollectResult {
        // An empty list returns an all-zero result without starting the job or touching any
        // selection.
        return if (list.isEmpty()) {
            CollectResult(0, 0, 0, 0, emptyList(), emptyList())
        } else {
            val photoCount = list.count { it.category === DefaultKeys.PHOTO }
            val videoCount = list.count { it.category === DefaultKeys.VIDEO }

            val photoProgress = kr6()
            val videoProgress = kr6()
            val savedBytes = lr6()
            // The callback gets a snapshot of the counters before the job runs.
            if (progressCallback != null) {
                progressCallback.invoke(CompressProgress(photoProgress.b, photoCount, videoProgress.b, videoCount, savedBytes.b))
            }

            val dispatcher = xz1.e
            val job = MediaCollectionJob(activity, list, savedBytes, photoProgress, videoProgress, progressCallback, photoCount, videoCount, null)
            // Selections are cleared only after this call has returned its result.
            val result = mx5.V0(dispatcher, job) as CollectResult

            val sources = mutableListOf<SelectionHolder>()
            // Keys with no registered holder are skipped.
            for (key in selectionKeys) {
                val source: SelectionHolder? = SelectionRegistry.find(key)
                if (source != null) {
                    sources.add(source)
                }
            }
            // After the map is cleared, every row in each adapter is notified with the "selection"
            // payload, so adapters can rebind just the selection state.
            for (next in sources) {
                (next.store.selected as LinkedHashMap<*, *>).clear()
                next.store.notifySelectionChanged()

                val primary = next.primaryAdapter
                if (primary != null) {
                    primary.notifyItemRangeChanged(
                        0,
                        primary.items.size,
                        "selection"
                    )
                }

                val secondary = next.secondaryAdapter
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

    override fun g(container: t13): Any? {
        // Variant 2 wraps the executor bound for x50; every other variant builds an instance from
        // the hl5 set, which must be empty.
        return when (variant) {
            2 -> hb4.w(
                container.c(
                    jm6(
                        x50::class.java, Executor::class.java
                    )
                ) as Executor
            )
            else -> {
                return EncoderFactory2(
                    container.g(jm6.a(hl5::class.java))
                )
            }
        }
    }

    // Two values count as equal only when they are the same instance.
    override fun h(a: Any?, b: Any?): Boolean {
        return a === b
    }

    // Writing through a read-only view leaves the source buffer's position unchanged; an
    // IOException yields false instead of propagating.
    override fun i(resource: Any?, file: File?, options: d16?): Boolean {
        val drawable = (resource as nw6).get() as rj3
        return try {
            val buffer = (drawable.b.b as wj3).a_3.d
            pm0.d(buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // Level 5 is Log.WARN, so the warning is written only when that tag is enabled at warn
            // level.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }

            false
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun isCustomSequence(sequence: CharSequence): Boolean {
        return sequence is qf6
    }

    override fun onUserEarnedReward(item: RewardItem) {}

    override fun startSeek(l: Long) {}

    override fun toString(): String {
        return when (variant) {
            4 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    override fun x() {}

    override fun z(): Any? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            t27(digest)
        } catch (e: NoSuchAlgorithmException) {
            // When SHA-256 is unavailable, the error goes to mg9.m and the caller gets null.
            mg9.m(e)
            null
        }
    }

    companion object {
        val instance = EncoderFactory2(1)
        val executorFactory = EncoderFactory2(2)
        val sharedInstance = EncoderFactory2(3)
        val referentialEqualityPolicy = EncoderFactory2(4)
        val defaultInstance = EncoderFactory2(5)
        val commonInstance = EncoderFactory2(6)

        // Box-Muller sample around center; outside 0.4..0.6 it is pushed away from the middle, then clamped to 0..1
        fun randomCoordinate(random: Random, spread: Float, center: Float): Float {
            // nextLong() % 100_000 lies in -99_999..99_999, so after adding 1 and taking abs the
            // value is in 0..1; a remainder of 49_999 gives 0.5.
            val uniform = Math.abs((random.nextLong() % 100_000L + 1L) / 100_000.0)
            val value1 = sqrt(-2.0 * ln(uniform))
            val value2 = sin((Math.PI * 2.0) * Math.abs((random.nextLong() % 100_000L + 1L) / 100_000.0)) * value1
            val gaussian = when (center) {
                in 0.4f..0.6f -> center + spread * value2
                else -> when (center < 0.4f) {
                    // Below 0.4 the offset spread / sample² is added, and above 0.6 it is
                    // subtracted; center 0.2, spread 0.01 and sample 0.5 give 0.24.
                    true -> center + (spread / (value2 * value2))
                    false -> center - (spread / (value2 * value2))
                }
            }
            return o7a.q(gaussian, 0.0, 1.0).toFloat()
        }

        fun reportCrashes() {
            if (com.facebook.internal.k0.y()) {
                return
            }

            val file = l5.t()
            // A missing directory or a failed listing yields an empty array rather than null.
            val filteredFiles = file?.listFiles(yk1(12)) ?: arrayOf()

            val listOfJSONObject = ArrayList(filteredFiles.map { zl6.J(it) })
            val listOfCrashes = ArrayList(listOfJSONObject.filter { (it as g94).a() })

            val sortedWith = l51.X0(w(9), listOfCrashes)
            val array = JSONArray()
            // min caps the bound at 5, so more crashes do not enlarge the array, while x still
            // receives the full sorted list.
            for (i in o7a.Z(
                0,
                kotlin.math.min(
                    sortedWith.size,
                    5
                )
            )) {
                array.put(sortedWith[i])
            }

            l5.J("crash_reports", array, x(sortedWith, 1))
        }
    }
}
