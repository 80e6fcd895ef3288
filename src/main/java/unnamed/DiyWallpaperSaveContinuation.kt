/*
 * Holds the suspend bodies that DiyWallpaperSaveContinuation picks by its kind: saving a DIY
 * wallpaper's edited views, background and preview card as image files, clearing database tables,
 * and removing chosen cleanup items with a toast. The save writes into a folder chosen first and
 * stored in the ValueHolder. It records each written path on the activity's diyModel and folds
 * every write into one success flag, which decides between onContentSaved and showSaveFailed. The
 * table clear deletes rows in an immediate transaction. Only outside any enclosing transaction
 * does it then checkpoint, vacuum and refresh invalidation. Two further helpers handle
 * visibility-driven flow emission and a timeout chosen by whether the network is metered.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.moloco.sdk.internal.MolocoLogger
import com.themekit.widgets.themes.R
import java.io.File
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import androidx.lifecycle.ViewTreeLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Passes the items to refreshCachedItems, which returns the deleted and failed lists, then reports
 * the outcome to the user.
 */
private suspend fun cleanupResults(activity: ActivityBase, blacklist: ArrayList<*>, fromActivatedSet: Boolean, pluginDefinition: PluginDefinition) {
    val (deleted, failed) = AppHelper.PRIMARY.refreshCachedItems(
        activity,
        blacklist as List<ThemeItem>,
        fromActivatedSet
    )

    // 销毁
    if (activity.isFinishing) {
        // A finishing activity gets no toast and no analytics event.
        return
    }

    // Any failure wins over successes: with 3 deleted and 1 failed, the user sees only the failure
    // message.
    if (failed.isNotEmpty()) {
        Toast.makeText(activity, activity.getString(R.string.cleanup_delete_failed), Toast.LENGTH_SHORT).show()
    } else if (deleted.isNotEmpty()) {
        Toast.makeText(activity, activity.getString(R.string.cleanup_deleted), Toast.LENGTH_SHORT)
            .show()
    }

    // The success event is logged only for a clean run, with at least one item deleted and none
    // failed. An empty run logs nothing.
    if (deleted.isNotEmpty() && failed.isEmpty()) {
        (pluginDefinition).logEvent("A_Compress_Delete_Success")
    }
}

/**
 * With fromSelectAnimation the target is the preview folder, otherwise the folder of the edited or
 * new instance. Each step's outcome is ANDed into success, so one failed capture or write makes
 * the whole save fail.
 */
