/*
 * Holds static helpers for a shared preferences file, bitmap blurring, cropping and corner
 * rounding, view capture, bundles built from view trees, a widget-install intent and an empty
 * initial ViewState. blurDownscaled and blurCenterCrop resize or crop a bitmap and then call
 * blurBitmap, and cropSquareRounded feeds roundCorners. Each put helper writes through PrefsUtil
 * below API 26 and through getPrefs otherwise, and both paths use the file name
 * ad_mediation_prefs. Instances carry an integer code, with four presets in the companion, and
 * answer many interfaces with fixed values or thin delegations to MediaCodecList, ByteBuffer and a
 * Glide loader.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.media.ImageReader
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.OnFailureListener
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * code changes behaviour only in toString, so every instance gives the same answers to the other
 * overrides.
 */
class AppUtils2(@JvmField val code: Int) : MediaCodecProvider, CodecFilter, OnFailureListener,
    ModuleListener, SecureDecoderPolicy, ComponentCreator, ParserFactory, LoaderFactory, LoaderFactorySource {
    companion object {
        @JvmField
        val CODE_TWO : AppUtils2 = AppUtils2(2)
        @JvmField
        val CODE_FOUR : AppUtils2 = AppUtils2(4)
        @JvmField
        val CODE_FIVE : AppUtils2 = AppUtils2(5)
        @JvmField
        val CODE_SIX : AppUtils2 = AppUtils2(6)

        /**
         * On API 26 and above the write goes through getPrefs with apply(), which writes to disk
         * asynchronously; below that it goes through PrefsUtil with the same file name.
         */
        @JvmStatic
        fun putPrefString(context: Context, key: String, value: String) {
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.putString("ad_mediation_prefs", key, value)
            } else {
                getPrefs(context).edit().putString(key, value).apply()
            }
        }

        /**
         * Blurs cheaply by shrinking the bitmap to a tenth of its size, blurring at radius 15 and
         * scaling back up: a 1080x1920 source is blurred at 108x192, so the blur reaches about ten
         * times further at full size. Any Exception or OutOfMemoryError returns the untouched
         * source.
         */
        @JvmStatic
        fun blurDownscaled(context: Context, source: Bitmap): Bitmap {
            return try {
                if (source.isRecycled) return source
                val width = source.getWidth()
                val height = source.getHeight()
                if (width <= 0 || height <= 0) return source

                // Each side is floored at 1 so tiny inputs still scale: a 5-pixel side gives 0.5,
                // which truncates to 0 and is raised to 1.
                val scaledW = (width * 0.1f).toInt().let { if (it < 1) 1 else it }
                val scaledH = (height * 0.1f).toInt().let { if (it < 1) 1 else it }
                val small = Bitmap.createScaledBitmap(source, scaledW, scaledH, true)
                // The downscaled copy is what gets blurred, so the caller's bitmap is never
                // written to, even on the in-place path below API 31.
                val blurredSmall = blurBitmap(context, small, 15.0f)
                Bitmap.createScaledBitmap(blurredSmall, width, height, true)
            } catch (e: Exception) {
                source
            } catch (e: OutOfMemoryError) {
                source
            }
        }

        /**
         * Returns the input itself when it is recycled or has a zero side, or when the blur fails
         * with an Exception or OutOfMemoryError; any other Throwable is rethrown after cleanup. On
         * API 31+ the result is a new software copy and source is untouched, while the older path
         * overwrites source's pixels and returns the same object.
         */
        @JvmStatic
        fun blurBitmap(context: Context, source: Bitmap, radius: Float): Bitmap {
            var bitmap = source
            if (!source.isRecycled) {
                val width = source.getWidth()
                val height = source.getHeight()
                if (width > 0 && height > 0) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        // Render the bitmap through a blurred RenderNode and read it back from an ImageReader
                        val renderNode = AudioAttributesHelper2.createRenderNode()
                        var result: Bitmap? = null
                        var imageReader: ImageReader? = null
                        var image: Image? = null
                        var renderer: HardwareRenderer? = null
                        try {
                            // The radius is passed to ListFactory.clamp with limits 0 and 150
                            // before it goes into the node's blur effect.
                            val r = ListFactory.clamp(radius, 0.0f, 150.0f)
                            imageReader = RenderNodeHelper2.newImageReader(width, height)
                            RenderNodeHelper2.setPosition(renderNode, width, height)
                            val backend = RenderEffectHelper.createBlurEffect(r, r)
                            RenderEffectHelper.setRenderEffect(renderNode, backend)
                            RenderNodeHelper2.prepareRenderer()
                            renderer = RenderNodeHelper2.newHardwareRenderer()
                            renderer.setSurface(imageReader.surface)
                            renderer.setContentRoot(renderNode)
                            // The source is recorded as the node's only drawing, so the blur
                            // effect applies to it when the renderer draws into the ImageReader
                            // surface.
                            val canvas = renderNode.beginRecording(width, height)
                            RenderNodeHelper2.drawBitmap(canvas, source)
                            renderNode.endRecording()
                            val request = RenderNodeHelper2.configureRequest(renderer.createRenderRequest())
                            RenderNodeHelper2.syncAndDraw(request)
                            // A null image leaves result null, so the source ends up being
                            // returned.
                            image = imageReader.acquireNextImage()
                            if (image != null) {
                                val hb = image.getHardwareBuffer()
                                if (hb != null) {
                                    val hwBitmap = AudioAttributesHelper2.wrapHardwareBuffer(hb)
                                    if (hwBitmap != null) {
                                        // The copy is an immutable ARGB_8888 bitmap with its own
                                        // pixels, independent of the image that is closed next.
                                        result = hwBitmap.copy(Bitmap.Config.ARGB_8888, false)
                                    }
                                }
                                image.close()
                            }
                            imageReader.close()
                        } catch (e: Exception) {
                            image?.close(); imageReader?.close()
                            result = source
                        } catch (e: OutOfMemoryError) {
                            image?.close(); imageReader?.close()
                            result = source
                        } catch (e: Throwable) {
                            image?.close(); imageReader?.close()
                            renderer?.destroy()
                            renderNode.discardDisplayList()
                            throw e
                        }
                        renderer?.destroy()
                        renderNode.discardDisplayList()
                        result?.let { bitmap = it }
                    } else {
                        // Older devices blur in place with RenderScript
                        var rs: RenderScript? = null
                        var inAlloc: Allocation? = null
                        var outAlloc: Allocation? = null
                        var script: ScriptIntrinsicBlur? = null
                        try {
                            // The radius is passed to ListFactory.clamp with limits 0 and 25, the
                            // blur runs from an input allocation into an output allocation, and
                            // the output is copied back into source.
                            val r = ListFactory.clamp(radius, 0.0f, 25.0f)
                            rs = RenderScript.create(context.applicationContext)
                            inAlloc = Allocation.createFromBitmap(rs, source)
                            // The output allocation reuses the input's type, so its size and
                            // element match the source bitmap.
                            outAlloc = Allocation.createTyped(rs, inAlloc.getType())
                            script = ScriptIntrinsicBlur.create(rs, inAlloc.getElement())
                            script?.setRadius(r)
                            script?.setInput(inAlloc)
                            script?.forEach(outAlloc)
                            outAlloc.copyTo(source)
                            inAlloc.destroy(); outAlloc.destroy(); rs.destroy(); script?.destroy()
                            // bitmap still refers to source, which now holds the blurred pixels.
                            return bitmap
                        } catch (e: Exception) {
                            inAlloc?.destroy(); outAlloc?.destroy(); rs?.destroy(); script?.destroy()
                        } catch (e: OutOfMemoryError) {
                            inAlloc?.destroy(); outAlloc?.destroy(); rs?.destroy(); script?.destroy()
                        } catch (e: Throwable) {
                            inAlloc?.destroy(); outAlloc?.destroy(); rs?.destroy(); script?.destroy()
                            throw e
                        }
                    }
                }
            }
            return bitmap
        }

        /**
         * Draws the view's current content into a new ARGB_8888 bitmap of its size. Returns null
         * when either side is zero, for example before layout, or when anything is thrown while
         * drawing.
         */
        @JvmStatic
        fun captureView(view: View): Bitmap? {
            return try {
                val width = view.width
                val height = view.height
                if (width == 0 || height == 0) return null
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                view.draw(canvas)
                bmp
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Names already in the form lib*.so are kept; otherwise the platform naming applies, so
         * "foo" becomes "libfoo.so" on Android.
         */
        @JvmStatic
        fun mapLibraryFileName(name: String): String {
            if (name.startsWith("lib") && name.endsWith(".so")) return name
            return System.mapLibraryName(name)
        }

        /**
         * The value from DimensionUtils.applyDimension is truncated toward zero by toInt, so 2.75
         * becomes 2.
         */
        @JvmStatic
        fun dipToPx(context: Context, i: Int): Int {
            return DimensionUtils.applyDimension(context, 1, i.toFloat()).toInt()
        }

        /**
         * Every size and the progress start at zero, there are no files, isCaching is true and
         * isComplete is false; the argument is stored as maxBytes.
         */
        @JvmStatic
        fun emptyViewState(version: Long): ViewState {
            val metrics = ViewMetrics(
                usedBytes = 0L,
                bytesByCategory = emptyMap<Any, Long>(),
                sharedBytes = 0L,
                imageBytes = 0L,
                videoBytes = 0L,
                totalBytes = 0L,
                freeBytes = 0L
            )
            // The initial capacity comes from the number of DefaultKeys entries via
            // CollectionSizes.mapCapacity and is never below 16.
            val buffers = CollectionSizes.mapCapacity(
                CollectionUtil.collectionSizeOrDefault(
                    DefaultKeys.entries,
                    10
                )
            ).coerceAtLeast(16)
            // The LinkedHashMap keeps DefaultKeys order, and each key maps to an empty list so
            // every category is present before any file is found.
            val connectionTimes = LinkedHashMap<Any, List<Nothing>>(buffers)
            for (key in DefaultKeys.entries) {
                connectionTimes[key] = emptyList()
            }
            return ViewState(
                maxBytes = version,
                stats = metrics,
                filesByCategory = connectionTimes,
                cleanFiles = emptyList<Any>(),
                trashFiles = emptyList<Any>(),
                progress = 0f,
                isCaching = true,
                isComplete = false,
                error = null
            )
        }

        @JvmStatic
        fun getPrefBoolean(context: Context, key: String, default: Boolean): Boolean {
            return getPrefs(context).getBoolean(key, default)
        }

        /**
         * Each template element puts one string under its key: non-empty literal text wins;
         * otherwise the element's path is resolved and the first found view with non-empty
         * extracted text supplies the value. A null template gives an empty bundle, an element
         * with no text and an empty path adds nothing, and a later element with the same key
         * overwrites an earlier one.
         */
        @JvmStatic
        fun buildBundleFromViews(
            setup: WidgetTemplate?,
            root: View,
            rootApp: View
        ): Bundle {
            val bundle = Bundle()
            setup?.let { template ->
                for (element in Collections.unmodifiableList(template.elements)) {
                    val text = element.text
                    val path = element.path
                    val prop = element.key
                    if (text != null && text.length > 0) {
                        bundle.putString(prop, element.text)
                    } else {
                        if (path.size > 0) {
                            // An anchor of "relative" resolves from rootApp and any other value
                            // from root; the chosen view's simple class name goes into the lookup.
                            val targetView = if (element.anchor == "relative") rootApp else root
                            val anchor = targetView.javaClass.simpleName
                            val resolved: List<ResolvedView> =
                                ResolvedView.findViews(targetView, path, 0, -1, anchor)
                            for (resolvedView in resolved) {
                                // Unresolved entries are skipped, and the loop stops at the first
                                // view that yields text, so the order of findViews results decides
                                // the value.
                                if (resolvedView.view == null) continue
                                val extracted = TextExtractor.extractText(resolvedView.view!!)
                                if (extracted.length > 0) {
                                    bundle.putString(prop, extracted)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            return bundle
        }

        /**
         * Returns a new ARGB_8888 copy that is transparent outside a rounded rectangle of the
         * given radius; radius 0 keeps square corners. On any Exception the input is returned
         * unchanged.
         */
        @JvmStatic
        fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap {
            return try {
                val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val color = Color.parseColor("#ff424242")
                val paint = Paint()
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rectF = RectF(rect)
                val round = radius
                paint.isAntiAlias = true
                // The canvas is cleared to transparent and the rounded mask is drawn; the bitmap
                // is then drawn with SRC_IN, so pixels survive only where the mask is, and the
                // mask's colour never shows.
                canvas.drawARGB(0, 0, 0, 0)
                paint.color = color
                canvas.drawRoundRect(rectF, round.toFloat(), round.toFloat(), paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, rect, rect, paint)
                output
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap
            }
        }

        /**
         * Crops the centred square whose side is the shorter dimension: a 400x300 bitmap gives a
         * side of 300 at x 50, y 0.
         */
        @JvmStatic
        fun cropSquareRounded(bitmap: Bitmap, radius: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val size = if (width > height) height else width
            val x = (width - size) / 2
            val y = (height - size) / 2
            val cropped = Bitmap.createBitmap(bitmap, x, y, size, size)
            return roundCorners(cropped, radius)
        }

        /**
         * Using the application context keeps the returned preferences from holding an Activity.
         */
        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences {
            return context.applicationContext.getSharedPreferences(
                "ad_mediation_prefs",
                Context.MODE_PRIVATE
            )
        }

        /**
         * Passes each argument to WidgetInstallActivity as an extra under a fixed key; with the
         * defaults, every flag except useProcessLimit is false and the id array is empty.
         */
        @JvmStatic
        fun startWidgetInstall(
            context: Context,
            widget: MyWidgetEntity,
            update: Boolean = false,
            multipleSize: Boolean = false,
            useProcessLimit: Boolean = true,
            needSaveAll: Boolean = false,
            currentWidgetIds: IntArray = IntArray(0),
            viaTheme: Boolean = false
        ) {
            val intent = Intent(context, WidgetInstallActivity::class.java).apply {
                putExtra("EXTRA_MyWidgetEntity", widget)
                putExtra("EXTRA_IS_UPDATE", update)
                putExtra("EXTRA_MULTIPLE_SIZE_DISPLAY", multipleSize)
                putExtra("EXTRA_CAN_USE", useProcessLimit)
                putExtra("EXTRA_NEED_SAVE_MY_WIDGET_ALL_SIZE", needSaveAll)
                putExtra("EXTRA_UPDATE_APP_WIDGET_IDS", currentWidgetIds)
                putExtra("EXTRA_FROM_THEME_INSTALL", viaTheme)
                addFlags(268435456)
            }
            context.startActivity(intent)
        }


        /**
         * Blurs the middle third at radius 24: a 900x600 source gives a 300x200 crop starting at
         * 300,200. When a side is under 3 pixels the crop size is 0, createBitmap throws and the
         * source is returned.
         */
        @JvmStatic
        fun blurCenterCrop(context: Context, source: Bitmap): Bitmap {
            return try {
                val cw = source.getWidth() / 3
                val ch = source.getHeight() / 3
                val cropped = Bitmap.createBitmap(
                    source,
                    (source.getWidth() - cw) / 2,
                    (source.getHeight() - ch) / 2,
                    cw,
                    ch
                )
                blurBitmap(context, cropped, 24f)
            } catch (e: Exception) {
                source
            }
        }

        /**
         * Follows the same API split as putPrefString, for a float.
         */
        @JvmStatic
        fun putPrefFloat(context: Context, key: String, value: Float) {
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.putFloat("ad_mediation_prefs", key, value)
            } else {
                getPrefs(context).edit().putFloat(key, value).apply()
            }
        }

        /**
         * The value comes before the key here, unlike the other put helpers, and PrefsUtil also
         * receives them in that order.
         */
        @JvmStatic
        fun putPrefInt(context: Context, value: Int, key: String) {
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.putInt(value, "ad_mediation_prefs", key)
            } else {
                getPrefs(context).edit().putInt(key, value).apply()
            }
        }
    }

    override fun getBufferClass(): Class<*> {
        return ByteBuffer::class.java
    }

    /**
     * Reports every input as unsupported.
     */
    override fun isFormatSupported(
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }

    /**
     * Returns true only for exactly "secure-playback" with "video/avc"; calling equals on the
     * literal makes a null feature return false, and capabilities are ignored.
     */
    override fun isSecurePlaybackAvc(feature: String?, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType)
    }

    override fun supportsFormat(format: Format): Boolean {
        return false
    }

    override fun wrapBytes(data: ByteArray): Any {
        return ByteBuffer.wrap(data)
    }

    /**
     * Returns 1 for every format, including null.
     */
    override fun getSupportLevel(format: Format?): Int {
        return 1
    }

    override fun create(container: MediaRequest): Any {
        // An Executor must be registered under BackgroundQualifier. A null lookup fails the
        // cast.
        val nullableExecutor = container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java))
        return (nullableExecutor as Executor).asCoroutineDispatcher()
    }

    /**
     * This method and getCodecInfoAt delegate to MediaCodecList, so indexes must lie in 0 until
     * getCodecCount().
     */
    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * callback must also be an ExceptionHandler, or the cast throws ClassCastException before
     * anything is posted.
     */
    override fun bindTask(
        engine: PlayerEngine,
        callback: PluginHandler
    ) {
        engine.eventBus
            .post(ExecutorPool.MAIN, PlayerCallback(callback as ExceptionHandler, null, 1))
    }

    /**
     * Every call throws, so callers must not ask this factory for any format.
     */
    override fun createSubtitleDecoder(format: Format): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun onFailure(exception: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception)
    }

    /**
     * Returns PaletteMultiHolder.sharedInstance, first storing a new PaletteMultiHolder(0) when it
     * reads as null. Each access is skipped once FailureRegistry lists the class, and an access
     * that throws reports the class there. If the final read is skipped or fails, casting null
     * throws. The lock is this instance, so the four companion presets do not lock one another
     * out.
     */
    @Synchronized
    override fun get(): PaletteMultiHolder {
        val clazz = PaletteMultiHolder::class.java
        val isInvalid = FailureRegistry.failedObjects.contains(clazz)
        var sharedInstance: PaletteMultiHolder? = null
        if (!isInvalid) {
            try {
                sharedInstance = PaletteMultiHolder.sharedInstance
            } catch (e: Throwable) {
                FailureRegistry.report(clazz, e)
                sharedInstance = null
            }
        }
        if (sharedInstance == null) {
            val instance = PaletteMultiHolder(0)
            if (!FailureRegistry.failedObjects.contains(clazz)) {
                try {
                    PaletteMultiHolder.sharedInstance = instance
                } catch (e: Throwable) {
                    FailureRegistry.report(clazz, e)
                }
            }
            // Cleared so that only the reread below decides the return value, picking up whatever
            // the shared field now holds.
            sharedInstance = null
        }
        if (!FailureRegistry.failedObjects.contains(clazz)) {
            try {
                sharedInstance = PaletteMultiHolder.sharedInstance
            } catch (e: Throwable) {
                FailureRegistry.report(clazz, e)
                sharedInstance = null
            }
        }
        return sharedInstance as PaletteMultiHolder
    }

    /**
     * Maps 7 to 6 and every other value, negatives included, to 3.
     */
    fun mapIndex(value: Int): Int {
        if (value == 7) {
            return 6
        }
        return 3
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    /**
     * None of the four companion presets uses code 7; the others fall back to the default
     * class-and-hash string.
     */
    override fun toString(): String {
        return when (this.code) {
            7 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    override fun build(multiFactory: MultiRoleHolder): LoadData {
        // The loader is built for GlideUrl to InputStream.
        return DelegatingFetcher(multiFactory.buildLoader(GlideUrl::class.java, InputStream::class.java), 1)
    }
}
