/*
 * Implements many interfaces, mostly with fixed one-line answers, and uses typeId only where
 * create and build branch. create returns a coroutine dispatcher over the background Executor for
 * typeId 2, and build returns EmptyFetcher for typeId 5. Elsewhere, iteration is empty from the
 * start, a sample read only flags the buffer, and bitmaps are allocated fresh and recycled on
 * release. The companion holds six shared instances, a reflection-driven billing client setup
 * whose static accesses pass through ExceptionGuard, widget refresh, feedback launch and
 * cached-state reads. The two metadata methods accept the same five MIME types.
 */
package unnamed

import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder
import androidx.media3.extractor.metadata.icy.IcyDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import androidx.media3.common.Format
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.source.SampleStream
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.util.ByteBufferUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zznz
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzoc
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzta
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zztk
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzto
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.Registrar
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetLargeProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetMediumProvider
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetSmallProvider
import com.themekit.widgets.themes.R
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * typeId changes only the results of create and build; every other member behaves the same for all
 * six companion instances.
 */
open class ModeDispatcher(@JvmField val typeId: Int) : PositionGenerator, BitmapRecycler, LoaderFactory, zztk,
    ComponentCreator, Continuation<Any, Any?>, LoadEntryFactory, ItemEncoder, EncodeStrategySource,
    ChunkIterator, MemoryTrimmer, SampleStream, OnUserEarnedRewardListener {

    /**
     * Picks a point uniformly within center plus or minus radius on each axis, since nextDouble is
     * in [0, 1). For center.x 100, radius.x 20 and nextDouble 0.25, x = 0.25 * 40 + 80 = 90.
     */
    override fun nextPosition(random: Random, area: PositionArea): PointF {
        val minX = area.center.x
        val rangeX = area.radius.x
        val x = (random.nextDouble() * rangeX * 2.0 + (minX - rangeX)).toFloat();

        val minY = area.center.y
        val rangeY = area.radius.y
        val y = (random.nextDouble() * rangeY * 2.0 + (minY - rangeY)).toFloat();
        return PointF(x, y)
    }

    /**
     * startTime and endTime both throw, and next returns false at once, so callers never reach a
     * current element to read.
     */
    override fun startTime(): Long {
        throw NoSuchElementException()
    }

    /**
     * Nothing is pooled: trim and clear do nothing, release recycles the bitmap at once, and
     * obtain and obtainDirty allocate a new one on every call.
     */
    override fun trim(level: Int) {
    }

    override fun release(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Returns 1 for any options.
     */
    override fun encodeStrategy(options: Options): Int {
        return 1
    }

    /**
     * Does not fill the buffer: it sets flag 4 on it and returns -4 on every call; isReady is
     * always true, and maybeThrowError never throws.
     */
    override fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: Int
    ): Int {
        buffer.setFlags(4)
        return -4

    }

    /**
     * For typeId 2, looks up the Executor qualified by BackgroundQualifier and wraps it as a
     * coroutine dispatcher; all other typeIds hand the registrar to the Registrar lambda.
     */
    override fun create(componentRegistar: MediaRequest): Any? {
        when (typeId) {
            2 -> {
                val executor =
                    componentRegistar.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java))
                return (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                return Registrar.`_lambda$getComponents$0$Registrar`(componentRegistar)
            }
        }
    }


    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The resource must hold an AnimatedWebpDrawable whose frame loader is WebpFrames; a failed
     * cast is not caught, and only IOException turns into a false result.
     */
    override fun encode(em: Any, file: File, options: Options): Boolean {
        val drawable = (em as Resource<*>).get() as AnimatedWebpDrawable
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it to the file does
            // not move the position of the image's shared data buffer.
            val byteBuffer: ByteBuffer =
                (drawable.state.frameLoader as WebpFrames).webpImage.data.asReadOnlyBuffer()
            ByteBufferUtil.toFile(byteBuffer, file)
        } catch (e: IOException) {
            // The warning is logged only when the WebpEncoder tag allows WARN, and the failure is
            // reported to the caller as false rather than rethrown.
            if (Log.isLoggable("WebpEncoder", Log.WARN)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e)
            }
            return false
        }
        return true
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Wraps the spec and params unchanged; defaultEntry builds the same kind of entry from
     * LoadSpec.DEFAULT with null params.
     */
    override fun newEntry(
        what: LoadSpec,
        loadParam: LoadParams
    ): LoadEntry {
        return SpecLoadEntry(what, loadParam)
    }

    override fun endTime(): Long {
        throw NoSuchElementException()
    }

    override fun defaultEntry(): LoadEntry {
        return SpecLoadEntry(LoadSpec.DEFAULT, null)
    }

    override fun clear() {
    }

    override fun maybeThrowError() {
    }

    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun next(): Boolean {
        return false
    }

    /**
     * typeId 5 always yields EmptyFetcher.INSTANCE; the other typeIds delegate to the loader that
     * maps Uri to AssetFileDescriptor, wrapped with 0.
     */
    override fun build(multiRoleHolder: MultiRoleHolder): LoadData? {
        when (typeId) {
            5 -> {
                return EmptyFetcher.INSTANCE
            }
            else -> {
                return DelegatingFetcher(
                    multiRoleHolder.buildLoader(
                        Uri::class.java, AssetFileDescriptor::class.java
                    ), 0
                )
            }
        }
    }

    /**
     * Creates zzoc options, sets zznz.TYPE_THIN through zze, and returns what zzto.zzf builds from
     * them.
     */
    override fun zza(): zzta {
        val options = zzoc()
        options.zze(zznz.TYPE_THIN)
        return zzto.zzf(options)
    }

    /**
     * Ignores the task and always continues with null.
     */
    override fun then(task: Task<Any>): Any?
    {
        return null
    }

    companion object {
        // Each access to a guarded class is skipped once ExceptionGuard has disabled it.
        @JvmStatic
        fun setUpBillingClient(context: Context) {
            // Reads the shared initialized flag; when ExceptionGuard has disabled
            // SkuParamsWrapper, or the read throws, the value is null.
            val initialized: AtomicBoolean? =
                if (!ExceptionGuard.disabledObjects.contains(SkuParamsWrapper::class.java)) {
                    try {
                        SkuParamsWrapper.initialized
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(SkuParamsWrapper::class.java, e)
                        null
                    }
                } else {
                    null
                }
            val paramsWrapper: SkuParamsWrapper?
            if (initialized!!.get()) {
                paramsWrapper =
                    if (!ExceptionGuard.disabledObjects.contains(SkuParamsWrapper::class.java)) {
                        try {
                            SkuParamsWrapper.instance
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(SkuParamsWrapper::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
            } else {
                // First call: looks up SkuDetailsParams, its Builder and the four builder methods,
                // and stores a wrapper only when all of them were found.
                val skuDetailsParamsClazz =
                    BillingReflection.findClass("com.android.billingclient.api.SkuDetailsParams")
                val skuDetailsParamsBuilderClazz =
                    BillingReflection.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
                if (skuDetailsParamsClazz != null && skuDetailsParamsBuilderClazz != null) {
                    val newBuilderMethod = BillingReflection.findMethod(skuDetailsParamsClazz, "newBuilder")
                    val setSkuTypeMethod =
                        BillingReflection.findMethod(
                            skuDetailsParamsBuilderClazz,
                            "setType",
                            String::class.java
                        )
                    val setSkusListMethod =
                        BillingReflection.findMethod(
                            skuDetailsParamsBuilderClazz,
                            "setSkusList",
                            MutableList::class.java
                        )
                    val newBuildMethod = BillingReflection.findMethod(skuDetailsParamsBuilderClazz, "build")
                    if (newBuilderMethod != null && setSkuTypeMethod != null && setSkusListMethod != null
                        && newBuildMethod != null
                    ) {
                        val wrapper = SkuParamsWrapper(
                            skuDetailsParamsClazz, skuDetailsParamsBuilderClazz, newBuilderMethod,
                            setSkuTypeMethod, setSkusListMethod, newBuildMethod
                        )
                        if (!ExceptionGuard.disabledObjects.contains(SkuParamsWrapper::class.java)) {
                            try {
                                SkuParamsWrapper.instance = wrapper
                            } catch (e: Throwable) {
                                ExceptionGuard.handleThrowable(SkuParamsWrapper::class.java, e)
                            }
                        }
                    }
                }
                val initializedFlag: AtomicBoolean? =
                    if (!ExceptionGuard.disabledObjects.contains(SkuParamsWrapper::class.java)) {
                        try {
                            SkuParamsWrapper.initialized
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(SkuParamsWrapper::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                // The flag is set even when no wrapper was stored, so later calls read the
                // instance and do not retry the lookup.
                initializedFlag!!.set(true)
                paramsWrapper =
                    if (!ExceptionGuard.disabledObjects.contains(SkuParamsWrapper::class.java)) {
                        try {
                            SkuParamsWrapper.instance
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(SkuParamsWrapper::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
            }
            // Without a params wrapper the billing client is not built at all.
            if (paramsWrapper == null) {
                return
            }
            // All seven billing classes must resolve; if any is missing, setup stops before any
            // method lookup.
            val billingClientClazz =
                BillingReflection.findClass("com.android.billingclient.api.BillingClient")
            val purchaseClazz =
                BillingReflection.findClass("com.android.billingclient.api.Purchase")
            val purchasesResultClazz =
                BillingReflection.findClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClazz =
                BillingReflection.findClass("com.android.billingclient.api.SkuDetails")
            val purchaseHistoryRecordClazz =
                BillingReflection.findClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuDetailsResponseListenerClazz =
                BillingReflection.findClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val purchaseHistoryResponseListenerClazz =
                BillingReflection.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
            if (billingClientClazz == null || purchasesResultClazz == null || purchaseClazz == null
                || skuDetailsClazz == null || skuDetailsResponseListenerClazz == null
                || purchaseHistoryRecordClazz == null || purchaseHistoryResponseListenerClazz == null
            ) {
                return
            }
            val queryPurchasesMethod =
                BillingReflection.findMethod(billingClientClazz, "queryPurchases", String::class.java)
            val getPurchasesListMethod = BillingReflection.findMethod(purchasesResultClazz, "getPurchasesList")
            val getOriginalJsonMethod = BillingReflection.findMethod(purchaseClazz, "getOriginalJson")
            val getOriginalJsonSkuMethod = BillingReflection.findMethod(skuDetailsClazz, "getOriginalJson")
            val getOriginalJsonPurchaseHistoryMethod =
                BillingReflection.findMethod(purchaseHistoryRecordClazz, "getOriginalJson")
            // Unlike the other guarded reads, this one is checked against the wrapper object
            // itself in disabledObjects, not against its class.
            val skuDetailsParamsClazz: Class<*>? =
                if (!ExceptionGuard.disabledObjects.contains(paramsWrapper)) {
                    try {
                        paramsWrapper.skuDetailsParamsClass
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(paramsWrapper, e)
                        null
                    }
                } else {
                    null
                }
            val querySkuDetailsAsyncMethod = BillingReflection.findMethod(
                billingClientClazz, "querySkuDetailsAsync", skuDetailsParamsClazz, skuDetailsResponseListenerClazz
            )
            val queryPurchaseHistoryAsyncMethod = BillingReflection.findMethod(
                billingClientClazz, "queryPurchaseHistoryAsync", String::class.java,
                purchaseHistoryResponseListenerClazz
            )
            // Every query and JSON accessor must be found, or setup stops before any client is
            // built.
            if (queryPurchasesMethod == null || getPurchasesListMethod == null || getOriginalJsonMethod == null
                || getOriginalJsonSkuMethod == null || getOriginalJsonPurchaseHistoryMethod == null
                || querySkuDetailsAsyncMethod == null || queryPurchaseHistoryAsyncMethod == null
            ) {
                return
            }
            val billingClientBuilderClazz =
                BillingReflection.findClass("com.android.billingclient.api.BillingClient\$Builder")
            val purchasesUpdatedListenerClazz =
                BillingReflection.findClass("com.android.billingclient.api.PurchasesUpdatedListener")
            // Builds the client in the order newBuilder(context), setListener,
            // enablePendingPurchases, build, and stops at the first step that returns null,
            // leaving billingClient null.
            var billingClient: Any? = null
            if (billingClientBuilderClazz != null && purchasesUpdatedListenerClazz != null) {
                val newBuilderMethod =
                    BillingReflection.findMethod(billingClientClazz, "newBuilder", Context::class.java)
                val enablePendingPurchasesMethod =
                    BillingReflection.findMethod(billingClientBuilderClazz, "enablePendingPurchases")
                val setListenerMethod =
                    BillingReflection.findMethod(billingClientBuilderClazz, "setListener", purchasesUpdatedListenerClazz)
                val buildMethod = BillingReflection.findMethod(billingClientBuilderClazz, "build")
                if (newBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null
                    && buildMethod != null
                ) {
                    // newBuilder is static, so it is invoked with a null receiver.
                    val builder = BillingReflection.invokeMethod(billingClientClazz, null, newBuilderMethod, context)
                    if (builder != null) {
                        // The purchases-updated listener is a dynamic proxy of that interface, so
                        // every call on it goes to ListenerInvocationHandler(1).
                        val listener = Proxy.newProxyInstance(
                            purchasesUpdatedListenerClazz.classLoader,
                            arrayOf<Class<*>>(purchasesUpdatedListenerClazz),
                            ListenerInvocationHandler(1)
                        )
                        val builderWithListener =
                            BillingReflection.invokeMethod(billingClientBuilderClazz, builder, setListenerMethod, listener)
                        if (builderWithListener != null) {
                            val pendingBuilder = BillingReflection.invokeMethod(
                                billingClientBuilderClazz, builderWithListener, enablePendingPurchasesMethod
                            )
                            if (pendingBuilder != null) {
                                billingClient =
                                    BillingReflection.invokeMethod(billingClientBuilderClazz, pendingBuilder, buildMethod)
                            }
                        }
                    }
                }
            }
            if (billingClient == null) {
                return
            }
            val wrapper = BillingClientWrapper(
                context, billingClient, billingClientClazz, purchasesResultClazz, purchaseClazz, skuDetailsClazz,
                purchaseHistoryRecordClazz, skuDetailsResponseListenerClazz, purchaseHistoryResponseListenerClazz,
                queryPurchasesMethod, getPurchasesListMethod, getOriginalJsonMethod, getOriginalJsonSkuMethod,
                getOriginalJsonPurchaseHistoryMethod, querySkuDetailsAsyncMethod, queryPurchaseHistoryAsyncMethod,
                paramsWrapper
            )
            if (!ExceptionGuard.disabledObjects.contains(BillingClientWrapper::class.java)) {
                try {
                    // The new wrapper is stored as the shared instance and then read back through
                    // getInstance, so the connection is started on whatever getInstance returns.
                    BillingClientWrapper.instance = wrapper
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(BillingClientWrapper::class.java, e)
                }
            }
            val billingClientWrapper = BillingClientWrapper.getInstance() as BillingClientWrapper
            if (!ExceptionGuard.disabledObjects.contains(BillingClientWrapper::class.java)) {
                try {
                    billingClientWrapper.startConnection()
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(BillingClientWrapper::class.java, e)
                }
            }
        }

        @JvmStatic
        val lastUpdate: LastUpdateInfo
            get() {
                // Combines the current cached state with whether the last update job is running; a
                // null job counts as not active.
                val value = CacheEvictor.stateHolder.state.value
                val job = CacheEvictor.lastUpdate
                return createLastUpdate(value, job?.isActive == true)
            }

        @JvmStatic
        val wrapperCache: ConcurrentHashMap<*, *>?
            get() {
                // Returns the wrapper's cache, or null when BillingClientWrapper is disabled in
                // ExceptionGuard or the read throws.
                if (ExceptionGuard.disabledObjects.contains(BillingClientWrapper::class.java)) {
                    return null
                }
                return try {
                    BillingClientWrapper.cache
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(BillingClientWrapper::class.java, e)
                    null
                }
            }

        @JvmStatic
        val isFlagEnabled: Boolean get() = (CacheEvictor.stateHolder.state.value as ViewState).isCaching

        @JvmStatic
        val initFlag: AtomicBoolean?
            get() {
                // Same guarded read as wrapperCache, but for the wrapper's initialized flag.
                if (ExceptionGuard.disabledObjects.contains(BillingClientWrapper::class.java)) {
                    return null
                }
                return try {
                    BillingClientWrapper.initialized
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(BillingClientWrapper::class.java, e)
                    null
                }
            }

        @JvmStatic
        fun refreshWidgets(context: Context) {
            // Groups widget ids by size, with size 1 to list 0, 2 to list 1 and 3 to list 2. For
            // example, a size-2 widget with a battery charge function lands in list 1 and is
            // refreshed through WidgetMediumProvider. Sizes must be 1 to 3 for the list index to
            // exist.
            val list = listOf<MutableList<Int>>(ArrayList(), ArrayList(), ArrayList())
            WidgetUtils.appWidgetEntities.forEach {
                // Only widgets that use the battery charge function are refreshed; each provider
                // still gets a broadcast call even when its list is empty.
                if (MyWidgetEntity(it).checkHaveBatteryChargeFunction(context)) {
                    list[it.size - 1].add(it.appWidgetId)
                }
            }
            WidgetUtils.sendUpdateBroadcastForIds(
                context, WidgetSmallProvider::class.java, list[0]
            )
            WidgetUtils.sendUpdateBroadcastForIds(
                context, WidgetMediumProvider::class.java, list[1]
            )
            WidgetUtils.sendUpdateBroadcastForIds(
                context, WidgetLargeProvider::class.java, list[2]
            )
        }

        @JvmStatic
        fun openFeedback(
            activity: Activity,
            actionAfterRate: String = "",
            mode: FeedbackMode,
            feedbackSourceType: String = ""
        ) {
            // FLAG_ACTIVITY_NEW_TASK is added, and mode, actionAfterRate and feedbackSourceType
            // travel under the keys status, status_2 and status_3, which the feedback screen must
            // read back under the same keys.
            val intent = Intent(activity, FeedbackSubmitActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtra(
                "status",
                mode
            )
            intent.putExtra(
                "status_2",
                actionAfterRate
            )
            intent.putExtra(
                "status_3",
                feedbackSourceType
            )
            activity.startActivity(intent)

            // Called right after startActivity so the transition applies to this launch: in_bottom
            // for the entering screen, anim_none for the leaving one.
            activity.overridePendingTransition(
                R.anim.in_bottom,
                R.anim.anim_none
            )
        }
        /**
         * Six shared instances with typeId 1 to 6; only 2 and 5 change results, in create and
         * build.
         */
        @JvmField
        val TYPE_ONE_INSTANCE = ModeDispatcher(1)

        @JvmField
        val TYPE_TWO_INSTANCE = ModeDispatcher(2)

        @JvmField
        val TYPE_THREE_INSTANCE = ModeDispatcher(3)

        @JvmField
        val TYPE_FOUR_INSTANCE = ModeDispatcher(4)

        @JvmField
        val TYPE_FIVE_INSTANCE = ModeDispatcher(5)

        @JvmField
        val TYPE_SIX_INSTANCE = ModeDispatcher(6)
    }

    /**
     * Earning a reward has no effect through this listener.
     */
    override fun onUserEarnedReward(item: RewardItem) {
    }

    /**
     * Maps each of five metadata MIME types to its decoder; for example, "application/x-icy"
     * yields an IcyDecoder.
     */
    fun createMetadataDecoder(ob: Format): MetadataDecoder? {
        val sampleMimeType = ob.sampleMimeType
        if (sampleMimeType != null) {
            when (sampleMimeType) {
                "application/id3" -> return Id3Decoder(null)
                "application/x-emsg" -> return EventMessageDecoder()
                "application/x-scte35" -> return SpliceInfoDecoder()
                "application/x-icy" -> return IcyDecoder()
                "application/vnd.dvb.ait" -> return AppInfoTableDecoder()
            }
        }
        // A null or unknown MIME type is reported through ErrorReporter and gives null rather than
        // throwing.
        ErrorReporter.report("Attempted to create decoder for unsupported MIME type: $sampleMimeType")
        return null
    }

    /**
     * Accepts exactly the MIME types createMetadataDecoder handles, so the two lists must change
     * together; a null MIME type gives false.
     */
    fun isMetadataMimeType(ob: Format): Boolean {
        val mimeType = ob.sampleMimeType
        return "application/id3" == mimeType ||
                "application/x-emsg" == mimeType ||
                "application/x-scte35" == mimeType ||
                "application/x-icy" == mimeType ||
                "application/vnd.dvb.ait" == mimeType
    }

    /**
     * Skips nothing, always returning 0 whatever position is asked for.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

}
