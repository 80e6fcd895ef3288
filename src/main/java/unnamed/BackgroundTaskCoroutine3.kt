/*
 * Bundles many small, unrelated jobs into one coroutine-shaped class. The stateIndex, fixed at
 * construction, picks which branch of invokeSuspend runs, and the three untyped slots noAd,
 * customEventInfo and latencyState carry that branch's inputs, which are cast back to concrete
 * types inside the branch. The secondary constructors pin the index and the slot order for
 * particular callers. create copies the task for each call, for some indices putting the received
 * value into the first slot, and invoke runs that copy at once and passes its result back only for
 * the indices that produce one. Branches cover mask bitmaps and cutouts, image and video export to
 * the gallery, file metadata caching, fragment UI updates, ad event handling and XML text reading.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetEntity
import com.live.wallpaper.theme.background.launcher.free.model.LoadState
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetWidgetBackgroundEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetWidgetStyleEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.elbelix.plugin.model.DiyControlPreviewConfig
import com.elbelix.plugin.views.LoadingIndicatorView
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControlUserConfig
import com.themekit.widgets.themes.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// One coroutine body per stateIndex; the three slots hold that task's inputs.
class BackgroundTaskCoroutine3(
    noAd: Any?,
    @JvmField val customEventInfo: Any?,
    @JvmField val latencyState: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val stateIndex: Int
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?>
{
    /**
     * First input slot, and the only mutable one. For indices 3, 6, 7, 8, 15, 16, 27 and 28,
     * create puts the value passed to it here instead of copying this one. Branches 15 and 27 read
     * it as a CoroutineScope and branch 28 as an event; the other branches in that set never read
     * it.
     */
    @JvmField
    var noAd: Any? = noAd

    /**
     * Install preview task (state 19). The owner goes to the first slot, the activity to the
     * second and the possibly null bitmap to the third, which is the order branch 19 casts them
     * in, not the parameter order.
     */
    constructor(
        owner: InstallFragment,
        bitmap: Bitmap?,
        activity: FragmentActivity,
        continuation: Continuation<Any?>?
    ) : this(owner, activity, bitmap, continuation, 19)

    /**
     * Cutout task (state 1): processor first, source second, mask third. Branch 1 treats each byte
     * of a mask row as one pixel, so the mask is expected to hold one byte per pixel, as the
     * ALPHA_8 bitmaps built by branch 0 do.
     */
    constructor(
        mask: Bitmap,
        generator: CutoutProcessor,
        source: Bitmap,
        continuation: Continuation<Any?>?
    ) : this(generator, source, mask, continuation, 1)

    /**
     * Blurred background task (state 3). The first slot is passed as null because create replaces
     * it for this index; the fragment goes second and the bitmap third.
     */
    constructor(
        bitmap: Bitmap?,
        fragment: DiyControlFragment,
        continuation: Continuation<Any?>?
    ) : this(null, fragment, bitmap, continuation, 3)

    /**
     * Click resolution task (state 29, handled by the final else branch): bridge, target name and
     * listener in slot order.
     */
    constructor(
        bridge: ScriptBridge,
        name: String,
        continuation: Continuation<Any?>?,
        listener: ClickListener
    ) : this(bridge, name, listener, continuation, 29)

    /**
     * Two-input form for branches that don't use the first slot, or that get it from create; the
     * first slot starts as null and the given index selects the branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        continuation: Continuation<Any?>?,
        stateIndex: Int
    ) : this(null, first, second, continuation, stateIndex)

    /**
     * XML text task (state 27). The parser goes second and the holder that receives the text goes
     * third. create fills the first slot with the scope that branch 27 checks before parsing.
     */
    constructor(
        parser: XmlPullParser,
        continuation: Continuation<Any?>?,
        holder: ValueHolder
    ) : this(null, parser, holder, continuation, 27)

    /**
     * Gives Java callers a static way to run the install step without building a coroutine; the
     * task is created with a null continuation and only its branch runs.
     */
    companion object {
        /** Runs the install preview step (state 19) at once on the calling thread. */
        @JvmStatic
        fun run(fragment: InstallFragment, bitmap: Bitmap?, activity: FragmentActivity): Any? =
            BackgroundTaskCoroutine3(fragment, bitmap, activity, null).invokeSuspend(Unit)
    }

    /**
     * A failed Result is rethrown by getOrThrow before any branch runs; a success is unwrapped and
     * handed to the raw overload.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.getOrThrow())

    /**
     * Every branch runs synchronously, with no suspension point. A return inside a branch leaves
     * this method directly with that value, skipping the branch's final expression.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(p0: Any?): Any? {
        return when(stateIndex) {
            0 -> {
                // Converts the 0..1 float mask into an ALPHA_8 bitmap
                val values = customEventInfo as FloatBuffer
                // Only the source's size is used here. The float buffer must hold at least width
                // times height values in row order; otherwise get throws BufferUnderflowException
                // partway through.
                val source = latencyState as Bitmap
                val width = source.width
                val height = source.height
                val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
                // rowBytes can be larger than width because of row padding, so each row starts at
                // y times rowBytes. The padding bytes keep the array's initial zero. The buffer is
                // rewound first so reading always starts at its first value, even if it was read
                // before.
                val rowBytes = mask.rowBytes
                val bytes = ByteArray(rowBytes * height)
                (values as Buffer).rewind()
                for (y in 0 until height) {
                    val rowStart = y * rowBytes
                    for (x in 0 until width) {
                        // Rounds to the nearest level and clamps: 0.5 gives 127.5 plus 0.5, which
                        // is 128; 1.2 clamps to 255 and negatives to 0. toByte stores 128 to 255
                        // as negative bytes, and the bitmap reads them back as unsigned alpha.
                        bytes[rowStart + x] = (values.get() * 255.0f + 0.5f).toInt().coerceIn(0, 255).toByte()
                    }
                }
                mask.copyPixelsFromBuffer(ByteBuffer.wrap(bytes))
                mask
            }
            // Crops the source to the mask's non-zero area, keeps only the masked pixels and saves
            // the result as a PNG. With an empty mask it saves the whole source instead. If saving
            // fails it returns null.
            1 -> {
                val source = customEventInfo as Bitmap
                val mask = latencyState as Bitmap
                val rowBytes = mask.rowBytes
                val bytes = ByteArray(mask.height * rowBytes)
                // The array has exactly rowBytes times height bytes, the size copyPixelsToBuffer
                // needs for this bitmap, so one wrap covers every row.
                mask.copyPixelsToBuffer(ByteBuffer.wrap(bytes))
                // The box starts inverted, with left and top at the far edges and right and bottom
                // at -1, so the first non-zero pixel sets all four. A right still at -1 after the
                // scan means no pixel was found.
                var left = mask.width
                var top = mask.height
                var right = -1
                var bottom = -1
                for (y in 0 until mask.height) {
                    val rowStart = y * rowBytes
                    for (x in 0 until mask.width) {
                        if (bytes[rowStart + x].toInt() != 0) {
                            if (x < left) left = x
                            if (x > right) right = x
                            if (y < top) top = y
                            // Rows are scanned top to bottom, so the latest matching row is always
                            // the largest y and needs no comparison. For non-zero pixels at x 10
                            // to 19 and y 5 to 9, the box becomes Rect(10, 5, 20, 10), since right
                            // and bottom are exclusive.
                            bottom = y
                        }
                    }
                }
                // Bounds of the non-empty mask pixels, or null when the mask is empty
                val bounds = if (right < 0) null else Rect(left, top, right + 1, bottom + 1)
                val context = (noAd as CutoutProcessor).app
                if (bounds == null) {
                    // Empty mask: the full source is saved and reported with the flag false. If
                    // the save returns null, control falls through to the null at the end of the
                    // branch.
                    val file = BitmapUtils.saveBitmap(context, source)
                    if (file != null) {
                        return CutoutResult(file.absolutePath, false)
                    }
                } else {
                    // runCatching turns any exception from cropping, scaling or writing into null,
                    // which also ends in the branch's final null.
                    val file = runCatching {
                        // Pads the box by 2 percent of its longer side and clamps it to the
                        // source. A 300 by 200 box gets round(6.0), which is 6 px on each side,
                        // except where an edge of the source is closer.
                        val padding = (max(bounds.width(), bounds.height()) * 0.02f).roundToInt()
                        val area = Rect(
                            max(bounds.left - padding, 0),
                            max(bounds.top - padding, 0),
                            min(bounds.right + padding, source.width),
                            min(bounds.bottom + padding, source.height)
                        )
                        val cropped = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(cropped)
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                        // The mask is drawn first so its alpha forms the destination. Under SRC_IN
                        // the source then shows only where that alpha is non-zero, weighted by it,
                        // which leaves the surroundings transparent. Both draws are shifted by the
                        // area's top-left corner so the crop starts at the origin.
                        canvas.drawBitmap(mask, -area.left.toFloat(), -area.top.toFloat(), paint)
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(source, -area.left.toFloat(), -area.top.toFloat(), paint)
                        // Keep the saved cutout within 512 px on its longest side
                        val longest = max(cropped.width, cropped.height)
                        // A 1024 by 600 crop gives a scale of 0.5 and an output of 512 by 300. The
                        // max with 1 keeps a very thin side from rounding down to zero pixels.
                        val output = if (longest <= 512) {
                            cropped
                        } else {
                            val scale = 512.0f / longest
                            Bitmap.createScaledBitmap(
                                cropped,
                                max((cropped.width * scale).roundToInt(), 1),
                                max((cropped.height * scale).roundToInt(), 1),
                                true
                            )
                        }
                        // createScaledBitmap can hand back the input when no scaling happens, so
                        // the crop is recycled only when a separate scaled copy exists.
                        if (output !== cropped) {
                            cropped.recycle()
                        }
                        val cutoutDir = File(context.filesDir, "cutout")
                        cutoutDir.mkdirs()
                        // A random UUID name keeps new cutouts from overwriting earlier ones in
                        // the shared cutout directory. If the directory can't be created, opening
                        // the stream throws and runCatching turns that into null.
                        val cutoutFile = File(cutoutDir, "${UUID.randomUUID()}.png")
                        try {
                            // PNG keeps the transparency that SRC_IN produced; the quality value
                            // has no effect on a lossless format.
                            FileOutputStream(cutoutFile).use { output.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        } finally {
                            // The bitmap is recycled whether or not the write succeeds, because
                            // only the file path leaves this branch.
                            output.recycle()
                        }
                        cutoutFile
                    }.getOrNull()
                    if (file != null) {
                        // The true flag marks a result made from an actual cutout, as opposed to
                        // the whole-source fallback above.
                        return CutoutResult(file.absolutePath, true)
                    }
                }
                null
            }
            // Applies a loaded preview config to the DIY control fragment and rebuilds its preview
            // view. Nothing happens unless the fragment has a view and is added.
            2 -> {
                var config = customEventInfo as DiyControlPreviewConfig
                val fragment = noAd as DiyControlFragment
                if (fragment.view != null && fragment.isAdded) {
                    fragment.previewConfig = (customEventInfo as DiyControlPreviewConfig).copy()
                    val pending = fragment.restoredState
                    // A pending restored state takes precedence over the loaded config. It is
                    // cleared first so it is applied only once, and its fields are copied onto the
                    // fragment.
                    if (pending != null) {
                        fragment.restoredState = null
                        val backgroundPath = pending.unblurredBackgroundUri
                        fragment.shape = pending.shape
                        fragment.svgAlpha = pending.svgAlpha
                        fragment.svgBaseColor = DiyControlPreviewConfig.normalizeColor(pending.svgBaseColor)
                        fragment.fontColor = DiyControlPreviewConfig.normalizeColor(pending.fontColor)
                        // Background precedence: the state's background, then its unblurred
                        // background, then the loaded config's background.
                        fragment.background = pending.backgroundUri ?: backgroundPath ?: config.background
                        fragment.unblurredBackground = backgroundPath
                        // Blur starts off here; it is applied again further down, and only when
                        // the saved state was blurred.
                        fragment.isBlurred = false
                        fragment.currentTab = pending.status
                        fragment.pushConfigToPreview()
                    } else {
                        // Without a pending state, the loaded config is applied as it is.
                        fragment.applyConfig(config)
                    }
                    // After a restore, the config that drives the preview is rebuilt from the
                    // fragment's updated fields, so the view shows the restored values rather than
                    // the loaded ones.
                    if (pending != null) {
                        config = DiyControlPreviewConfig(
                            fragment.shape,
                            fragment.svgAlpha,
                            DiyControlPreviewConfig.normalizeColor(fragment.svgBaseColor),
                            DiyControlPreviewConfig.normalizeColor(fragment.fontColor),
                            fragment.background
                        )
                    }
                    AdHelper.FOUR_TYPE.prepare()
                    val activity = latencyState as FragmentActivity
                    // A new preview view is built on every call. It is detached from any parent,
                    // then replaces everything in the container and fills it, since -1 is
                    // MATCH_PARENT in both directions.
                    val controlView = DiyControlPreview(activity)
                    controlView.applyUserConfig(
                        DiyControlUserConfig(config.shape, config.svgColor(), config.fontColor, config.background)
                    )
                    fragment.previewView = controlView
                    (controlView.parent as? ViewGroup)?.removeView(controlView)
                    fragment.binding.previewContainer.removeAllViews()
                    fragment.binding.previewContainer.addView(controlView, FrameLayout.LayoutParams(-1, -1))
                    // The tab panel and selection are refreshed only after a restore. toggleBlur
                    // runs only when the saved state was blurred, its unblurred path is non-empty
                    // and the fragment reports a custom background.
                    if (pending != null) {
                        fragment.showPanelForTab()
                        fragment.refreshSelectedTab()
                        if (pending.isBackgroundBlurred) {
                            val path = pending.unblurredBackgroundUri
                            if (!path.isNullOrEmpty() && fragment.hasCustomBackground()) {
                                fragment.toggleBlur()
                            }
                        }
                    }
                }
                Unit
            }
            // Installs a freshly blurred background bitmap. The fragment takes ownership: its
            // previous cached bitmap is recycled first, then the new one is cached and shown, blur
            // marked on, and the icon, preview and callback updated in that order.
            3 -> {
                val fragment = customEventInfo as DiyControlFragment
                val bitmap = latencyState as Bitmap?
                if (bitmap != null) {
                    if (fragment.view != null && fragment.isAdded) {
                        fragment.recycleCachedBitmap()
                        fragment.cachedBitmap = bitmap
                        fragment.background = bitmap
                        fragment.isBlurred = true
                        fragment.updateBlurIcon()
                        fragment.pushConfigToPreview()
                        fragment.updateCallback()
                    } else if (!bitmap.isRecycled) {
                        // If the fragment no longer has a view or isn't added, nothing else holds
                        // the bitmap, so it is recycled here; any error while recycling is
                        // ignored.
                        try {
                            bitmap.recycle()
                        } catch (e: Throwable) {
                        }
                    }
                }
                Unit
            }
            // Passes the received uri and image info to the loader's listener, along with the
            // loader itself. Nothing happens when no listener is set.
            4 -> {
                val session = noAd as AsyncLoader
                session.listener?.onUriReceived(session, customEventInfo as Uri?, latencyState as LoadedImageInfo?)
                Unit
            }
            // Runs the exporters in the fixed order of ExportTarget.ORDERED_KEYS, not the map's
            // insertion order, and collects the absolute paths of the files they produce.
            5 -> {
                val keys = ExportTarget.ORDERED_KEYS as Iterable<String>
                val exporters = noAd as LinkedHashMap<String, FileExporter>
                val activity = customEventInfo as FragmentActivity
                val target = latencyState as ExportTarget
                val paths = ArrayList<String>()
                // Keys without an exporter and exporters that return null are skipped, so the list
                // can be shorter than the key list or empty.
                for (key in keys) {
                    val path = exporters[key]?.export(activity, target.settings)?.absolutePath
                    if (path != null) {
                        paths.add(path)
                    }
                }
                paths
            }
            // Compresses one image item into the gallery and reports the outcome as a CopyResult.
            // The size comes from the item, the provider or the file descriptor, in that order.
            // PNG input is kept as it is. Other input is decoded, turned upright from its EXIF
            // orientation, and compressed at quality 70; it is written to a new gallery entry only
            // if it ends up smaller than the original.
            6 -> {
                var outputMime = "image/jpeg"
                val compressor = latencyState as ImageCompressor
                val context = compressor.context as Context
                val item = customEventInfo as CleanFileItem
                val name = item.displayName
                val uriString = item.thumbnailKey
                var result: CopyResult? = null
                // A null or blank thumbnailKey gives missing uri, and one that Uri.parse rejects
                // gives invalid uri.
                if (uriString != null && !uriString.isBlank()) {
                    val uri = runCatching { Uri.parse(uriString) }.getOrNull()
                    if (uri == null) {
                        result = CopyFailure("invalid uri")
                    } else {
                        // A size of zero or less on the item counts as unknown and starts the
                        // fallbacks.
                        var size: Long? = item.sizeBytes.takeIf { it > 0L }
                        if (size == null) {
                            // Fall back to the provider's reported size, then to the file descriptor length
                            val querySize = runCatching {
                                // Reads only the _size column from the first row and accepts a
                                // positive value. An empty cursor, a missing column, a null cursor
                                // or an exception all give null.
                                context.contentResolver.query(uri, arrayOf("_size"), null, null, null)?.use { cursor ->
                                    if (cursor.moveToFirst()) {
                                        val columnIndex = cursor.getColumnIndex("_size")
                                        if (columnIndex >= 0) {
                                            cursor.getLong(columnIndex).takeIf { it > 0L }
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }
                            }.getOrNull()
                            if (querySize != null) {
                                size = querySize
                            } else {
                                size = runCatching {
                                    // Second fallback: the asset descriptor's length, which can be
                                    // -1 when the provider doesn't know it, hence the check for
                                    // values of zero or less.
                                    context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
                                }.getOrNull()
                                if (size == null || size <= 0L) {
                                    size = null
                                }
                            }
                            if (size == null) {
                                // Without a size there is nothing to compare the compressed output
                                // with, so the item fails here, returning straight out of the
                                // method.
                                return CopyFailure("unknown size")
                            }
                        }
                        val originalSize: Long = size
                        // The MIME type comes from the resolver, then from the display name, then
                        // from the item path. It can still be null after all three, and a null
                        // type is not PNG.
                        var type = context.contentResolver.getType(uri)
                        if (type == null) {
                            type = ImageCompressor.guessMimeType(name)
                            if (type == null) {
                                type = ImageCompressor.guessMimeType(item.path)
                            }
                        }
                        if (type.equals("image/png", ignoreCase = true)) {
                            // PNG input is not recompressed; keepOriginal receives the uri, name,
                            // original size and type.
                            result = compressor.keepOriginal(uri, item.displayName, originalSize, type!!)
                        } else {
                            val resolverContext = compressor.context as Context
                            // A missing stream or a decoding error becomes null, and then the
                            // decode failed result.
                            val decoded: Bitmap? = try {
                                resolverContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                            } catch (e: Throwable) {
                                null
                            }
                            val bitmap: Bitmap? = if (decoded == null) {
                                null
                            } else {
                                // A new stream is opened because decoding consumed the first one.
                                // A missing or unreadable orientation falls back to 1, meaning no
                                // change.
                                val orientation = runCatching {
                                    resolverContext.contentResolver.openInputStream(uri)?.use {
                                        ExifInterface(it).getAttributeInt("Orientation", 1)
                                    }
                                }.getOrNull() ?: 1
                                val matrix = Matrix()
                                // Maps the EXIF orientation values 2 to 8 to flips and rotations.
                                // For 6, the image turns 90 degrees clockwise, so a 4000 by 3000
                                // decode becomes 3000 by 4000. Other values leave the matrix as
                                // identity, and the decode is used as it is.
                                when (orientation) {
                                    2 -> matrix.postScale(-1.0f, 1.0f)
                                    3 -> matrix.postRotate(180.0f)
                                    4 -> matrix.postScale(1.0f, -1.0f)
                                    5 -> {
                                        matrix.postRotate(90.0f)
                                        matrix.postScale(-1.0f, 1.0f)
                                    }
                                    6 -> matrix.postRotate(90.0f)
                                    7 -> {
                                        matrix.postRotate(-90.0f)
                                        matrix.postScale(-1.0f, 1.0f)
                                    }
                                    8 -> matrix.postRotate(-90.0f)
                                }
                                var oriented: Bitmap = decoded
                                if (!matrix.isIdentity) {
                                    val rotated = runCatching {
                                        Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                                    }.getOrNull()
                                    // createBitmap can return its input, so the decoded bitmap is
                                    // recycled only when a new one was made. If the transform
                                    // fails, the unrotated bitmap is kept.
                                    if (rotated != null && rotated !== decoded) {
                                        decoded.recycle()
                                        oriented = rotated
                                    }
                                }
                                oriented
                            }
                            if (bitmap == null) {
                                result = CopyFailure("decode failed")
                            } else {
                                try {
                                    // WebP input is written again as WebP, using WEBP_LOSSY from
                                    // API 30 and the older WEBP constant below it. Every other
                                    // type becomes JPEG.
                                    val format = if (type.equals("image/webp", ignoreCase = true)) {
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            Bitmap.CompressFormat.WEBP_LOSSY
                                        } else {
                                            Bitmap.CompressFormat.WEBP
                                        }
                                    } else if (!type.equals("image/jpeg", ignoreCase = true)
                                        && !type.equals("image/jpg", ignoreCase = true)) {
                                        Bitmap.CompressFormat.JPEG
                                    } else {
                                        Bitmap.CompressFormat.JPEG
                                    }
                                    // outputMime starts as image/jpeg and becomes image/webp for
                                    // the WebP formats; the file extension below follows the same
                                    // format.
                                    when (format) {
                                        Bitmap.CompressFormat.PNG -> outputMime = "image/png"
                                        Bitmap.CompressFormat.JPEG -> {}
                                        else -> if (Build.VERSION.SDK_INT >= 30
                                            && (format == Bitmap.CompressFormat.WEBP_LOSSY
                                                    || format == Bitmap.CompressFormat.WEBP_LOSSLESS)
                                            || format == Bitmap.CompressFormat.WEBP) {
                                            outputMime = "image/webp"
                                        }
                                    }
                                    val extension = when (format) {
                                        Bitmap.CompressFormat.PNG -> "png"
                                        Bitmap.CompressFormat.JPEG -> "jpg"
                                        else -> "webp"
                                    }
                                    // The display name's extension is swapped: photo.heic becomes
                                    // photo.jpg. A name without a dot keeps all its text, and a
                                    // blank base such as the one from .heic becomes image.
                                    val baseName = name.substringBeforeLast('.', name)
                                    val fileName = "${if (baseName.isBlank()) "image" else baseName}.$extension"
                                    val stream = ByteArrayOutputStream()
                                    // Compresses into memory first so the byte count can be
                                    // compared with the original before anything reaches the
                                    // gallery.
                                    if (!bitmap.compress(format, 70, stream)) {
                                        result = CopyFailure("compress failed")
                                    } else {
                                        val bytes = stream.toByteArray()
                                        val compressedSize = bytes.size.toLong()
                                        if (compressedSize >= originalSize) {
                                            // Compression did not help: keep the original
                                            result = compressor.keepOriginal(uri, item.displayName, originalSize, type ?: outputMime)
                                        } else {
                                            // Opens a gallery entry under the rebuilt name and
                                            // output MIME type; null gives create media entry
                                            // failed.
                                            val entry = (compressor.mediaStore as GalleryWriter).openEntry(fileName, outputMime)
                                            if (entry == null) {
                                                result = CopyFailure("create media entry failed")
                                            } else {
                                                // The bytes are written and the stream closed before
                                                // commit. Any exception during writing or committing
                                                // calls abort on the entry and becomes a failure
                                                // carrying the exception's message.
                                                result = try {
                                                    (entry.output as OutputStream).use { it.write(bytes) }
                                                    entry.commit(compressedSize)
                                                    // A 2,000,000-byte original compressed to 600,000
                                                    // bytes reports 1,400,000 bytes saved, together with
                                                    // the new entry's uri and the compressed size.
                                                    CopySuccess(
                                                        max(originalSize - compressedSize, 0L),
                                                        entry.uri as Uri,
                                                        compressedSize
                                                    )
                                                } catch (e: Throwable) {
                                                    entry.abort()
                                                    CopyFailure(e.message ?: "write failed")
                                                }
                                            }
                                        }
                                    }
                                } finally {
                                    // The working bitmap is recycled on every path after decoding,
                                    // including compression failure and exceptions.
                                    bitmap.recycle()
                                }
                            }
                        }
                    }
                } else {
                    result = CopyFailure("missing uri")
                }
                result
            }
            // Looks up metadata for a file: first the store's in-memory cache, then the JSON
            // sidecar file, and as a last resort a default entry built from the file itself. All
            // of it runs under store.lock, so the check and the fill of the cache happen together.
            // A file that doesn't exist gives null.
            7 -> {
                val file = customEventInfo as File
                var metadata: MediaFileMetadata? = null
                if (file.exists()) {
                    val store = latencyState as FileMetadataStore
                    synchronized(store.lock) {
                        var cached = store.cache[file.name] as MediaFileMetadata?
                        if (cached == null) {
                            cached = try {
                                val metadataFile = FileMetadataStore.metadataFileFor(file)
                                // A missing or empty sidecar counts as absent, and errors while
                                // reading or parsing it also give null rather than an exception.
                                if (metadataFile.exists() && metadataFile.length() != 0L) {
                                    FileMetadataStore.fromJson(JSONObject(metadataFile.readText()))
                                } else {
                                    null
                                }
                            } catch (e: Throwable) {
                                null
                            }
                            if (cached == null) {
                                // No stored metadata: build a default entry from the file itself
                                val created = try {
                                    val length = file.length()
                                    // The default entry takes the file's length, an empty string,
                                    // zero for the next long and for both millisecond durations,
                                    // and the file's last-modified time for both dates.
                                    MediaFileMetadata(
                                        file,
                                        "",
                                        length,
                                        0L,
                                        0.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds,
                                        0.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds,
                                        Date(file.lastModified()),
                                        Date(file.lastModified())
                                    )
                                } catch (e: Throwable) {
                                    null
                                }
                                if (created != null) {
                                    // The created entry goes through store.put and is returned
                                    // directly, leaving the lock and the method, so the cache.put
                                    // below is skipped here. If building the entry failed, the
                                    // null is returned instead.
                                    store.put(created)
                                }
                                return created
                            }
                            // Entries read from disk are cached under the file's name only, so
                            // later calls for that name skip the disk.
                            store.cache.put(file.name, cached)
                        }
                        metadata = cached
                    }
                }
                metadata
            }
            // Writes a metadata entry as JSON with a two-space indent into its sidecar file,
            // replacing what was there. Errors from serializing or writing are swallowed, so
            // callers can't tell whether the save happened.
            8 -> {
                val store = customEventInfo as FileMetadataStore
                val metadata = latencyState as MediaFileMetadata
                try {
                    val metadataFile = FileMetadataStore.metadataFileFor(metadata.file)
                    val json = store.toJson(metadata).toString(2)
                    metadataFile.writeText(json)
                } catch (e: Throwable) {
                }
                Unit
            }
            // Swaps the loading indicator for the list and submits the items. The count reported
            // to the listener is the size of the third slot's list, not of the submitted one.
            9 -> {
                val fragment = noAd as ContentListFragment
                (fragment.requireBinding().loadingView as LoadingIndicatorView).visibility = View.GONE
                (fragment.requireBinding().listView as RecyclerView).visibility = View.VISIBLE
                fragment.requireAdapter().submitItems(customEventInfo as List<*>)
                fragment.itemsListener?.onItemsLoaded((latencyState as List<*>).size)
                Unit
            }
            10 -> {
                val widgetItem = customEventInfo as WidgetDetailItem
                val petImageBinding = latencyState as PetWidgetPreview
                val petImageContext = petImageBinding.activity

                mutableListOf(noAd as String)
                val petStatusQuery = ArrayList<Any?>()
                var petStatus: PetStatusEntity? = null
                if (petStatusQuery.isEmpty()) return Unit else petStatus =
                    petStatusQuery.first() as PetStatusEntity

                petStatus.petType
                val petQuery = ArrayList<Any?>()
                var pet: PetEntity? = null
                if (petQuery.isEmpty()) return Unit else pet = petQuery.first() as PetEntity

                var image = ""; var widgetBackgrounds = ""
                when (widgetItem.size) {
                    1 -> {
                        image = petStatus.smallWidgetStyle
                        widgetBackgrounds = petStatus.smallWidgetBackground
                    }

                    2 -> {
                        image = petStatus.mediumWidgetStyle
                        widgetBackgrounds = petStatus.mediumWidgetBackground
                    }

                    3 -> {
                        image = petStatus.largeWidgetStyle
                        widgetBackgrounds = petStatus.largeWidgetBackground
                    }
                }

                mutableListOf(image)
                val widgetStyleQuery = ArrayList<Any?>()
                mutableListOf(widgetBackgrounds)
                val backgroundQuery = ArrayList<Any?>()

                var widgetStyle: PetWidgetStyleEntity? = null
                var background: PetWidgetBackgroundEntity? = null
                if (widgetStyleQuery.isEmpty() || backgroundQuery.isEmpty()) {
                    return Unit
                } else {
                    widgetStyle = widgetStyleQuery.first() as PetWidgetStyleEntity
                    background = backgroundQuery.first() as PetWidgetBackgroundEntity
                }

                var petActions = ""; var widgetBackgroundImg = ""
                when (widgetItem.size) {
                    1 -> {
                        petActions = widgetStyle.small
                        widgetBackgroundImg = background.small
                    }

                    2 -> {
                        petActions = widgetStyle.medium
                        widgetBackgroundImg = background.medium
                    }

                    3 -> {
                        petActions = widgetStyle.large
                        widgetBackgroundImg = background.large

                        // Adjust layout margins for large widget
                        val params =
                            petImageBinding.petImage.layoutParams as ViewGroup.MarginLayoutParams
                        val margin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            50f,
                            petImageContext.resources.displayMetrics
                        ).toInt()
                        params.setMargins(margin, margin, margin, margin)
                        petImageBinding.petImage.layoutParams = params
                    }
                }
                // Load pet actions image
                (Glide.with(petImageContext).load(petActions)
                    .transform(RoundedCorners(30)))
                    .into(petImageBinding.styleImage)

                // Load widget background image
                (Glide.with(petImageContext).load(widgetBackgroundImg)
                    .transform(RoundedCorners(30)))
                    .into(petImageBinding.backgroundImage)
                if (petStatus.incubationSuccessful == 0) {
                    val imgResId = if (pet.level == 0) {
                        R.drawable.img_common_egg
                    } else {
                        R.drawable.img_advanced_egg
                    }
                    (Glide.with(petImageContext).load(imgResId)
                        .transform(RoundedCorners(30)))
                        .into(petImageBinding.petImage)
                } else {
                    val thumbUrl = pet.thumbUrl

                    (Glide.with(petImageContext).load(thumbUrl)
                        .transform(RoundedCorners(30)))
                        .into(petImageBinding.petImage)
                }
                Unit
            }
            // Calls the stored two-argument function with the holder's value and a flag that is
            // true unless the third slot holds a ResultState.
            11 -> {
                (noAd as (Any?, Boolean) -> Any?).invoke((customEventInfo as ValueHolder).value, latencyState !is ResultState<*>)
                Unit
            }
            // Same call as branch 11: the holder's value, plus true unless the third slot is a
            // ResultState.
            12 -> {
                (noAd as (Any?, Boolean) -> Any?).invoke((customEventInfo as ValueHolder).value, latencyState !is ResultState<*>)
                Unit
            }
            // Stores the load result on the search fragment and sets the load state from whether
            // it is a LoadSuccess. Results or the error view are shown only while the page is
            // visible; a hidden page only gets its state updated.
            13 -> {
                val fragment = noAd as SearchFragment
                val result = customEventInfo as LoadResult
                fragment.lastResult = result
                val success = result is LoadSuccess
                fragment.loadState = if (success) LoadState.Success else LoadState.Error()
                if (fragment.isPageVisible) {
                    if (success) {
                        fragment.showResults(latencyState as FragmentActivity)
                    } else {
                        fragment.showError(result)
                    }
                }
                Unit
            }
            // A null resource type opens the update notice dialog. Otherwise MainActivity starts
            // with a type extra naming the section, and the transition animation is turned off.
            14 -> {
                val fragment = customEventInfo as SearchFragment
                val titleType = noAd as ResourceType?
                if (titleType == null) {
                    UpdateNotifyDialogFragment().show(fragment.childFragmentManager, "search_notify_update")
                } else {
                    val activity = latencyState as Activity
                    when (titleType) {
                        ResourceType.WALLPAPER -> {
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.putExtra("type", "wallpaper")
                            activity.startActivity(intent)
                            activity.overridePendingTransition(0, 0)
                        }
                        ResourceType.WIDGET -> {
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.putExtra("type", "widget")
                            activity.startActivity(intent)
                            activity.overridePendingTransition(0, 0)
                        }
                        ResourceType.CONTROL -> {
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.putExtra("type", "control")
                            activity.startActivity(intent)
                            activity.overridePendingTransition(0, 0)
                        }
                        ResourceType.THEME -> {
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.putExtra("type", "theme")
                            activity.startActivity(intent)
                            activity.overridePendingTransition(0, 0)
                        }
                        ResourceType.ICON -> {
                            // The icon section opens only when the remote config enables the icon
                            // content type; the transition is turned off either way.
                            val config = RemoteConfig.get()
                            if (config.enabledFeatures.contains(ContentType.ICON)) {
                                val intent = Intent(activity, MainActivity::class.java)
                                intent.putExtra("type", "icon")
                                activity.startActivity(intent)
                            }
                            activity.overridePendingTransition(0, 0)
                        }
                        else -> {
                            // Other resource types start no activity.
                            RemoteConfig.get()
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                }
                // Runs after every outcome above: clearing is enabled again, the empty view and
                // progress bar are hidden, and the list is shown.
                fragment.binding.searchClear.isEnabled = true
                fragment.binding.emptyView.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.binding.progressBar.visibility = View.GONE
                Unit
            }
            15 -> {
                // The scope here is the one create placed in the first slot. Once it is no longer
                // active, the result is dropped instead of being handled.
                if ((noAd as CoroutineScope).isActive) {
                    (customEventInfo as SearchFragment).handleResult(latencyState as LoadResult)
                }
                Unit
            }
            // Copies a file into its own directory under a name built from the fragment's list
            // type key and the current time, such as view_all_<key>_<millis>.jpg, overwriting any
            // file of that name.
            16 -> {
                val file = File(customEventInfo as String)
                var copy: File? = null
                if (file.isFile) {
                    val parentFile = file.parentFile
                    val builder = StringBuilder("view_all_")
                    val listType = (latencyState as ViewAllFragment).listType
                    val target = File(
                        parentFile,
                        builder.append(listType.key).append('_').append(System.currentTimeMillis()).append(".jpg")
                            .toString()
                    )
                    // If the source isn't a regular file, the result is null. If the copy throws,
                    // the result is also null and the target is deleted so no partial file stays
                    // behind.
                    copy = runCatching {
                        file.copyTo(target, true)
                        target
                    }.getOrNull()
                    if (copy == null) {
                        target.delete()
                    }
                }
                copy
            }
            // Copies a video file into a new gallery entry with MIME type video/mp4 and returns
            // the entry's uri. It returns null when no entry can be opened, or when the copy
            // fails, in which case the entry is aborted.
            17 -> {
                val mediaStore = (noAd as VideoExporter).mediaStore as GalleryWriter

                val videoFile = customEventInfo as File
                val displayName = latencyState as String

                // Create the output entry for the video file
                val entry = mediaStore.openEntry(displayName, "video/mp4") ?: return null

                // Copy the video bytes into the entry's output stream
                return try {
                    val output = entry.output as OutputStream
                    // Copies with an 8 KiB buffer. Both streams are closed by use before commit,
                    // which gets the source file's length as the size.
                    output.use { out ->
                        FileInputStream(videoFile).use { input ->
                            input.copyTo(out, 8192)
                        }
                    }

                    // Finalize the entry
                    entry.commit(videoFile.length())
                    entry.uri as Uri
                } catch (e: Throwable) {
                    // Discard the entry on error
                    entry.abort()
                    null
                }
            }
            // When the activity is destroyed or finishing, the holder's value is cleared and no UI
            // is touched.
            18 -> {
                val holder = customEventInfo as ValueHolder
                val activity = noAd as Activity
                // Skip UI handling if activity is destroyed or finishing
                if (activity.isDestroyed || activity.isFinishing) {
                    holder.value = null
                    return Unit
                }

                val list = holder.value as Collection<*>?
                if (!list.isNullOrEmpty()) {
                    // A non-empty list replaces the adapter's items and refreshes it; a null or
                    // empty one shows the download failed toast.
                    val adapter = latencyState as ItemsAdapter
                    adapter.items = holder.value as List<*>
                    adapter.refresh()
                } else {
                    // Show failure toast on empty or missing result
                    Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show()
                }
                Unit
            }
            19 -> {
                // The progress bar is hidden before the bitmap is checked, so loading ends in both
                // outcomes. The toast uses the activity from the second slot.
                val fragment = noAd as InstallFragment
                // Ensure fragment is still attached to an activity
                if (!fragment.isAdded) return Unit

                // Hide loading UI
                ((fragment.binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.GONE

                // Guard: abort if no bitmap was produced
                val bitmap = latencyState as Bitmap? ?: run {
                    Toast.makeText(
                        customEventInfo as FragmentActivity,
                        R.string.download_failed_unzip,
                        Toast.LENGTH_LONG
                    ).show()
                    return Unit
                }

                // Cache decoded bitmap
                fragment.previewBitmap = bitmap

                // Update UI with the preview image
                ((fragment.binding.secondary as InstallPanelBinding).previewImage as ImageView).setImageBitmap(bitmap)
                Unit
            }
            20 -> {
                val base64 = customEventInfo as Base64Image
                val options = latencyState as BitmapFactory.Options

                // Decodes the base64 text, then the bytes with the caller's options. A null byte
                // array, a decode exception and a null bitmap all end in the same failure Result,
                // so callers get a Result rather than an exception.
                val bytes = Base64Decoder.decode(2, base64.data)
                var bitmap: Bitmap? = null
                if (bytes != null) {
                    try {
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                    } catch (e: Throwable) {
                    }
                }
                if (bitmap == null) {
                    Result.failure<Bitmap>(Exception("Can't decode image from base64"))
                } else {
                    Result.success(bitmap)
                }
            }
            21 -> {
                val loader = customEventInfo as AssetImageLoader
                val listener = latencyState as ImageLoadListener

                // Uses only the first url of the asset; first throws if the list is empty.
                val url = (noAd as MediaAsset).urls.first() as String

                val options = DownloadOptions(0)
                val error = LoadError("Uri is null", 3)
                val headers = HashMap<String, String>()
                val params = HashMap<String, String>()

                // The callback dispatcher carries the listener, a preset error, and the loader's
                // scope and dispatchers into the download task.
                val callback = LoadCallbackDispatcher(listener, error, loader.scope, loader.dispatchers)
                val task = ImageDownloadTask(url, headers, params, options, callback)

                val executor = ImageDownloadTask.DEFAULT_EXECUTOR

                // Cancel the previous run if one is still tracked
                val previousExecutor = task.executor
                // If the task already tracks an executor and a runner, that run is cancelled with
                // interruption before the new runner is attached.
                val previousRunner = task.runner
                if (previousExecutor != null && previousRunner != null) {
                    (previousExecutor as CancellableExecutor).cancel(previousRunner, true)
                }

                task.runner = null
                task.executor = executor

                val runner = ImageDownloadRunnable(task)
                task.runner = runner

                // If the executor refuses or fails to start the runner, nothing is thrown. Instead
                // a failure with the exception's message and the same code 3 is launched on the
                // callback's scope, in its callback context.
                try {
                    executor.execute(runner)
                } catch (e: Throwable) {
                    // Report the failure through the callback's scope
                    val failure = LoadError(e.message ?: "Unknown error", 3)
                    val pending = task.callback
                    if (pending != null) {
                        (pending.scope as CoroutineScope).launch(
                            pending.dispatchers.callbackContext(),
                            block = FailureNotifyTask(pending, failure, null, 6)
                        )
                    }
                }
                Unit
            }
            22 -> {
                val dispatcher = noAd as AdEventDispatcher
                val interceptor = dispatcher.interceptor as AdAnimationEventInterceptor
                val args = customEventInfo as Array<Any?>
                val eventType = latencyState as AdEventType

                // Event type goes first, followed by the event arguments
                val fullArgs = ArrayList<Any?>(args.toMutableList())
                // The event type is put at index 0, so the view id, if any, sits at index 1. When
                // the event isn't intercepted, listeners are looked up by this event type and
                // receive the original arguments without it.
                fullArgs.add(0, eventType)

                var isIntercepted = false
                val registry = interceptor.registry
                val firstArg = fullArgs.getOrNull(0)
                if (firstArg is AdEventType) {
                    var result = true
                    val viewId = fullArgs.getOrNull(1)
                    // Only events listed in INTERCEPTED_EVENTS that carry an Int view id are
                    // checked. Everything else is delivered.
                    if (viewId is Int && AdAnimationEventInterceptor.INTERCEPTED_EVENTS.contains(firstArg)) {
                        // Intercepted while the current view or the event's view is animating
                        val currentViewId = interceptor.currentViewId.invoke()?.takeIf { it != -1 }
                        // A current view id of -1 counts as none. If view 5 is current and
                        // animating, an event for view 7 is held back, as is any event for a view
                        // whose own animation is running.
                        val currentAnimating = currentViewId != null &&
                                (registry.animations as ConcurrentHashMap<Int, AnimationState>)[currentViewId]
                                    ?.running?.get() == true
                        val targetAnimating =
                            (registry.animations as ConcurrentHashMap<Int, AnimationState>)[viewId]
                                ?.running?.get() == true
                        if (!currentAnimating && !targetAnimating) {
                            result = false
                        }
                        SdkLog.debug(
                            "AdAnimationEventInterceptor",
                            false,
                            "Intercept result=$result; eventType=$firstArg; viewId=$viewId"
                        )
                        isIntercepted = result
                    }
                }

                // Not intercepted: deliver to the registered listeners
                if (!isIntercepted) {
                    (dispatcher.listeners as Map<AdEventType, List<*>>)[eventType]?.let { listeners ->
                        dispatcher.dispatch(listeners, eventType, *args)
                    }
                }

                Unit
            }
            23 -> {
                // Sets the loader's l to true, builds an ad info from the loader and the bid, and
                // passes it to the listener's c together with a nested value that can be null.
                val adLoader = noAd as com.moloco.sdk.internal.publisher.b0
                adLoader.l = true
                val listener = customEventInfo as com.moloco.sdk.internal.publisher.d0
                val bid = latencyState as com.moloco.sdk.internal.ortb.model.y
                val ad: MolocoAd = createAdInfo(
                    adLoader.c,
                    bid.b,
                    bid.e
                )
                val nurl = com.moloco.sdk.internal.publisher.b0.a(adLoader, adLoader.n)?.d?.d
                listener.c(ad, nurl)
                Unit
            }
            24 -> {
                val listener = noAd as com.moloco.sdk.internal.publisher.k1
                val error = customEventInfo as com.moloco.sdk.internal.d0
                (listener as com.moloco.sdk.internal.publisher.d0).a(
                    error,
                    latencyState as com.moloco.sdk.internal.ortb.model.h
                )
                Unit
            }
            // Saves a value in preferences under the key, choosing the setter by the value's
            // runtime type. Double and Long are saved as strings, so readers must parse them back.
            // Other types only log a warning. Each write is queued with apply rather than
            // committed synchronously.
            25 -> {
                val value = noAd
                val preferences = (customEventInfo as com.moloco.sdk.internal.services.e).a
                val key = latencyState as String

                when (value) {
                    is String -> preferences.edit().putString(key, value).apply()
                    is Float -> preferences.edit().putFloat(key, value).apply()
                    is Boolean -> preferences.edit().putBoolean(key, value).apply()
                    is Double -> preferences.edit().putString(key, value.toString()).apply()
                    is Int -> preferences.edit().putInt(key, value).apply()
                    is Long -> preferences.edit().putString(key, value.toString()).apply()
                    else -> MolocoLogger.warn(
                        "ContentValues",
                        "Unexpected value type: $value for key: $key"
                    )
                }
                Unit
            }
            26 -> {
                val activity = noAd as Context
                val vastActivityIntent = Intent(activity, VastActivity::class.java)
                val config = customEventInfo as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r
                val bundleId = latencyState as String?
                vastActivityIntent.putExtra("START_MUTED", config.a)
                vastActivityIntent.putExtra("CLOSE_DELAY_SECONDS", config.d)
                vastActivityIntent.putExtra("DEC_DELAY_SECONDS", config.e)
                // Optional config fields add their extras only when they aren't null, so the
                // receiving activity sees no key at all for an absent value.
                config.b?.let { vastActivityIntent.putExtra("SKIP_ENABLED", it) }
                vastActivityIntent.putExtra("SKIP_DELAY_SECONDS", config.c)
                vastActivityIntent.putExtra("AUTO_STORE_ON_SKIP", config.f)
                vastActivityIntent.putExtra("AUTO_STORE_ON_COMPLETE", config.g)

                config.i?.let { inline ->
                    vastActivityIntent.putExtra("ANDROID_INLINE_ENABLED", inline.a)
                }
                config.i?.let { inline ->
                    vastActivityIntent.putExtra("ANDROID_INLINE_URL", inline.b)
                }

                // When config.j is present, the autoinline flag is always set to true, and its c
                // and d are added only when they aren't null.
                config.j?.let { _ ->
                    vastActivityIntent.putExtra("ANDROID_AUTOINLINE_ENABLED", true)
                }
                config.j?.let { ai ->
                    vastActivityIntent.putExtra("ANDROID_AUTOINLINE_SKIP", ai.a)
                }
                config.j?.let { ai ->
                    vastActivityIntent.putExtra("ANDROID_AUTOINLINE_EVENTLINK", ai.b)
                }
                config.j?.let { ai ->
                    ai.c?.let { link ->
                        vastActivityIntent.putExtra("ANDROID_AUTOINLINE_CLICKTHROUGH", link)
                    }
                }
                config.j?.let { ai ->
                    ai.d?.let { fullscreen ->
                        vastActivityIntent.putExtra("ANDROID_AUTOINLINE_FORCE_FULLSCREEN", fullscreen)
                    }
                }

                bundleId?.let { id ->
                    vastActivityIntent.putExtra("BUNDLE_ID", id)
                }
                // Assigning flags replaces any earlier ones. NEW_TASK lets the start work from a
                // context that isn't an activity.
                vastActivityIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)

                activity.startActivity(vastActivityIntent)
                Unit
            }
            // Reads the direct text of the current XML element into the holder and skips child
            // elements. It first throws if the scope was cancelled, may step to the next tag, and
            // at the end of the document does nothing.
            27 -> {
                (noAd as CoroutineScope).ensureActive()
                val xmlPullParser = customEventInfo as XmlPullParser
                if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.i(xmlPullParser)) {
                    xmlPullParser.nextTag()
                }
                if (xmlPullParser.eventType != XmlPullParser.END_DOCUMENT) {
                    if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }
                    // XmlPullParser keeps one depth for a start tag, its direct text and its end
                    // tag, so start depth marks this element's own events and depth plus one marks
                    // its children.
                    val startDepth = xmlPullParser.depth

                    // Child start tags at depth plus one go to j1.l, and deeper events are just
                    // stepped over. At this element's own depth, non-blank text is stored trimmed,
                    // and a later piece overwrites an earlier one. The element's END_TAG returns.
                    while (xmlPullParser.depth >= startDepth) {
                        val depthDiff = xmlPullParser.depth - startDepth
                        if (depthDiff != 0) {
                            if (depthDiff == 1) {
                                // Skip all tags at first level inside parent tag
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.l(xmlPullParser)
                            }
                        } else if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
                            val text = xmlPullParser.text
                            if (xmlPullParser.eventType == XmlPullParser.TEXT && text != null && !text.isBlank()) {
                                (latencyState as ValueHolder).value = xmlPullParser.text.trim().toString()
                            } else if (xmlPullParser.eventType == XmlPullParser.END_TAG) {
                                // END_TAG of our own tag ends the iteration
                                return Unit
                            }
                        }
                        xmlPullParser.next()
                    }
                }
                Unit
            }
            28 -> {
                val renderer = customEventInfo as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n
                val tracker = renderer.c_3
                val event = noAd as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
                // Handles four event subtypes, and any other one throws. Only the d case fires
                // tracking, and only when the tracker and its list aren't null; the b case calls
                // destroy on the third slot's a instead of renderer.f.
                when (event) {
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d -> {
                        if (tracker != null) {
                            val trackingUrls = tracker.d as List<*>?
                            if (trackingUrls != null) {
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.y.g(
                                    tracker.e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l1,
                                    trackingUrls,
                                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0.Companion,
                                    12
                                )
                            }
                        }
                        renderer.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c(event.a))
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a -> {
                        renderer.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a)
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c -> {
                        tracker?.g()
                        renderer.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a)
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b -> {
                        (latencyState as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u).a.destroy()
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            else -> {
                val bridge = noAd as ScriptBridge
                val name = customEventInfo as String
                // Looks up the named target through the bridge. A missing target and a target that
                // isn't a ClickTarget are both reported under onClickResolved with the name.
                val target = bridge.resolveTarget(name)
                if (target == null) {
                    bridge.reportMissingTarget("onClickResolved", name)
                } else if (ClickTarget::class.java.isInstance(target)) {
                    if (ClickTarget::class.java.isInstance(target)) {
                        // A ClickTarget gets a ClickDispatch carrying the listener, posted to the
                        // main thread instead of run here.
                        MainThread.post(ClickDispatch(0, target, latencyState as ClickListener))
                    }
                } else {
                    bridge.reportWrongTarget("onClickResolved", name, "TargetObject")
                }
                Unit
            }
        }
    }

    /**
     * Returns a fresh task for each call so slot values and state are never shared between runs.
     */
    override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> = createTask(p0, p1) as Continuation<Unit>

    private fun createTask(p0: Any?, p1: Continuation<*>): Continuation<*> {
        return when (stateIndex) {
            // These indices take the received value as their first slot. All others keep the
            // original first slot, and every index keeps the other two slots and the index.
            3, 6, 7, 8, 15, 16, 27, 28 -> BackgroundTaskCoroutine3(
                p0, customEventInfo, latencyState, p1 as Continuation<Any?>?, stateIndex
            )
            else -> BackgroundTaskCoroutine3(
                noAd, customEventInfo, latencyState, p1 as Continuation<Any?>?, stateIndex
            )
        }
    }

    /**
     * Runs a fresh copy immediately on the calling thread. The branch's value is returned only for
     * indices 0, 1, 3, 5, 6, 7, 16, 17 and 20; for the rest the caller gets Unit even when the
     * branch produced something.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val result = (create(p0, p1 as Continuation<*>) as BackgroundTaskCoroutine3).invokeSuspend(Unit)
        return when (stateIndex) {
            0, 1, 3, 5, 6, 7, 16, 17, 20 -> result
            else -> Unit
        }
    }
}
