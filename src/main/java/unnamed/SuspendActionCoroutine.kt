/*
 * Runs single background steps for screens, view models, an engine and a metadata cache, and many
 * then switch to Dispatchers.Main to pass the result to a UI callback. Several helpers only
 * forward a key list to the fragment's own load or delete method. Others delete files and database
 * rows by key, collect flows into a receiver, resolve and download a video, or bump a cached usage
 * count. Helpers that touch a view after background work first check the fragment's activity or a
 * view tag, so a detached or rebound target is skipped. Only widgetCreateAndInstall picks a
 * dispatcher for its background part; the rest start on the caller's context.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

import io.bidmachine.iab.CacheControl
import io.bidmachine.iab.vast.VastRequest
import io.bidmachine.iab.vast.processor.VastAd

import java.io.File
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Passes the key list on unchanged; all the work is done by the fragment's own method, as in the
 * other one-line helpers below.
 */
internal suspend fun downloadControlRefresh(fragment: DownloadControlFragment2, keys: ArrayList<String>) {
    fragment.loadDownloadFiles(keys)
}

suspend fun downloadControlLoad(fragment: DownloadControlFragment, keys: ArrayList<String>) {
    fragment.loadDiyFiles(keys)
}

suspend fun diyStatusBarLoad(fragment: DiyStatusBarFragment, keys: List<String>) {
    fragment.loadBriefs(keys)
}

suspend fun myDownloadIconLoad(fragment: MyDownloadIconFragment, keys: ArrayList<String>) {
    fragment.loadDownloadedFiles(keys)
}

suspend fun themeDownloadLoad(fragment: ThemeDownloadFragment, keys: ArrayList<String>) {
    fragment.reloadLocalThemes(keys)
}

// Resolves the VAST media url first, then downloads the video it points to.
suspend fun asyncLoaderLoad(loader: AsyncLoader): Result<Pair<Uri, VastRequest>> {
    // Only a weak reference is held, so a context that has already been collected gives a failure
    // before any request is built.
    val context = loader.contextRef.get()
    val vastResult: Result<Pair<String, VastRequest>> = if (context == null) {
        Result.failure(Exception("Context is detached"))
    } else {
        try {
            val request = VastRequest()
            // Stream cache control is set before the load call, and the parsed ad is read from d
            // right after i returns, with no callback.
            request.b = CacheControl.Stream
            request.i(context, loader.key, null)
            val vastAd: VastAd? = request.d
            // An empty url is treated like a missing one, so both give the same "Vast video url is
            // empty" failure.
            val url = vastAd?.c?.b?.takeIf { it.isNotEmpty() }
            if (url != null) {
                Result.success(Pair(url, request))
            } else {
                Result.failure(Exception("Vast video url is empty"))
            }
        } catch (e: Exception) {
            Logger2.reportException(e)
            Result.failure(e)
        }
    }
    // A failed resolve returns here with its own exception, so the download is never started.
    val vast = vastResult.getOrNull()
        ?: return Result.failure(vastResult.exceptionOrNull() ?: Exception("Unknown error"))
    // A new OkHttpClient is built for each call and given the loader's cache dir, cache key and
    // progress listener along with the resolved url.
    val uriResult = VideoDownloader(loader.cacheDir, loader.cacheKey, OkHttpClient(), vast.first, loader.progressListener).download()
    val uri = uriResult.getOrNull()
        ?: return Result.failure(uriResult.exceptionOrNull() ?: Exception("Unknown error"))
    // The success value pairs the downloaded uri with the same request that resolved it.
    return Result.success(Pair(uri, vast.second))
}

suspend fun myDownloadWallpaperLoad(fragment: MyDownloadWallpaperFragment, keys: ArrayList<String>) {
    fragment.loadWallpapers(keys)
}

suspend fun myDownloadWidgetLoad(fragment: MyDownloadWidgetFragment, keys: ArrayList<String>) {
    fragment.loadLocalWidgets(keys)
}

/**
 * Rows are removed from the source table, then the record table, then through the given dao, all
 * by the same key list; no files on disk are deleted here.
 */
suspend fun deleteFromDatabase(dao: AppWidgetDao, keys: ArrayList<String>) {
    ServiceLocator.database().sourceDao().removeAll(keys)
    ServiceLocator.database().recordDao().removeAll(keys)
    dao.deleteBySourceKeys(keys)
}

suspend fun widgetCreateAndInstall(activity: FragmentActivity, mySourceBrief: SourceBrief) {
    // fullInstallWidget runs on the IO dispatcher. A null result (no widget files) adds nothing.
    val widgetEntity: MyWidgetEntity? = withContext(Dispatchers.IO) {
        return@withContext fullInstallWidget(mySourceBrief)
    }
    widgetEntity?.let { WidgetUtils.addWidget(activity, it, true, false) }
}

