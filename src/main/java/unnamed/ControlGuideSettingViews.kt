/*
 * Packs many unrelated roles into one class: an integer kind, fixed at construction, decides what
 * the five untyped slots hold and which methods apply. The roles include median-cut color
 * quantization into swatches, debounced thumbnail loading for a RecyclerView, timed-text cue
 * lookup over sorted event times, banner and native ad loading and display, per-activity view
 * tracking with saved sets, download progress and result callbacks, provider-based object
 * factories, and an instance-token request. Most interface overrides branch on kind, and any kind
 * they do not list takes the else branch. Single-role methods cast the slots directly. A method
 * called on an instance of another kind fails at its first cast, so each constructor must be
 * paired with the methods of its kind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ad.mediation.sdk.models.AdMediationConfig
import com.ad.mediation.sdk.models.AdStatus
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.AppLovinUtils
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.facebook.FacebookException
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import com.tonyodev.fetch2core.Extras

import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.PriorityQueue
import java.util.TreeMap
import java.util.TreeSet
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Implements all four callback interfaces at once, so one instance can be handed to any of them;
 * the overrides pick their behavior from kind.
 */
class ControlGuideSettingViews : InitCallback, DownloadListener, ValueProvider, EventTimeline {

    /**
     * Fixed at construction, and every method trusts it: a method meant for another kind throws
     * ClassCastException at its first slot cast.
     */
    @JvmField
    val kind: Int // selects the role this instance plays
    /**
     * Slots first through fourth can be reassigned after construction; for example, addActivity
     * swaps fourth and scheduleThumbnailLoad stores its pending job in fourth.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    /**
     * Set once; kind 1 uses it as a reusable three-float HSL scratch array, so the ignore test
     * allocates nothing per color.
     */
    @JvmField
    val fifth: Any?

    // Kind 11 holds the DIY control page's views in this order: back, fragment container,
    // download, help, setting.
    val back: Any? get() = first
    val download: Any? get() = third
    val help: Any? get() = fourth
    val setting: Any? get() = fifth

    // Reduces the colors to 5 bits per channel and splits them into at most maxColors boxes
    constructor(colors: IntArray, maxColors: Int, filters: Array<SwatchFilter>?) {
        // Slot layout for kind 1: first holds the distinct packed colors, second the histogram,
        // third the resulting swatches, fourth the filters and fifth the HSL scratch array.
        kind = 1
        fifth = FloatArray(3)
        fourth = filters
        // 32768 is 2^15 entries, one for each packed 5-5-5 color.
        val histogram = IntArray(32768)
        second = histogram
        var index = 0
        for (i in colors.indices) {
            val color = colors[i]
            val red = scaleBits(Color.red(color), 8, 5)
            val green = scaleBits(Color.green(color), 8, 5)
            // Packs red into bits 10–14, green into 5–9 and blue into 0–4; e.g. RGB(200,100,50)
            // gives 25,12,6 and packs to 25*1024+12*32+6 = 25990. The caller's colors array is
            // overwritten with these packed values.
            val packed = scaleBits(Color.blue(color), 8, 5) or (red shl 10 or (green shl 5))
            colors[i] = packed
            histogram[packed]++
        }
        var distinctCount = 0
        for (color in 0 until 32768) {
            if (histogram[color] > 0) {
                // Widens each 5-bit channel back to 8 bits only to get HSL for the ignore test; an
                // ignored color's count becomes 0, so it drops out of every later pass.
                val rgb = Color.rgb(scaleBits(color shr 10 and 0x1f, 5, 8), scaleBits(color shr 5 and 0x1f, 5, 8), scaleBits(color and 0x1f, 5, 8))
                val hsl = fifth as FloatArray
                androidx.core.graphics.ColorUtils.RGBToHSL(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl)
                if (shouldIgnoreColor(hsl)) {
                    histogram[color] = 0
                }
            }
            if (histogram[color] > 0) {
                distinctCount++
            }
        }
        // Filled in ascending packed order, which is also red-major order.
        val distinctColors = IntArray(distinctCount)
        first = distinctColors
        var next = 0
        for (color in 0 until 32768) {
            if (histogram[color] > 0) {
                distinctColors[next] = color
                next++
            }
        }
        // Quantizes only when there are more distinct colors than maxColors; otherwise each color
        // becomes its own swatch.
        if (distinctCount > maxColors) {
            val queue = PriorityQueue<Vbox>(maxColors, defaultInstance)
            queue.offer(Vbox(this, 0, (first as IntArray).size - 1))
            // Splits whichever box the queue yields first, until the queue holds maxColors boxes
            // or a polled box covers a single color.
            while (queue.size < maxColors) {
                val box = queue.poll() ?: break
                val upper = box.upperIndex
                var lower = box.lowerIndex
                if (upper + 1 - lower <= 1) {
                    break
                }
                val owner = box.quantizer
                if (upper + 1 - lower <= 1) {
                    CoroutineErrors.fail("Can not split a box with only 1 color")
                }
                val redRange = box.maxRed - box.minRed
                val greenRange = box.maxGreen - box.minGreen
                val blueRange = box.maxBlue - box.minBlue
                // Picks the channel with the widest range, with ties going to red and then green:
                // -3 means red, -2 green and -1 blue.
                val dimension = if (redRange >= greenRange && redRange >= blueRange) {
                    -3
                } else if (greenRange >= redRange && greenRange >= blueRange) {
                    -2
                } else {
                    -1
                }
                val boxColors = owner.first as IntArray
                val boxHistogram = owner.second as IntArray
                // Swaps the chosen channel into the top bits, sorts the slice, then swaps back.
                // Each swap is its own inverse, so the second call restores the packing with the
                // slice now ordered by that channel.
                reorderComponents(dimension, lower, upper, boxColors)
                Arrays.sort(boxColors, lower, box.upperIndex + 1)
                reorderComponents(dimension, lower, box.upperIndex, boxColors)
                // Walks the sorted slice, adding pixel counts until half the box population is
                // reached; e.g. counts 5,1,1,3 (population 10, midpoint 5) reach 5 at the first
                // color, so the split gives [0..0] and [1..3].
                val midPoint = box.population / 2
                var count = 0
                var position = lower
                while (true) {
                    var end = box.upperIndex
                    if (position > end) {
                        break
                    }
                    count += boxHistogram[boxColors[position]]
                    if (count >= midPoint) {
                        end--
                        lower = Math.min(end, position)
                        break
                    }
                    position++
                }
                // The new box takes the upper part; the existing box is narrowed to the lower part
                // and refitted before both go back into the queue.
                val newBox = Vbox(owner, lower + 1, box.upperIndex)
                box.upperIndex = lower
                box.fitBox()
                queue.offer(newBox)
                queue.offer(box)
            }
            val swatches = ArrayList<ColorSwatch>(queue.size)
            // Each box's swatch color is the count-weighted mean of its 5-bit channels, rounded
            // and widened to 8 bits; e.g. red 10 with count 3 and red 20 with count 1 give 50/4 =
            // 12.5, which rounds to 13 and widens to 104.
            for (box in queue) {
                val owner = box.quantizer
                val boxColors = owner.first as IntArray
                val boxHistogram = owner.second as IntArray
                var position = box.lowerIndex
                var redSum = 0
                var population = 0
                var greenSum = 0
                var blueSum = 0
                while (position <= box.upperIndex) {
                    val color = boxColors[position]
                    val count = boxHistogram[color]
                    population += count
                    redSum = (color shr 10 and 0x1f) * count + redSum
                    greenSum = (color shr 5 and 0x1f) * count + greenSum
                    blueSum += count * (color and 0x1f)
                    position++
                }
                val total = population.toFloat()
                val red = Math.round(redSum / total)
                val green = Math.round(greenSum / total)
                val blue = Math.round(blueSum / total)
                val swatch = ColorSwatch(Color.rgb(scaleBits(red, 5, 8), scaleBits(green, 5, 8), scaleBits(blue, 5, 8)), population)
                // Averaged colors are tested again, because the mean of kept colors can itself
                // fall into an ignored range.
                if (!shouldIgnoreColor(swatch.hsl())) {
                    swatches.add(swatch)
                }
            }
            third = swatches
        } else {
            // With few enough colors, each surviving packed color is widened back to 8 bits and
            // kept with its exact pixel count.
            third = ArrayList<ColorSwatch>()
            while (index < distinctCount) {
                val color = distinctColors[index]
                (third as ArrayList<ColorSwatch>)
                    .add(ColorSwatch(Color.rgb(scaleBits(color shr 10 and 0x1f, 5, 8), scaleBits(color shr 5 and 0x1f, 5, 8), scaleBits(color and 0x1f, 5, 8)),
                        histogram[color]))
                index++
            }
        }
    }