private suspend fun saveDiyContent(holder: ValueHolder, fromSelectAnimation: Boolean, activity: DiyWallpaperActivity, continuation: LinkedHashMap<Int, DiyEditMaskView>) {
    val diyLiveWallpaperModel = activity.diyModel
    // Preparing the target directory may fail; the save is then abandoned and reported as failed
    try {
        // The preview folder is wiped and recreated each time, so files from an earlier preview
        // don't remain beside the new ones.
        if (fromSelectAnimation) {
            val imagesDiyPreviewPath = diyLiveWallpaperModel?.imagesDiyPreviewPath ?: ""
            val value = File(imagesDiyPreviewPath)
            if (value.exists()) {
                DiyStorage.deleteRecursively(value)
            }
            if (!value.exists()) {
                value.mkdirs()
            }
            holder.value = value
        } else {
            // Editing an existing instance reuses lastInstancesName, so its folder is written
            // again; a new wallpaper uses newInstancesName.
            val instancesName: String = if (activity.isEditInstance) {
                diyLiveWallpaperModel?.lastInstancesName ?: ""
            } else {
                diyLiveWallpaperModel?.newInstancesName ?: ""
            }
            // The activity's wallpaperKey is preferred, and an empty one falls back to the model's
            // key.
            val key =
                activity.wallpaperKey.ifEmpty { (activity.diyModel?.key) ?: "" }
            val value = DiyStorage.getDiyLiveFileInDir(activity, key, instancesName)
            if (!value.exists()) {
                value.mkdirs()
            }
            activity.diyModel?.instancesDiyPath = value.absolutePath
            holder.value = value
        }
    } catch (e: Exception) {
        // A folder error ends the save before any view is captured, with the failure shown on the
        // main dispatcher.
        withContext(Dispatchers.Main) {
            activity.showSaveFailed()
        }
        return
    }

    activity.diyModel?.snapshotReset()
    var success: Boolean= true

    // Keys are the view indices used by getFileName and the content maps. The map's insertion
    // order sets the write order.
    continuation.forEach { (key, view) ->
        val image = view.binding.contentView
        val widthSize = view.lottieWidth
        val heightSize = view.lottieHeight
        // Renders the content view at its laid-out size, then rescales to the lottie size when
        // both lottie values are positive and differ. For example, a 540x540 view with a 1080x1080
        // lottie gives a 1080x1080 image. A zero width or height, or any error, yields null.
        var bitmap: Bitmap? = try {
            val width = image.width
            val height = image.height
            if (width == 0 || height == 0) {
                null
            } else {
                val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                image.draw(canvas)
                if (widthSize > 0 && heightSize > 0 && (widthSize != width || heightSize != height)) {
                    Bitmap.createScaledBitmap(createBitmap, widthSize, heightSize, true)
                } else {
                    createBitmap
                }
            }
        } catch (_: Throwable) {
            null
        }
        if (bitmap != null) {
            val fileName = activity.diyModel?.getFileName(key) ?: ""
            // Written as PNG, which keeps the alpha channel. The returned path is recorded even
            // when saved is false, and that then fails the whole save.
            val savePathResult = DiyWallpaperActivity.saveBitmap(activity,holder.value as File,fileName,bitmap, "png")
            val savePath = savePathResult.path
            // 展示页单独保存
            if (fromSelectAnimation) {
                // Preview paths and instance paths go to separate maps, so a preview save leaves
                // the instance map unchanged.
                activity.diyModel?.diyPreviewContentMap?.put(key, savePath)
            } else {
                activity.diyModel?.instancesDiyContentMap?.put(key, savePath)
            }
            success = success && (savePathResult.saved as Boolean)
        } else {
            success = false
        }
    }
    // The background is reprocessed only when the model flags it as changed.
    if (activity.diyModel?.backgroundChange == true) {
        val bitmap: Bitmap? = try {
            // Integer.MIN_VALUE is Glide's original-size marker, and get() blocks until the bitmap
            // is decoded.
            val sourceBitmap: Bitmap =
                Glide.with(activity)
                    .asBitmap()
                    .load(activity.diyModel?.currentBackgroundPath)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get()
            val sourceWidth = sourceBitmap.width
            val sourceHeight = sourceBitmap.height
            val screenWidth = 886f
            val screenHeight = 1920f
            val scaleFactor: Float
            val offsetX: Float
            val offsetY: Float

            // Center-crops into an 886x1920 frame. A source wider than 886:1920 is scaled to the
            // full height and centered horizontally; otherwise it is scaled to the full width and
            // centered vertically. For example, 1000x1000 gives 1000*1920 > 886*1000, so the scale
            // is 1.92, the width becomes 1920, and offsetX is (886-1920)/2 = -517, cutting 517 px
            // from each side.
            if (sourceWidth * 1920 > 886 * sourceHeight) {
                scaleFactor = screenHeight / sourceHeight
            offsetX = (screenWidth - sourceWidth * scaleFactor) / 2
            offsetY = 0f
        } else {
            scaleFactor = screenWidth / sourceWidth
            offsetX = 0f
            offsetY = (screenHeight - sourceHeight * scaleFactor) / 2
        }
            val processedBitmap = Bitmap.createBitmap(
                886,
                1920,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(processedBitmap)
            // The scale is applied before the translation, so the offsets are in output pixels.
            val matrix = Matrix().apply {
                postScale(scaleFactor, scaleFactor)
                postTranslate(offsetX, offsetY)
            }
            // Bitmap filtering smooths the scaled image instead of sampling nearest pixels.
            val paint = Paint( Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(sourceBitmap, matrix, paint)

            processedBitmap
        } catch (_: Throwable) {
            null
        }
        if (bitmap != null) {
            val stringBackground = activity.diyModel?.backgroundFileName ?: ""
            // The background is stored as JPEG under the model's backgroundFileName.
            val savePathResult = DiyWallpaperActivity.saveBitmap(activity,holder.value as File,stringBackground,bitmap, "jpg")
            val savePath = savePathResult.path
            // 获取路径，之后进行处理
            if (fromSelectAnimation) {
                activity.diyModel?.diyPreviewBackgroundPath = savePath
            } else {
                activity.diyModel?.instancesDiyBackgroundPath = savePath
            }
            success = success && (savePathResult.saved as Boolean)
        } else {
            success = false
        }
    }
    // 不是动效的预览图，就是壁纸的详情预览图
    if (!fromSelectAnimation) {
        // Only instance saves capture the preview card, at its current on-screen size, as the
        // wallpaper's detail image.
        val wallpaperView = activity.getBinding().previewCard
        val bitmap: Bitmap? = try {
            val width = wallpaperView.width
            val height = wallpaperView.height
            if (width == 0 || height == 0) {
                null
            } else {
                val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                wallpaperView.draw(canvas)
                createBitmap
            }
        } catch (_: Throwable) {
            null
        }
        if (bitmap != null) {
            val fileName = activity.diyModel?.instancePreviewFileName ?: ""
            val savePathResult = DiyWallpaperActivity.saveBitmap(activity,holder.value as File,fileName,bitmap, "jpg")
            success = success && (savePathResult.saved as Boolean)
        } else {
            success = false
        }
        // The wallpaper is marked saved only when every content view, the background if it
        // changed, and the preview card were all written.
        if (success) {
            // Unlike the folder key above, this falls back further to diyWallpaper.storageKey when
            // the model has no key.
            val key = activity.wallpaperKey.ifEmpty {
                activity.diyModel?.key ?: activity.diyWallpaper.storageKey
            }
            DiyWallpaperRecords.markSaved(key)
        }
    }
    // The failure notice is posted on the main dispatcher, while onContentSaved is called from the
    // current context.
    if (success) {
        DiyWallpaperActivity.onContentSaved(activity, fromSelectAnimation)
    } else {
        withContext(Dispatchers.Main) {
            activity.showSaveFailed()
        }
    }
}

/**
 * Deletes all rows of the given tables on the connection passed to invoke, then compacts the
 * database file when no outer transaction is open.
 */
private suspend fun clearAllTables(database: ConnectionPool, hasForeignKeys: Boolean, tableNames: Array<String>, connection: Transactor) {
    // The invalidation tracker is synced before the deletes only when no transaction is already
    // open on the connection.
    if (!connection.inTransaction()) {
        database.getInvalidationTracker().sync()
    }
    // IMMEDIATE takes SQLite's write lock at the start, so all the tables are emptied within one
    // transaction.
    connection.withTransaction(TransactionType.IMMEDIATE) {
        deleteAllRows(hasForeignKeys, tableNames)
    }
    // Checkpoint and vacuum only outside an enclosing transaction
    if (connection.inTransaction()) {
        // SQLite rejects VACUUM inside a transaction, so the checkpoint, vacuum and invalidation
        // refresh are all skipped here.
        return
    }
    // A full checkpoint moves WAL content into the main database before VACUUM rebuilds the file
    // without the freed pages.
    connection.execSql("PRAGMA wal_checkpoint(FULL)")
    connection.execSql("VACUUM")
    // Observers are told to refresh only after the compaction has finished.
    database.refreshInvalidation()
}

/**
 * Starts an asynchronous refresh on the pool's invalidation tracker, passing the tracker's own
 * scheduled and completed callbacks.
 */
suspend fun ConnectionPool.refreshInvalidation() {
    val observer = this.getInvalidationTracker()
    observer.impl.refreshAsync(observer.onRefreshScheduled, observer.onRefreshCompleted)
}

/**
 * When visible, collects whether the owning lifecycle is resumed and hands each value to
 * onResumedChanged. When hidden, emits false once.
 */
private suspend fun renderVisibility(playerView: View, container: FlowCollector<Boolean>, view: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q, isVisible: Boolean) {
    if (isVisible) {
        val lifecycle = ViewTreeLifecycleOwner.get(playerView)?.lifecycle
        // Without a lifecycle owner the view is treated as always resumed
        val resumedFlow = if (lifecycle != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.m(
                callbackFlow { observeLifecycle(lifecycle) }
            )
        } else {
            flow { emit(true) }
        }
        // collectLatest cancels the handling of an earlier value when a new one arrives, so only
        // the latest resumed state is acted on.
        resumedFlow.collectLatest { resumed ->
            onResumedChanged(view, playerView, container, resumed)
        }
    } else {
        container.emit(false)
    }
}

/**
 * Asks the system ConnectivityManager whether the active network is metered, then passes a timeout
 * of 10.0 on unmetered and 2.0 on metered networks along with the ad, flag and source.
 */
private suspend fun loadWithNetworkTimeout(
    player: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v,
    ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.d0,
    flag: Boolean,
    source: String,
): Any? {
    val service = player.e
    val isMetered = try {
        val connectivityManager = service.a
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.isActiveNetworkMetered
    } catch (e: Exception) {
        MolocoLogger.error("isNetworkMetered", e.toString(), e)
        false
    }
    val timeout = if (!isMetered) {
        10.0
    } else {
        2.0
    }
    return player.g(ad, null, timeout, player.g.b(), flag, source)
}

/**
 * The coroutine bodies of this file as one block: kind 0 saves the changed DIY views of a
 * DiyWallpaperActivity (saveDiyContent), kind 1 clears the tables of a database on the connection
 * it is run with (clearAllTables), kind 2 removes a cleanup section's chosen files (cleanupResults).
 */
class DiyWallpaperSaveContinuation private constructor(
    private val kind: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {

    /** Saves [views] (child index to DiyEditMaskView) of [activity]; [holder] receives the folder written to. */
    constructor(
        holder: ValueHolder,
        fromSelectAnimation: Boolean,
        activity: DiyWallpaperActivity,
        views: LinkedHashMap<Int, Any>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(0, holder, fromSelectAnimation, activity, views)

    /** Removes [items] (their files too with [deleteFiles]) and tells [activity] the outcome (cleanupResults). */
    constructor(
        activity: ActivityBase,
        items: ArrayList<*>,
        deleteFiles: Boolean,
        plugin: PluginDefinition,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") variant: Int,
    ) : this(2, activity, deleteFiles, items, plugin)

    /** Deletes every row of [tableNames] of [database]. */
    constructor(
        database: ConnectionPool,
        hasForeignKeys: Boolean,
        tableNames: Array<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, database, hasForeignKeys, tableNames, null)

    /**
     * Runs the body chosen by kind and always returns Unit. Kinds other than 0 and 2 go to the
     * table clear, the only body that reads receiver, as the Transactor for its transaction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        if (kind == 2) {
            cleanupResults(first as ActivityBase, second as ArrayList<*>, flag, third as PluginDefinition)
        } else if (kind == 0) {
            saveDiyContent(first as ValueHolder, flag, second as DiyWallpaperActivity, third as LinkedHashMap<Int, DiyEditMaskView>)
        } else {
            clearAllTables(first as ConnectionPool, flag, second as Array<String>, receiver as Transactor)
        }
        return Unit
    }
}