suspend fun previewStorageCheck(viewHolder: PreviewViewHolder, mySourceBrief: SourceBrief) {
    val key = mySourceBrief.storageKey
    // An empty storage key skips the disk lookup. Example: key "" gives hasDelta false and
    // deltaKey ""; a key whose directory exists gives true and that key.
    val hasDelta = if (key.isEmpty()) {
        false
    } else {
        // The holder's listener must be a FragmentActivity, or this cast throws
        // ClassCastException.
        DiyStorage.getWidgetEntry(viewHolder.listener as FragmentActivity, key).run { exists() && isDirectory }
    }
    val deltaKey = if (hasDelta) mySourceBrief.storageKey else ""
    withContext(Dispatchers.Main) {
        // If the view was rebound to another brief while the check ran, the tag no longer equals
        // it and the result is dropped.
        if ((viewHolder.previewView as View).tag != mySourceBrief) return@withContext
        viewHolder.setHasDelta(hasDelta)
        viewHolder.setDeltaFileKey(deltaKey ?: "")
    }
}

suspend fun feedbackSendFile(activity: FeedbackSubmitActivity, uri: Uri) {
    // Any exception from the copy or from the success callback leads to onSelectVideoError on
    // Main.
    try {
        val file = AppUtils4.saveVideoToMovies(activity, uri)
        withContext(Dispatchers.Main) {
            activity.onSelectedVideoFile(file)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            activity.onSelectVideoError()
        }
    }
}

/**
 * Each emitted value is passed to report in order, and the call suspends until the flow completes.
 */
suspend fun collectFlowInto(flow: Flow<Int>, report: ProgressReporter) {
    flow.collect(object : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            report.report(value)
        }
    })
}

suspend fun collectFlowIntoVal(unlocker: ResourceUnlocker, flow: Flow<Any?>) {
    flow.collect(object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            unlocker.update(value)
        }
    })
}

suspend fun liveResourceSaveLoop(activity: IconInstallActivity, view: View) {
    val model = activity.resourceViewModel
    val key = activity.key
    // The unlock is saved before the Main callback, so onLiveSaved runs only after saveUnlock
    // returns.
    model.saveUnlock(activity.getUnlockCost(), key)
    withContext(Dispatchers.Main) {
        activity.onLiveSaved(view)
    }
}

suspend fun iconPackDiySave(fragment: IconPackDiyActivity, view: View) {
    val model = fragment.model
    val key = fragment.key
    // Same order as above: the save finishes before abortInstallation is called on Main.
    model.saveUnlock(fragment.packCode(), key)
    withContext(Dispatchers.Main) {
        fragment.abortInstallation(view)
    }
}