    /**
     * Stores the five values exactly as given under the supplied kind; nothing checks that they
     * match what that kind's methods will cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Native ad role: first holds the holder, second the provider, third a new AdmobNativeLoader
     * for the holder and fifth a LoaderListener; fourth starts null and is cleared again by
     * detachListeners.
     */
    constructor(holder: LazyHolder, provider: OlaexNativeProvider) {
        kind = 18
        first = holder
        second = provider
        third = AdmobNativeLoader(holder)
        fifth = LoaderListener(this, 21)
    }

    /**
     * Holds the RecyclerView through a WeakReference and registers the scroll listener at once;
     * stopObserving removes that listener again.
     */
    constructor(view: RecyclerView, scope: kotlinx.coroutines.CoroutineScope, adapter: FileCleanAdapter) {
        kind = 5
        first = scope
        second = adapter
        third = WeakReference(view)
        fifth = ThumbnailScrollListener(this, 0)
        view.addOnScrollListener(fifth as ThumbnailScrollListener)
    }

    /**
     * Gathers every event time from the node tree into a TreeSet, so second ends up sorted
     * ascending with duplicates removed; the timeline methods rely on that order. The styles map
     * is wrapped read-only.
     */
    constructor(root: TimedTextNode, styles: HashMap<Any?, Any?>, regions: HashMap<Any?, Any?>, images: HashMap<Any?, Any?>) {
        kind = 20
        first = root
        fifth = regions
        fourth = images
        third = Collections.unmodifiableMap(styles)
        val times = TreeSet<Long>()
        var i = 0
        root.collectEventTimes(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[i] = iterator.next()
            i++
        }
        second = eventTimes
    }

    /**
     * Same steps as the kind 20 constructor, but with the legacy node type; getCues and the
     * event-time methods take their else branch for this kind.
     */
    constructor(root: LegacyTimedTextNode, styles: HashMap<Any?, Any?>, regions: HashMap<Any?, Any?>, images: HashMap<Any?, Any?>) {
        kind = 21
        first = root
        fifth = regions
        fourth = images
        third = Collections.unmodifiableMap(styles)
        val times = TreeSet<Long>()
        var i = 0
        root.collectEventTimes(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[i] = iterator.next()
            i++
        }
        second = eventTimes
    }

    /**
     * Kind 7 prepares a MediaCodec.CryptoInfo and adds a pattern helper only on API 24 and later,
     * where CryptoInfo supports encryption patterns. Every other kind gets the activity-tracking
     * layout: a main-thread Handler, a weak activity set, the matcher set, the current set and the
     * per-activity saved sets.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> { // CryptoInfo
                val info = MediaCodec.CryptoInfo()
                fourth = info
                fifth = if (androidx.media3.common.util.Util.SDK_INT >= 24) CryptoPatternHelper(info, 1) else null
            }
            else -> {
                first = Handler(Looper.getMainLooper())
                // Backed by a WeakHashMap, so an activity that is garbage collected leaves the set
                // even without removeActivity.
                val activities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
                second = activities
                third = LinkedHashSet<Any>()
                fourth = HashSet<Any>()
                fifth = HashMap<Int, Any>()
            }
        }
    }

    /**
     * The layout argument is not stored; only the five child views are kept, in the order given.
     */
    constructor(layout: ConstraintLayout, firstView: View, secondView: View, thirdView: View, fourthView: View, fifthView: View, kind: Int) {
        this.kind = kind
        first = firstView
        second = secondView
        third = thirdView
        fourth = fourthView
        fifth = fifthView
    }