suspend fun iconPackDiyCollect(fragment: IconPackDiyFragment) {
    val context = fragment.activity ?: return
    val stateFile = DiyStorage.getIconDiyFile(context, fragment.key)
    // A missing state directory is created; a failure is only printed and loading goes on.
    if (!stateFile.exists()) {
        try {
            stateFile.mkdir()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The repository is created once and stored in instance, so later calls reuse it.
    val repository = IconRepository.instance ?: IconRepository().also { IconRepository.instance = it }
    val icons = repository.loadIcons(context, fragment.key)
    val result = ArrayList<DiyIconPackItem>()
    // Enabled icons come first, each bound to its file and checked.
    for (icon in icons) {
        if (icon.enabled) {
            val copy = DiyIconPackItem.copyOf(0, icon, false)
            copy.saveTo(context, fragment.key)
            copy.applyChecked(true)
            result.add(copy)
        }
    }
    // The second pass appends disabled icons unsaved and unchecked, in their original order.
    // Example: icons A on, B off, C on give A, C, B.
    for (icon in icons) {
        if (!icon.enabled) {
            result.add(DiyIconPackItem.copyOf(0, icon, false))
        }
    }
    withContext(Dispatchers.Main) {
        fragment.onIconListLoaded(result)
    }
}

suspend fun iconInstallCollect(fragment: IconInstallFragment) {
    // A detached fragment returns without loading, and the spinner stays.
    val context = fragment.activity ?: return
    // Each pack icon "icon_<app kind>" goes to the app ThemeAppMapper names for that kind, when it is
    // installed here; an icon without one has no app until one is picked. Installed ones are checked.
    val candidates = ThemeAppMapper(context, 0).holder as Map<AppCategory, AppCandidate>
    val result = ArrayList<DiyIconPackItem>()
    for (name in IconInstallFragment.iconNames) {
        // Names with no icon file in this pack are skipped.
        if (DiyIconPackItem(name).getIconFile(context, fragment.listKey) == null) continue
        // valueOf throws IllegalArgumentException when the upper-cased suffix is not an
        // AppCategory constant.
        val packageName = candidates[AppCategory.valueOf(name.removePrefix("icon_").uppercase())]?.info?.packageName.orEmpty()
        // An app counts as installed only if the package manager returns a launch intent for it.
        val installed = packageName.isNotEmpty() && context.packageManager.getLaunchIntentForPackage(packageName) != null
        result.add(DiyIconPackItem(name, if (installed) packageName else "", selected = installed, enabled = true))
    }
    withContext(Dispatchers.Main) {
        ThemeUnlockStatusObserver(fragment, 2).invoke(result)
    }
}

suspend fun iconPackSaveAll(fragment: IconPackDiyFragment, packName: List<DiyIconPackItem>) {
    fragment.saveIconPacks(packName)
}

suspend fun liveActivityStatusBar(activity: LiveActivity, view: View) {
    val viewModel = activity.resourceViewModel
    // A null live key becomes an empty string before addLive.
    val key = activity.live.key ?: ""
    viewModel.addLive(activity.getUnlockCost(), key)
    withContext(Dispatchers.Main) {
        activity.showFullscreenWallpaperDialog(view)
    }
}

suspend fun liveActivityBlur(activity: LiveActivity, source: Bitmap) {
    // The blur runs on the caller's context; only the display call moves to Main.
    val result = AppUtils2.blurDownscaled(activity, source)
    withContext(Dispatchers.Main) {
        activity.showContentOrWebView(result)
    }
}

suspend fun flowEmitterUnlock(unlocker: ResourceUnlocker, value: Any?) {
    // Delivery waits until the gate reports ready.
    unlocker.gate.awaitReady()
    unlocker.gate.deliver(value)
}

suspend fun liveInstallLoop(viewModel: CardViewModel, state: StateHolder) {
    // Refresh happens only when the holder has no state; otherwise StateErrors.fail is called.
    if (state.state == null) {
        viewModel.refresh()
    } else {
        StateErrors.fail()
    }
}

suspend fun wallpaperCheckClient(engine: ClientEngine, request: EngineRequest): Any? {
    val job = engine.coroutineContext[Job]
    // A missing Job counts as closed, like a cancelled or completed one, so execute only runs
    // while the engine's job is active.
    if (job?.isActive != true) {
        throw ClientClosedException("Client already closed", 0)
    }
    return engine.execute(request)
}

suspend fun wpInstallIcons(fragment: LiveInstallFragment, context: FragmentActivity) {
    if (!LiveInstallFragment.checkInstalled(fragment)) {
        // An empty liveDirCache means the live directory has not been resolved yet; after one
        // resolve the path is reused.
        if (DiyStorage.liveDirCache.isEmpty()) {
            DiyStorage.liveDirCache = DiyStorage.getOrCreateDir(context, null, "live")
        }
        val rootPath = DiyStorage.liveDirCache
        val zipFile = "$rootPath/tmp.zip"
        // isInstalling is set before the download is queued, so it already holds while the archive
        // downloads; the completion callback gets the same zip path and activity.
        fragment.isInstalling = true
        FetchDownloader.enqueueDownload(
            context.applicationContext,
            fragment.storageKey,
            fragment.resourceName,
            zipFile,
            OnDownloadCompleted {
                fragment.onIconDownloadSuccess(zipFile, context)
            }
        )
    } else {
        withContext(Dispatchers.Main) {
            fragment.handleApply()
        }
    }
}

suspend fun wallpaperDeleteSave(
    activity: UriEventRegistrar,
    args: Uri
) {
    activity.source.registerTrigger(args)
}

private val TAG = "MediaFileMetadataManager"

suspend fun mediaFileCacheRead(manager: MediaFileManager, file: File): MediaFileMetadata? {
    return manager.cache.readMetadata(file)
}

suspend fun mediaFileCacheRecord(cache: MediaFileManager, file: File): Unit? {
    // The lambda builds the log message from the file only when the logger calls it.
    cache.logger.log(TAG) { file }
    // With no stored metadata nothing is written and null is returned; Unit means the update was
    // made.
    val currentMetadata = cache.readMetadata(file) ?: return null
    // Usage frequency goes up by one, for example 4 becomes 5, and the access date is set to now;
    // mime type, ping time and download time are kept.
    val newMetadata = MediaFileMetadata.copy(
        currentMetadata, currentMetadata.mimeType, currentMetadata.usageFrequency + 1,
        currentMetadata.pingTime, currentMetadata.downloadTime, Date(), 0
    )
    cache.update(newMetadata)
    return Unit
}

suspend fun kindCategoryDelete(fragment: KindCategoryFragment, keys: ArrayList<String>) {
    fragment.deleteLocalFiles(keys)
}

suspend fun myDiyWidgetsDelete(fragment: MyDiyWidgetsFragment, files: ArrayList<String>) {
    // A detached fragment returns before anything is deleted.
    val context = fragment.activity ?: return
    for (f in files) {
        val file = DiyStorage.getWidgetEntry(context, f)
        DiyStorage.deleteRecursively(file)
    }
    // Directories are deleted before the database rows, and the fragment is told on Main only
    // after both.
    ServiceLocator.database().sourceDao().removeAll(files)
    ServiceLocator.database().recordDao().removeAll(files)
    withContext(Dispatchers.Main) {
        fragment.onDeleteCompleted()
    }
}

suspend fun iconPackDeleteSave(fragment: IconPackDeleteFragment, keys: ArrayList<String>) {
    val activity = fragment.activity ?: return
    for (key in keys) {
        val file = DiyStorage.getIconDiyFile(activity, key)
        DiyStorage.deleteRecursively(file)
    }
    // Icon pack rows are removed by the same keys once every directory is deleted.
    ServiceLocator.database().diyIconPackDao().deleteIconPacks(keys)
    withContext(Dispatchers.Main) {
        fragment.onDeleteCompleted()
    }
}