    /**
     * Keeps the banner request parameters until onInitialized runs.
     */
    constructor(adapter: AppLovinBannerAdapter, context: Context, serverParameters: Bundle, adSize: AppLovinAdSize, bannerSize: AdSize) {
        kind = 4
        fifth = adapter
        first = context
        second = serverParameters
        third = adSize
        fourth = bannerSize
    }

    /**
     * The uri argument is not stored; the slots hold the url, headers, file, tag and extras in
     * that order.
     */
    constructor(url: String, headers: LinkedHashMap<*, *>?, file: String, uri: Uri?, tag: String?, extras: Extras) {
        kind = 9
        first = url
        second = headers
        third = file
        fourth = tag
        fifth = extras
    }

    /**
     * fourth and fifth start as all-false arrays sized to the track group count.
     */
    constructor(tracks: MappingTrackSelector.MappedTrackInfo, groups: TrackGroupArray, enabled: BooleanArray) {
        kind = 19
        first = tracks
        second = groups
        third = enabled
        val length = groups.length
        fourth = BooleanArray(length)
        fifth = BooleanArray(length)
    }

    companion object {
        @JvmField
        var instance: ControlGuideSettingViews? = null
        @JvmField
        val handler = IndexedHandler(9)
        /**
         * Comparator that orders the quantizer's box queue.
         */
        @JvmField
        val defaultInstance = DateComparator(9)

        // Loads thumbnails for the visible rows that have none yet and refreshes those rows
        @JvmStatic
        suspend fun loadVisibleThumbnails(owner: ControlGuideSettingViews, view: RecyclerView) {
            // Works only with a LinearLayoutManager; any other layout manager ends the pass
            // quietly.
            val manager = view.layoutManager as? LinearLayoutManager ?: return
            val firstVisible = manager.findFirstVisibleItemPosition()
            val lastVisible = manager.findLastVisibleItemPosition()
            // Both positions are -1 when no row is visible.
            if (firstVisible == -1 || lastVisible == -1 || lastVisible < firstVisible) {
                return
            }
            val pending = ArrayList<CleanFileItem>()
            // Skips items whose key is already in ThumbnailRegistry.loadedKeys. The registry is
            // read and written only inside blocks synchronized on the registry object.
            for (position in firstVisible..lastVisible) {
                val adapter = owner.second as FileCleanAdapter
                var item: CleanFileItem? = if (position >= 0 && position < adapter.items.size) {
                    adapter.items[position] as CleanFileItem?
                } else {
                    null
                }
                if (item != null) {
                    val key = item.thumbnailKey
                    val loaded = synchronized(ThumbnailRegistry) {
                        ThumbnailRegistry.loadedKeys.contains(key)
                    }
                    if (loaded) {
                        item = null
                    }
                }
                if (item != null) {
                    pending.add(item)
                }
            }
            if (pending.isEmpty()) {
                return
            }
            val applicationContext = view.context.applicationContext
            // The preloader runs on the IO dispatcher and returns the keys it loaded; an empty
            // result ends the pass.
            val loaded = kotlinx.coroutines.withContext(CoroutineContextHolder.io) { ThumbnailPreloader.load(applicationContext, pending) }
            if (loaded.isEmpty()) {
                return
            }
            synchronized(ThumbnailRegistry) {
                if (!loaded.isEmpty()) {
                    ThumbnailRegistry.loadedKeys.addAll(loaded)
                }
            }
            val adapter = owner.second as FileCleanAdapter
            // Matches rows by key across the whole list as it stands after the load, so rows that
            // moved while the load was suspended still update. The "thumbnail" payload lets a row
            // rebind only that part.
            val keys = loaded.toSet()
            if (!keys.isEmpty() && adapter.items.size != 0) {
                val ordinal = adapter.viewMode.ordinal
                // Mode ordinal 0 checks the primary tile type and 1 the secondary one. Rows are not
                // refreshed while the matching type is FILE_BAR, and any other ordinal throws
                // NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                        return
                    }
                    if (adapter.secondaryTileType == TileType.FILE_BAR) {
                        return
                    }
                } else if (adapter.primaryTileType == TileType.FILE_BAR) {
                    return
                }
                val size = adapter.items.size
                for (index in 0 until size) {
                    if (keys.contains((adapter.items[index] as CleanFileItem).thumbnailKey)) {
                        adapter.notifyItemChanged(index, "thumbnail")
                    }
                }
            }
        }

        // Moves the chosen 5-bit channel into the most significant position so a plain sort orders by it
        @JvmStatic
        fun reorderComponents(dimension: Int, from: Int, to: Int, colors: IntArray) {
            var index = from
            if (dimension != -2) {
                if (dimension == -1) {
                    while (index <= to) {
                        val color = colors[index]
                        colors[index] = color shr 10 and 0x1f or ((color and 0x1f) shl 10 or ((color shr 5 and 0x1f) shl 5))
                        index++
                    }
                }
            } else {
                while (index <= to) {
                    val color = colors[index]
                    colors[index] = color and 0x1f or ((color shr 5 and 0x1f) shl 10 or ((color shr 10 and 0x1f) shl 5))
                    index++
                }
            }
        }

        @JvmStatic
        fun scaleBits(value: Int, fromBits: Int, toBits: Int): Int {
            return (if (toBits > fromBits) value shl (toBits - fromBits) else value shr (fromBits - toBits)) and (1 shl toBits) - 1
        }
    }

    private fun ignoreProgress(progress: Int, message: String) {}

    /**
     * Only kinds 6 and 17 show progress, and both labels get the same text; e.g. 42 becomes "42%".
     */
    override fun onProgress(progress: Int, message: String) {
        when (kind) {
            6 -> {
                val activity = first as ControlActivity
                val text = "$progress%"
                activity.binding.progressLabel.text = text
                activity.binding.progressOverlayLabel.text = text
            }
            17 -> {
                val activity = first as LiveActivity
                val text = "$progress%"
                activity.binding.progressLabel.text = text
                activity.binding.progressOverlayLabel.text = text
            }
            else -> {}
        }
    }

    /**
     * The reason is compared exactly with "Blocked" to choose which toast to show.
     */
    override fun onDownloadFailed(url: String, reason: String) {
        val kind = this.kind
        when (kind) {
            6 -> {
                val activity = first as ControlActivity
                activity.downloading = false
                if (reason == "Blocked") {
                    Toast.makeText(activity, R.string.download_blocked, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show()
                }
                // If the action button is enabled, the activity finishes. Otherwise the download
                // button is re-enabled, reset and shown with the download icon again.
                if (activity.binding.actionButton.isEnabled) {
                    activity.finish()
                } else {
                    (activity.binding.downloadButton as ImageButton).isEnabled = true
                    activity.resetButton(activity.binding.downloadButton as ImageButton)
                    activity.showActionIcon(R.drawable.ic_download)
                }
            }
            17 -> {
                val blocked = reason == "Blocked"
                val activity: Activity = first as LiveActivity
                if (blocked) {
                    Toast.makeText(activity, R.string.download_blocked, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show()
                }
                activity.finish()
            }
            else -> {
                // Any other kind is treated as the preview screen and passes the failure to a
                // coroutine on the main dispatcher.
                val activity = first as WallpaperPreviewActivity
                val scope = ListFactory.scopeOf(activity)
                CoroutineUtils.launch(scope, kotlinx.coroutines.Dispatchers.Main, null, DownloadFailureTask(activity, reason, null, 1), 2)
            }
        }
    }

    /**
     * Kind 4 only: runs once the SDK reports it is ready, then creates the ad view and requests an
     * ad.
     */
    override fun onInitialized() {
        val adapter = fifth as AppLovinBannerAdapter
        val context = first as Context
        adapter.sdk = AppLovinSdk.getInstance(context)
        adapter.zoneId = AppLovinUtils.retrieveZoneId(second as Bundle)
        val adSize = third as AppLovinAdSize
        Log.d("sq", "Requesting banner of size " + adSize + " for zone: " + adapter.zoneId)
        val sdk = adapter.sdk
        val bannerSize = fourth as AdSize
        // Sizes the container in pixels from the requested banner size.
        val layoutParams = FrameLayout.LayoutParams(bannerSize.getWidthInPixels(context), bannerSize.getHeightInPixels(context))
        val layout = FrameLayout(context)
        layout.layoutParams = layoutParams
        adapter.adViewHolder = AdViewHolder(sdk, adSize, layout, context)
        (adapter.adViewHolder.adView as AppLovinAdView).setAdDisplayListener(adapter)
        (adapter.adViewHolder.adView as AppLovinAdView).setAdClickListener(adapter)
        (adapter.adViewHolder.adView as AppLovinAdView).setAdViewEventListener(adapter)
        // The listeners are attached before any load starts, so the first callbacks reach the
        // adapter. A non-empty zone id loads by zone; otherwise the ad is loaded by size.
        val empty = TextUtils.isEmpty(adapter.zoneId)
        val currentSdk = adapter.sdk
        if (!empty) {
            currentSdk.adService.loadNextAdForZoneId(adapter.zoneId, adapter)
            return
        }
        currentSdk.adService.loadNextAd(adSize, adapter)
    }

    /**
     * Does nothing for an object CrashGuard has already flagged. Any throwable, including the
     * FacebookException raised off the main thread, goes to CrashGuard instead of the caller.
     */
    fun addActivity(activity: Activity) {
        val crashing = CrashGuard.crashingObjects
        if (!crashing.contains(this)) {
            try {
                if (Thread.currentThread() != Looper.getMainLooper().thread) {
                    throw FacebookException("Can't add activity to CodelessMatcher on non-UI thread")
                }
                (second as MutableSet<Activity>).add(activity)
                (fourth as HashSet<*>).clear()
                // Restores the set that removeActivity saved under this activity's hashCode;
                // fourth then refers to the same set object that stays in the map.
                val saved = (fifth as HashMap<Int, Any?>)[activity.hashCode()] as HashSet<*>?
                if (saved != null) {
                    fourth = saved
                }
                if (!crashing.contains(this)) {
                    try {
                        // Runs startTracking directly on the main thread; from any other thread it
                        // is posted through the main Handler.
                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                            startTracking()
                        } else {
                            (first as Handler).post { startTracking() }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(this, e)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(this, e)
                return
            }
        }
    }

    /**
     * Kind 18: drops fourth and both loaders' listeners without resetting the loaders.
     */
    fun detachListeners() {
        fourth = null
        (third as AdmobNativeLoader).listener = null
        (second as OlaexNativeProvider).loader.listener = null
    }

    /**
     * Renders the loader's cached ad only when both the ad and its info id exist, clearing them
     * first so each ad is shown once. Whether or not an ad was shown, a loader that is not already
     * loading is reset and asked for the next ad.
     */
    fun showAdmobNative(holder: BannerHolder, state: AdState) {
        val loader = third as AdmobNativeLoader
        val ad = loader.ad
        val info = loader.adInfo
        if (ad != null && info?.id != null) {
            loader.ad = null
            loader.adInfo = null
            val nativeAd = ad as NativeAd
            val bannerView = holder.bannerView as AdNewMediumBannerView
            bannerView.adState = state
            bannerView.hasError = false
            bannerView.isLoading = false
            bannerView.admobRenderer.render(nativeAd, info)
        } else {
            Objects.toString(ad)
            info?.id
        }
        if (loader.status != AdStatus.Loading) {
            loader.status = AdStatus.NULL
            loader.loadNext()
        }
    }

    /**
     * Same consume-once pattern as showAdmobNative, except that the next load is requested only
     * when an ad was actually taken.
     */
    fun showOlaexNative(holder: BannerHolder, state: AdState) {
        val loader = (second as OlaexNativeProvider).loader
        val ad = loader.nativeAd
        if (ad != null) {
            loader.nativeAd = null
            loader.impressionData = null
            if (loader.status != AdStatus.Loading) {
                loader.status = AdStatus.NULL
                loader.loadNext()
            }
        }
        if (ad != null) {
            val bannerView = holder.bannerView as AdNewMediumBannerView
            bannerView.adState = state
            bannerView.hasError = false
            bannerView.isLoading = false
            val manager = bannerView.manager
            val admobLoader = bannerView.admobLoader
            val binding = bannerView.binding
            val maxContainer = binding.maxContainer as FrameLayout
            val olaexContainer = binding.olaexContainer as FrameLayout
            (binding.rootLayout as LinearLayout).setBackgroundColor(0)
            (binding.cardView as CardView).setCardBackgroundColor(admobLoader.backgroundColor())
            // The banner's previous ad is destroyed before the new one is stored, and the loading
            // view and the other ad containers are hidden.
            manager.nativeController.destroyAd(bannerView.olaexAd)
            bannerView.olaexAd = ad
            (binding.loadingView as LoadingIndicatorView).visibility = View.GONE
            (binding.admobAdView as NativeAdView).visibility = View.GONE
            maxContainer.visibility = View.GONE
            maxContainer.removeAllViews()
            olaexContainer.visibility = View.VISIBLE
            olaexContainer.removeAllViews()
            val context = bannerView.context
            val clickHandler = OlaexClickHandler(0, ad, bannerView)
            val callback = NativeImpressionLogger(3)
            val olaexLoader = manager.olaexProvider.loader
            ad.setOlaexNativeEventListener(OlaexEventListener(clickHandler, callback))
            // The media container is hidden before prepare and renderAdView run on the created
            // view.
            val adView = ad.createAdView(context, olaexContainer)
            if (olaexLoader.hideMedia) {
                val mediaContainer = adView.findViewById<View>(R.id.media_view_container)
                if (mediaContainer != null) {
                    mediaContainer.visibility = View.GONE
                }
            }
            ad.prepare(adView)
            ad.renderAdView(adView)
            val button = adView.findViewById<View>(R.id.ad_button)
            if (button != null) {
                val radius = LazyHolder.buttonRadius
                UiUtils.roundBackground(button, radius, radius, radius, radius, LazyHolder.buttonColor)
                if (button is TextView) {
                    val buttonContext = bannerView.context
                    // buttonTextType values 0–7 each pick a label; any other value falls back to
                    // the install text.
                    val label = when (bannerView.buttonTextType) {
                        0 -> buttonContext.getString(R.string.ad_install)
                        1 -> buttonContext.getString(R.string.ad_download)
                        2 -> buttonContext.getString(R.string.ad_apply)
                        3 -> buttonContext.getString(R.string.ad_get_now)
                        4 -> buttonContext.getString(R.string.ad_ok)
                        5 -> buttonContext.getString(R.string.ad_get_started)
                        6 -> buttonContext.getString(R.string.ad_continue)
                        7 -> buttonContext.getString(R.string.ad_learn_more)
                        else -> buttonContext.getString(R.string.ad_install)
                    }
                    button.text = label
                    button.setTextColor(LazyHolder.buttonTextColor)
                }
            }
            if (LazyHolder.boldTitle) {
                val title = adView.findViewById<TextView>(R.id.ad_title)
                if (title != null) {
                    title.typeface = Typeface.DEFAULT_BOLD
                }
            }
            bannerView.setMediaHidden(admobLoader.isMediaHidden())
            val params = olaexContainer.layoutParams as FrameLayout.LayoutParams
            // The height is 110 for compact banners and 180 otherwise, converted by applyDimension
            // with unit 1 before the ad view is added.
            val heightDp = if (bannerView.compact) 110 else 180
            params.height = DimensionUtils.applyDimension(bannerView.context, 1, heightDp.toFloat()).toInt()
            olaexContainer.layoutParams = params
            olaexContainer.addView(adView)
        }
    }

    /**
     * Kind 5: cancels any pending load and unregisters the scroll listener; if the view has
     * already been collected, there is nothing to remove.
     */
    fun stopObserving() {
        val job = fourth as kotlinx.coroutines.Job?
        job?.cancel(null)
        fourth = null
        val view = (third as WeakReference<RecyclerView>).get()
        view?.removeOnScrollListener(fifth as ThumbnailScrollListener)
    }

    /**
     * Kind 8 builds a TaskScheduler and every other kind a ComponentBundle. Each slot's provider
     * is called once per get(), and a new object is built on every call.
     */
    override fun get(): Any {
        val source = fifth
        return when (kind) {
            8 -> {
                val executor = (first as ValueProvider).get() as Executor
                val backends = (second as ValueProvider).get() as BackendLookup
                val workScheduler = (third as InstanceProvider).get() as WorkScheduling
                val store = (fourth as ValueProvider).get() as StoreAccess
                val guard = (source as ValueProvider).get() as StoreAccess
                TaskScheduler(executor, backends, workScheduler, store, guard)
            }
            else -> {
                val config = (first as ValueProvider).get() as ClientConfig
                val cache = (second as ValueProvider).get() as ClientCache
                val sessions = (third as ValueProvider).get() as SessionStore
                val tracker = (fourth as ValueProvider).get() as Tracker
                val sink = (source as ValueProvider).get() as ReportSink
                ComponentBundle(config, cache, sessions, tracker, sink)
            }
        }
    }

    /**
     * Kinds 20 and 21 run the same steps on their own node types: gather the active images and
     * region text at timeUs, apply styles, then emit the bitmap cues followed by the text cues.
     */
    override fun getCues(timeUs: Long): List<Any> {
        val source = fifth
        when (kind) {
            20 -> {
                val root = first as TimedTextNode
                val styles = third as Map<Any?, Any?>
                val regions = source as HashMap<Any?, Any?>
                val images = fourth as HashMap<Any?, Any?>
                val imageRefs = ArrayList<Pair<Any?, Any?>>()
                root.collectImages(timeUs, root.regionId, imageRefs)
                val regionTexts = TreeMap<Any?, Any?>()
                root.collectText(timeUs, false, root.regionId, regionTexts)
                root.applyStyles(timeUs, styles, regions, root.regionId, regionTexts)
                val cues = ArrayList<Any>()
                for (pair in imageRefs) {
                    // An image reference whose id is missing from the images map is skipped. The
                    // others are Base64-decoded into a bitmap that is placed by its region.
                    val encoded = images[pair.second] as String? ?: continue
                    val bytes = Base64.decode(encoded, 0)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val region = regions[pair.first] as TextRegion
                    val position = region.position
                    val line = region.line
                    val lineAnchor = region.lineAnchor
                    val width = region.width
                    val height = region.height
                    val verticalType = region.verticalType
                    cues.add(TextCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Int.MIN_VALUE, -3.4028235E38f,
                        width, height, false, -16777216, verticalType, 0.0f))
                }
                for (entry in regionTexts.entries) {
                    val region = regions[entry.key] as TextRegion
                    val cueBuilder = entry.value as TimedCueBuilder
                    val text = cueBuilder.text
                    val builder = text as SpannableStringBuilder
                    // Text covered by removal spans is deleted before the whitespace cleanup.
                    for (span in builder.getSpans(0, builder.length, RemovedTextSpan::class.java)) {
                        builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
                    }
                    // Collapse runs of spaces and trim spaces around line breaks and at both ends
                    var i = 0
                    // Keeps the first space of each run; e.g. "a   b" becomes "a b".
                    while (i < builder.length) {
                        if (builder[i] == ' ') {
                            var end = i + 1
                            val start = end
                            while (end < builder.length && builder[end] == ' ') {
                                end++
                            }
                            val extraSpaces = end - start
                            if (extraSpaces > 0) {
                                builder.delete(i, extraSpaces + i)
                            }
                        }
                        i++
                    }
                    if (builder.length > 0 && builder[0] == ' ') {
                        builder.delete(0, 1)
                    }
                    i = 0
                    // Removes a space right after a line break; e.g. "x\n y" becomes "x\ny".
                    while (i < builder.length - 1) {
                        if (builder[i] == '\n') {
                            val next = i + 1
                            if (builder[next] == ' ') {
                                builder.delete(next, i + 2)
                            }
                        }
                        i++
                    }
                    if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                        builder.delete(builder.length - 1, builder.length)
                    }
                    i = 0
                    // Removes a space right before a line break; the loop then steps past the
                    // break that now sits at i.
                    while (i < builder.length - 1) {
                        if (builder[i] == ' ') {
                            val next = i + 1
                            if (builder[next] == '\n') {
                                builder.delete(i, next)
                            }
                        }
                        i++
                    }
                    // A trailing line break is dropped last, after the trailing space has been
                    // trimmed.
                    if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                        builder.delete(builder.length - 1, builder.length)
                    }
                    // Copies the region's layout values onto the builder just before build().
                    cueBuilder.line = region.line
                    cueBuilder.lineType = region.lineType
                    cueBuilder.lineAnchor = region.lineAnchor
                    cueBuilder.position = region.position
                    cueBuilder.size = region.width
                    cueBuilder.textSize = region.textSize
                    cueBuilder.textSizeType = region.textSizeType
                    cueBuilder.verticalType = region.verticalType
                    cues.add(cueBuilder.build())
                }
                return cues
            }
            else -> {
                // Mirrors the kind 20 branch, using the legacy node, region, span and cue types.
                val root = first as LegacyTimedTextNode
                val styles = third as Map<Any?, Any?>
                val regions = source as HashMap<Any?, Any?>
                val images = fourth as HashMap<Any?, Any?>
                val imageRefs = ArrayList<Pair<Any?, Any?>>()
                root.collectImages(timeUs, root.regionId, imageRefs)
                val regionTexts = TreeMap<Any?, Any?>()
                root.collectText(timeUs, false, root.regionId, regionTexts)
                root.applyStyles(timeUs, styles, regions, root.regionId, regionTexts)
                val cues = ArrayList<Any>()
                for (pair in imageRefs) {
                    val encoded = images[pair.second] as String? ?: continue
                    val bytes = Base64.decode(encoded, 0)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val region = regions[pair.first] as LegacyTextRegion
                    val position = region.position
                    val line = region.line
                    val lineAnchor = region.lineAnchor
                    val width = region.width
                    val height = region.height
                    val verticalType = region.verticalType
                    cues.add(LegacySubtitleCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Int.MIN_VALUE, -3.4028235E38f,
                        width, height, false, -16777216, verticalType, 0.0f))
                }
                for (entry in regionTexts.entries) {
                    val region = regions[entry.key] as LegacyTextRegion
                    val cueBuilder = entry.value as LegacyCueBuilder
                    val text = cueBuilder.text
                    val builder = text as SpannableStringBuilder
                    for (span in builder.getSpans(0, builder.length, LegacyRemovedTextSpan::class.java)) {
                        builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
                    }
                    // Collapse runs of spaces and trim spaces around line breaks and at both ends
                    var i = 0
                    while (i < builder.length) {
                        if (builder[i] == ' ') {
                            var end = i + 1
                            val start = end
                            while (end < builder.length && builder[end] == ' ') {
                                end++
                            }
                            val extraSpaces = end - start
                            if (extraSpaces > 0) {
                                builder.delete(i, extraSpaces + i)
                            }
                        }
                        i++
                    }
                    if (builder.length > 0 && builder[0] == ' ') {
                        builder.delete(0, 1)
                    }
                    i = 0
                    while (i < builder.length - 1) {
                        if (builder[i] == '\n') {
                            val next = i + 1
                            if (builder[next] == ' ') {
                                builder.delete(next, i + 2)
                            }
                        }
                        i++
                    }
                    if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                        builder.delete(builder.length - 1, builder.length)
                    }
                    i = 0
                    while (i < builder.length - 1) {
                        if (builder[i] == ' ') {
                            val next = i + 1
                            if (builder[next] == '\n') {
                                builder.delete(i, next)
                            }
                        }
                        i++
                    }
                    if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                        builder.delete(builder.length - 1, builder.length)
                    }
                    cueBuilder.line = region.line
                    cueBuilder.lineType = region.lineType
                    cueBuilder.lineAnchor = region.lineAnchor
                    cueBuilder.position = region.position
                    cueBuilder.size = region.width
                    cueBuilder.textSize = region.textSize
                    cueBuilder.textSizeType = region.textSizeType
                    cueBuilder.verticalType = region.verticalType
                    cues.add(cueBuilder.build())
                }
                return cues
            }
        }
    }

    /**
     * index must lie in 0 until getEventTimeCount(); the times are ascending and distinct because
     * they came from a TreeSet.
     */
    override fun getEventTime(index: Int): Long {
        return when (kind) {
            20 -> (second as LongArray)[index]
            else -> (second as LongArray)[index]
        }
    }

    override fun getEventTimeCount(): Int {
        return when (kind) {
            20 -> (second as LongArray).size
            else -> (second as LongArray).size
        }
    }

    /**
     * Runs a ceiling binary search over the sorted times; an index past the last event gives -1,
     * meaning there is no later event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        when (kind) {
            20 -> {
                val eventTimes = second as LongArray
                val index = ArrayUtils.binarySearchCeil(eventTimes, timeUs, false)
                return if (index >= eventTimes.size) -1 else index
            }
            else -> {
                val eventTimes = second as LongArray
                val index = ArrayUtils.binarySearchCeil(eventTimes, timeUs, false)
                return if (index >= eventTimes.size) -1 else index
            }
        }
    }

    /**
     * AdMob counts as in use only when no network override is set and an ad is loaded. Its bid is
     * the stored sum divided by the stored count, e.g. sum 2.0 over count 4 gives 0.5, and it is
     * null when the count is 0 or less.
     */
    fun currentAdInfo(): AdState {
        val olaexLoader = (second as OlaexNativeProvider).loader
        val admobLoader = third as AdmobNativeLoader
        val useAdmob = admobLoader.overrideNetwork() == null && admobLoader.ad != null
        val admobBid: Double?
        if (useAdmob) {
            val context = (first as LazyHolder).context
            val key = "bid_admob_" + "Native"
            val store = BidStats.store
            val countKey = key + "_count"
            val sumKey = key + "_sum"
            val count = store.getPreferences(context).getInt(countKey, 0)
            admobBid = if (count <= 0) null else store.readSum(context, sumKey).toDouble() / count
        } else {
            admobBid = null
        }
        // The revenue comes from the other loader's impression data and is null when none was
        // recorded.
        return AdResults.of(AdSnapshot(olaexLoader.sourceName(), useAdmob, olaexLoader.impressionData?.publisherRevenue, true, admobBid, null))
    }

    fun applyConfig(json: String) {
        val admobLoader = third as AdmobNativeLoader
        val config = AdMediationConfig.buildByJson(json)
        admobLoader.config = config
        val provider = second as OlaexNativeProvider
        val olaexLoader = provider.loader
        var changed = true
        // buttonOnTop is the inverse of btnBottom; a null config or a null flag counts as bottom,
        // so buttonOnTop is then false.
        val buttonOnTop = !(config?.btnBottom ?: true)
        val hideMedia = admobLoader.isMediaHidden()
        // The loader is reset only when the button placement or the media hiding changes, and its
        // listener is saved and put back around the reset.
        if (olaexLoader.buttonOnTop == buttonOnTop && olaexLoader.hideMedia == hideMedia) {
            changed = false
        } else {
            val listener = olaexLoader.listener
            olaexLoader.reset()
            olaexLoader.listener = listener
            olaexLoader.buttonOnTop = buttonOnTop
            olaexLoader.hideMedia = hideMedia
        }
        val current = admobLoader.config
        // Retries are capped at 3 and default to 0; e.g. retryTime 5 gives 3.
        olaexLoader.retryCount = Math.min(current?.retryTime ?: 0, 3)
        // Without an override, a changed loader reloads only if the provider allows its placement.
        // With an override, the listeners are detached and the loader is reset.
        if (admobLoader.overrideNetwork() == null) {
            if (changed && provider.shouldLoad(olaexLoader.placement())) {
                olaexLoader.loadNext()
            }
            return
        }
        detachListeners()
        olaexLoader.reset()
    }

    /**
     * Builds one ViewMatcher for each activity still referenced, from its root view, the main
     * Handler and the current set, and adds it to the matcher set. Failures go to CrashGuard.
     */
    fun startTracking() {
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                for (activity in second as Set<Activity?>) {
                    if (activity != null) {
                        val rootView = ActivityViews.rootViewOf(activity)
                        val simpleName = activity.javaClass.simpleName
                        val matcher = ViewMatcher(rootView, first as Handler, fourth as HashSet<*>, simpleName)
                        (third as LinkedHashSet<Any>).add(matcher)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(this, e)
                return
            }
        }
    }

    /**
     * A null ad is ignored. A MaxAdView gets its extra parameter set and auto-refresh stopped
     * before destroy. A native ad of the olaex type is destroyed directly, and anything else is
     * released through the AdMob loader.
     */
    fun destroyAd(ad: Any?) {
        if (ad == null) {
            return
        }
        if (ad is MaxAdView) {
            ad.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            ad.stopAutoRefresh()
            ad.destroy()
            return
        }
        if (ad is biz.olaex.nativeads.NativeAd) {
            ad.destroy()
            return
        }
        (third as AdmobNativeLoader).release(ad)
    }

    /**
     * Counterpart of addActivity, allowed on the main thread only: it forgets the activity, drops
     * all matchers, saves a copy of the current set under the activity's hashCode and then clears
     * the current set.
     */
    fun removeActivity(activity: Activity) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't remove activity from CodelessMatcher on non-UI thread")
            }
            (second as MutableSet<Activity>).remove(activity)
            (third as LinkedHashSet<*>).clear()
            (fifth as HashMap<Int, Any?>)[activity.hashCode()] = (fourth as HashSet<*>).clone() as HashSet<*>
            (fourth as HashSet<*>).clear()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    /**
     * Debounces loading: any pending job is cancelled before a new one is launched that waits
     * delayMs and then loads, so calls closer together than delayMs leave only the last to run.
     * Nothing happens once the view is collected or when its context has no activity.
     */
    fun scheduleThumbnailLoad(delayMs: Long) {
        val view = (third as WeakReference<RecyclerView>).get()
        if (view != null) {
            val context = view.context
            if (ContextUtils.findActivity(context) != null) {
                val job = fourth as kotlinx.coroutines.Job?
                job?.cancel(null)
                fourth = (first as kotlinx.coroutines.CoroutineScope).launch { kotlinx.coroutines.delay(delayMs); loadVisibleThumbnails(this@ControlGuideSettingViews, view) }
            }
        }
    }

    /**
     * Thresholds are fixed: lightness at or above 0.95 or at or below 0.05, or hue from 10 to 37
     * degrees with saturation at most 0.82; e.g. (20°, 0.5, 0.5) is ignored but (20°, 0.9, 0.5) is
     * kept. They apply only when the filter array is non-null and non-empty, and the filters'
     * contents are not read.
     */
    fun shouldIgnoreColor(hsl: FloatArray): Boolean {
        val filters = fourth as Array<SwatchFilter>?
        if (filters != null && filters.size > 0) {
            for (filter in filters) {
                val lightness = hsl[2]
                if (lightness >= 0.95f || lightness <= 0.05f) {
                    return true
                }
                val hue = hsl[0]
                if (hue >= 10.0f && hue <= 37.0f && hsl[1] <= 0.82f) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds the request bundle from the five slots and the instance's rpc helper, sends it, and
     * chains response handling, token saving and the callback on separate executors.
     */
    fun requestToken(): Task<*> {
        val instanceId = first as FirebaseInstanceId
        val appId = second as String?
        val sender = third as String?
        val scope = fourth as String?
        val callback = fifth as TokenCallback
        val rpc = instanceId.d
        val bundle = Bundle()
        bundle.putString("scope", scope)
        bundle.putString("sender", sender)
        bundle.putString("subtype", sender)
        bundle.putString("appid", appId)
        val app = rpc.app as AppHandle
        app.checkNotDeleted()
        bundle.putString("gmp_app_id", app.options.applicationId)
        val metadata = rpc.metadata as PackageMetadata
        // A gmsVersion of 0 means it has not been read yet; it is filled from the package info
        // under the metadata lock and stays 0 if the package is absent.
        val gmsVersion = synchronized(metadata) {
            if (metadata.gmsVersion == 0) {
                val info = metadata.packageInfo("com.google.android.gms")
                if (info != null) {
                    metadata.gmsVersion = info.versionCode
                }
            }
            metadata.gmsVersion
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion))
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        bundle.putString("app_ver", (rpc.metadata as PackageMetadata).appVersionCode())
        val versionMetadata = rpc.metadata as PackageMetadata
        // versionName is filled lazily under the same lock.
        val versionName = synchronized(versionMetadata) {
            if (versionMetadata.versionName == null) {
                versionMetadata.populateVersionInfo()
            }
            versionMetadata.versionName
        }
        bundle.putString("app_ver_name", versionName)
        val namedApp = rpc.app as AppHandle
        namedApp.checkNotDeleted()
        val appName = namedApp.name
        var nameHash = "[HASH-ERROR]"
        try {
            // The app name's SHA-1 digest is Base64-encoded; if SHA-1 is unavailable, the
            // placeholder text is sent instead.
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.toByteArray()), 11)
        } catch (ignored: NoSuchAlgorithmException) {
        }
        bundle.putString("firebase-app-name-hash", nameHash)
        try {
            // Tasks.await blocks until the token task finishes, so this method must not run on the
            // main thread. A failure is logged, and the request goes out without the token.
            val token = (Tasks.await((rpc.installations as InstallationsClient).getToken()) as InstallationToken).token
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                Log.w("FirebaseInstanceId", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e)
        }
        bundle.putString("cliv", "fiid-21.1.0")
        val heartbeat = (rpc.heartbeatProvider as ValueProvider).get() as HeartbeatInfo?
        val userAgent = (rpc.userAgentProvider as ValueProvider).get() as UserAgent?
        if (heartbeat != null && userAgent != null) {
            // Heartbeat fields are added only when both providers supply values and the recorded
            // code is not 1.
            val code = (heartbeat as HeartbeatSource).recordDailyUsage()
            if (code != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(HeartbeatCodes.code(code)))
                bundle.putString("Firebase-Client", userAgent.userAgent())
            }
        }
        // The response is processed on the direct executor, the token is saved by TokenSaver on
        // the instance's executor, and the callback is notified last.
        return (rpc.rpc as Rpc).send(bundle).continueWith(RpcExecutors.direct, ResponseHandler(rpc, 3))
            .onSuccessTask(instanceId.a, TokenSaver(instanceId, sender, scope, appId))
            .addOnSuccessListener(RpcExecutors.callback, ListenerAdapter(14, instanceId, callback))
    }

    /**
     * Kinds 6 and 17 clear their activity's downloading flag first. Every kind passes the path and
     * the stored slots to DownloadCompletionTask on the IO context, with a mode value of 0, 1 or 3
     * chosen by kind.
     */
    override fun onDownloadCompleted(path: String) {
        val brief = fifth
        when (kind) {
            6 -> {
                val activity = first as ControlActivity
                activity.downloading = false
                val scope = ListFactory.scopeOf(activity)
                CoroutineUtils.launch(scope, CoroutineContextHolder.io, null,
                    DownloadCompletionTask(second as String?, activity, path, third as String?, fourth as String?, brief as SourceBrief?, null, 0), 2)
            }
            17 -> {
                val activity = first as LiveActivity
                activity.downloading = false
                val scope = ListFactory.scopeOf(activity)
                CoroutineUtils.launch(scope, CoroutineContextHolder.io, null,
                    DownloadCompletionTask(second as String?, activity, path, third as String?, fourth as String?, brief as SourceBrief?, null, 1), 2)
            }
            else -> {
                val activity = first as WallpaperPreviewActivity
                val scope = ListFactory.scopeOf(activity)
                CoroutineUtils.launch(scope, CoroutineContextHolder.io, null,
                    DownloadCompletionTask(second as String?, activity, path, third as String?, fourth as String?, brief as SourceBrief?, null, 3), 2)
            }
        }
    }
}
