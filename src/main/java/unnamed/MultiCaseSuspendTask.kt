/*
 * Runs one of 28 numbered suspend bodies, or a fallback body for any other id, chosen by caseId
 * when the task is invoked. Each body casts the captured carried, first and second values, and
 * sometimes the invoke receiver, to the types it needs, so a value in the wrong slot fails with a
 * ClassCastException. The bodies cover dialog focus, image processing, file and byte-channel
 * copying, table-change notification, session service binding and flow forwarding. The media cache
 * cases chain together: case 26 finds or starts a download and passes a new case-25 task as its
 * follow-up, which then records the file's MIME type. The task holds no mutable state of its own;
 * every body works on objects it was handed.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.CoroutineWorker
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionLifecycleService
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.elbelix.plugin.model.DiyControlPreviewConfig
import com.elbelix.plugin.model.DiyControlStorageConfig
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.ensureActive

/**
 * Runs one of several small coroutine bodies, picked by [caseId], over up to three captured values.
 */
class MultiCaseSuspendTask(
    val caseId: Int,
    val carried: Any?,
    val first: Any?,
    val second: Any?
) : suspend (Any?) -> Any? {

    /** The form the launch sites use: captured values first, then the continuation and the case. */
    constructor(carried: Any?, first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) : this(caseId, carried, first, second)

    /** The form with two captured values (the media cache's cases 24 and 26). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) : this(caseId, null, first, second)

    /** Case 0 with its one captured value, the password dialog. */
    constructor(first: Any?, completion: Continuation<*>?) : this(0, null, first, null)

    /**
     * Checks whether the brief's storage key names an existing directory under the host fragment's
     * activity, then runs OpenSourceTask on the main context with that flag. The result is always
     * Unit.
     */
    private suspend fun checkStorageAndLaunch(brief: SourceBrief, host: Fragment, activity: FragmentActivity): Any? {
        val hostActivity = host.activity
        // Short-circuits to false when the fragment has no activity or the key is empty, so
        // storage is only probed for an attached fragment with a real key.
        val exists = hostActivity != null && brief.storageKey.let { key ->
            key.isNotEmpty() && DiyStorage.getStorageDir(hostActivity, key).let { it.exists() && it.isDirectory }
        }
        val storageKey1 = brief.storageKey
        runInContext(
            CoroutineContextHolder.mainContext,
            OpenSourceTask(host, activity, exists, brief, storageKey1, null)
        )
        return Unit
    }

    /**
     * Runs the cache's entry download, then checks any file it produced: an invalid file has its
     * metadata removed, and a valid one is stored through StoreTask on the cache dispatcher. The
     * original Result is returned unchanged in both cases.
     */
    private suspend fun downloadToCache(cache: MediaFileCache, urls: List<String>): Any? {
        val result = MediaFileCache.applyEntries(cache, urls)
        // getOrNull gives null for a failed Result, so a failed download skips the metadata step
        // entirely.
        val file = result.getOrNull() as File?
        if (file != null) {
            val valid = FileChecks.isValid(file)
            val store = cache.lazyConfig
            if (!valid) {
                (store.value as FileMetadataStore).remove(file)
            } else {
                val holder = store.value as FileMetadataStore
                runInContext(cache.dispatchers.dispatcher(), StoreTask(holder, file, null, 26))
            }
        }
        return result
    }

    /**
     * Resolves a list of candidate URLs in stages. An empty list fails at once. Otherwise it
     * returns the first cached file that is present, then joins any download already running for
     * one of the URLs, and only after that selects a URL and starts a new download whose follow-up
     * is case 25.
     */
    private suspend fun fetchCachedMedia(cache: MediaFileCache, urls: List<String>): Any? {
        if (urls.isEmpty()) {
            return Result.failure<Any?>(Exception("Url list is empty"))
        }
        val config = cache.config
        var found: MediaCacheCandidate? = null
        // The sequence is lazy, so URLs are mapped to candidates only until the first hit. For
        // example, with [a, b], where a's file is missing and b's is 10 bytes long, b's file is
        // returned and no further URLs are mapped.
        for (item in urls.asSequence().map(CandidateMapper(cache, 17))) {
            val candidate = item as MediaCacheCandidate
            // A zero-length file counts as absent, so a download that stopped before writing any
            // bytes is not served from the cache.
            if ((candidate.file as File).exists() && (candidate.file as File).length() > 0L) {
                found = candidate
                break
            }
        }
        if (found != null) {
            cache.eventLog.log("MediaFileCacheManager", CandidateLogMessage(found, 21))
            return Result.success(found.file)
        }
        var pending: DownloadTask? = null
        for (url in urls) {
            // URLs that the cache cannot map to a file are skipped rather than failing the search.
            val file = cache.getCacheFile(url) ?: continue
            val manager = cache.downloadManager
            // Reads the task map under the manager's lock, the same lock that guards creation
            // below. This keeps the lookup from racing a concurrent insert.
            synchronized(manager.lock) {
                pending = (manager.tasks as LinkedHashMap<*, *>)[DownloadKey(url, file.path)] as DownloadTask?
            }
            if (pending != null) {
                break
            }
        }
        val existingTask = pending
        if (existingTask != null) {
            // Joins the existing download with no follow-up, so this path does not repeat the MIME
            // detection.
            return cache.download(existingTask, null)
        }
        val current = cache.config
        // Trimming happens only when a fresh download is about to start, never when a cached file
        // or a running task was found.
        if (current.options.autoClean) {
            cache.eventLog.log("MediaFileCacheManager", StaticLambdas.cleanupNotice)
            cache.trimCache(current)
        }
        // URL selection runs on the cache dispatcher and uses the config read when this call
        // started, not the `current` value read for trimming.
        val entry = runInContext(
            cache.dispatchers.dispatcher(),
            SelectUrlTask(cache, config, urls, null)
        ) as MediaEntry
        val url = entry.url
        val file = cache.getCacheFile(url)
        if (file != null) {
            // Parent directories are created before the download writes the file. A null file
            // gives the failure result below instead.
            file.parentFile?.mkdirs()
        }
        if (file == null) {
            return Result.failure<Any?>(Exception("Can't create file for media file by url ($url)"))
        }
        val manager = cache.downloadManager
        val timeout = config.timing.timeout
        // The lookup and the insert share one locked block keyed by URL plus file path. Two
        // callers asking for the same pair therefore get the same DownloadTask, never two parallel
        // downloads.
        val task = synchronized(manager.lock) {
            val key = DownloadKey(url, file.path)
            @Suppress("UNCHECKED_CAST")
            val tasks = manager.tasks as LinkedHashMap<DownloadKey, DownloadTask>
            val running = tasks[key]
            if (running != null) {
                (manager.logger as DebugLogger).debug("DownloadManager", DownloadLogMessage(url, 2))
                running
            } else {
                val outcome = CompletableDeferred<Any?>()
                // Launches DownloadJobTask in the manager's lazily created scope. The job is given
                // the key and the outcome deferred that the new DownloadTask exposes.
                val job = CoroutineUtils.launch(
                    (manager.scopeLazy as Lazy<*>).value as CoroutineScope,
                    null,
                    null,
                    DownloadJobTask(manager, url, file, timeout, key, outcome, 3),
                    3
                )
                // The task is put into the map before the lock is released, so any later caller
                // with the same key finds it.
                val created = DownloadTask(url, outcome)
                tasks[key] = created
                created
            }
        }
        // A case-25 task, capturing the cache and the chosen entry, is the follow-up that runs on
        // the download result.
        return cache.download(task, MultiCaseSuspendTask(25, null, cache, entry))
    }

    /**
     * Picks a MIME type for a downloaded file and saves it into that file's metadata. A stored
     * video or image type wins first, then the entry's video or image type, and otherwise the type
     * is sniffed from the file's first bytes. If the file has no metadata record, nothing is
     * written.
     */
    private suspend fun detectAndSaveMimeType(downloaded: DownloadResult, cache: MediaFileCache, entry: MediaEntry): Any? {
        val holder = cache.lazyConfig
        var mime = entry.mimeType
        val metadata = (holder.value as FileMetadataStore).read(downloaded.file) as MediaFileMetadata? ?: return Unit
        val stored = metadata.mimeType
        // The major type is the text before the first slash: "video/mp4" gives "video", and a
        // value without a slash gives null, which matches neither branch.
        val storedSlash = stored.indexOf('/')
        val storedType = if (storedSlash == -1) null else stored.substring(0, storedSlash)
        if ("video" == storedType || "image" == storedType) {
            mime = stored
        } else {
            val entryType = mime?.let { type -> type.indexOf('/').let { if (it == -1) null else type.substring(0, it) } }
            // If the entry's own type is video or image, mime already holds it and sniffing is
            // skipped.
            if ("video" != entryType && "image" != entryType) {
                // Neither type is known, so sniff the file's leading magic bytes
                var header = ByteArray(16)
                var read = -1
                try {
                    // A single read may fill fewer than 16 bytes, and it returns -1 for an empty
                    // file. Read errors leave read at -1.
                    read = FileInputStream(downloaded.file).use { it.read(header) }
                } catch (e: Exception) {
                    // an unreadable file keeps the generic type below
                }
                // This generic type is the result when the read fails, yields fewer than 4 bytes,
                // or matches no known prefix.
                mime = "application/octet-stream"
                if (read >= 4) {
                    if (read < 16) {
                        // Trims the buffer to the bytes actually read, so the prefix checks never
                        // see unread zero bytes. A 10-byte read, for example, leaves a 10-byte
                        // array.
                        header = Arrays.copyOf(header, read)
                    }
                    // The patterns are tried in order and the first match wins. The two-part
                    // checks need a matching leading prefix and a second pattern found by
                    // containsAt.
                    mime = when {
                        ByteMatch.startsWith(header, 255, 216, 255) -> "image/jpeg"
                        ByteMatch.startsWith(header, 137, 80, 78, 71) -> "image/png"
                        ByteMatch.startsWith(header, 71, 73, 70) -> "image/gif"
                        ByteMatch.startsWith(header, 82, 73, 70, 70) && ByteMatch.containsAt(header, 87, 69, 66, 80) -> "image/webp"
                        ByteMatch.startsWith(header, 0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52)
                                || ByteMatch.startsWith(header, 0, 0, 0, 32, 102, 116, 121, 112, 109, 112, 52) -> "video/mp4"
                        ByteMatch.startsWith(header, 26, 69, 223, 163) -> "video/webm"
                        ByteMatch.startsWith(header, 82, 73, 70, 70) && ByteMatch.containsAt(header, 65, 86, 73, 32) -> "video/avi"
                        ByteMatch.startsWith(header, 73, 68, 51) || ByteMatch.startsWith(header, 255, 251) || ByteMatch.startsWith(
                            header,
                            255,
                            243
                        ) -> "audio/mpeg"
                        ByteMatch.startsWith(header, 37, 80, 68, 70) -> "application/pdf"
                        ByteMatch.startsWith(header, 80, 75, 3, 4) || ByteMatch.startsWith(header, 80, 75, 5, 6) || ByteMatch.startsWith(
                            header,
                            80,
                            75,
                            7,
                            8
                        ) -> "application/zip"
                        else -> mime
                    }
                }
            }
        }
        (holder.value as FileMetadataStore).put(
            MediaFileMetadata.copy(metadata, mime, 0L, entry.pingTime, downloaded.downloadTime, null, 205)
        )
        return Unit
    }

    /**
     * Publishes the changed table names, then tells each interested observer which of its own
     * tables changed. Names are matched without regard to case.
     */
    private suspend fun refreshTableFlows(tables: Array<String>, notifier: TableChangeNotifier): Any? {
        val names: Set<String> = setOf(*tables)
        notifier.changedTables.emit(names)
        val registry = notifier.registry
        val lock: ReentrantLock = registry.lock
        lock.lock()
        // Copies the observer list while holding the lock and releases the lock before any
        // callback runs, so observers are called without the registry lock held.
        val list = try {
            registry.observers.values.toList()
        } finally {
            lock.unlock()
        }
        for (entry in list as List<ObserverEntry>) {
            val observer = entry.observer
            // Observers of the SkippedObserver type are never notified here.
            if (observer !is SkippedObserver) {
                val tableNames = entry.tableNames
                // An observer with no tables matches nothing. One with a single table reuses its
                // precomputed singleTableSet. Otherwise the observer's own spellings are
                // collected: tables ["Users","Posts"] and the change {"users"} give {"Users"}.
                val matched: Set<String> = when {
                    tableNames.isEmpty() -> emptySet()
                    tableNames.size != 1 -> buildSet {
                        for (name in names) for (tableName in tableNames) {
                            if (tableName.equals(name, ignoreCase = true)) {
                                add(tableName)
                                // Stops at the first table matching this changed name and moves on
                                // to the next name.
                                break
                            }
                        }
                    }
                    else -> {
                        if (names.any { it.equals(tableNames[0], ignoreCase = true) }) entry.singleTableSet else emptySet()
                    }
                }
                // An observer is called only when at least one of its tables matched.
                if (matched.isNotEmpty()) {
                    entry.observer.onChanged(matched)
                }
            }
        }
        return Unit
    }

    /**
     * Runs the body selected by caseId. The receiver means something different in each case (a
     * scope, a collector, a download result), or is unused.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Returns at once if the dialog has no context. Otherwise it waits 500 ms, then
                // focuses the input field and asks the input method to show the keyboard for it.
                val fragment = first as AdminPasswordDialog
                val context = fragment.context ?: return Unit
                Delays.delayMillis(500L)
                (fragment.binding.inputView as EditText).requestFocus()
                val manager = context.getSystemService("input_method") as InputMethodManager
                manager.showSoftInput(fragment.binding.inputView as EditText, 1)
                Unit
            }
            1 -> {
                val collector = first as ValueCollector
                // Builds the producer channel in the receiver's scope and forwards every element
                // to the collector.
                val channel = @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) (second as ChannelFlowSource).produceImpl(receiver as CoroutineScope)
                FlowEmitting.emitAllFrom(collector, channel, true)
                Unit
            }
            2 -> {
                val handler = first as VolumeSettingsHandler
                val change = second as VolumeSettingsChange
                // A handler failure is caught and wrapped as SendFailure carrying the exception,
                // while success gives Unit. Either value goes back inside SendResult instead of
                // being thrown.
                val outcome = runCatching { handler.handle(change) }
                var value: Any? = Unit
                if (outcome.isFailure) {
                    value = SendFailure(outcome.exceptionOrNull())
                }
                SendResult(value)
            }
            3 -> {
                val entry = second as RegistryEntry
                val entries = (first as ActiveRegistry).entries
                // The finally block removes the registry entry whether the action completes,
                // throws or is cancelled.
                try {
                    (carried as SuspendAction).execute()
                } finally {
                    entries.remove(entry)
                }
                Unit
            }
            4 -> {
                val holder = first as ForegroundFutureHolder
                // Waits for the worker's foreground info and completes the holder's future with
                // it.
                val foregroundInfo = (second as CoroutineWorker).getForegroundInfo()
                holder.future.set(foregroundInfo)
                Unit
            }
            5 -> {
                val viewModel = carried as ImageProcessViewModel
                val loading = viewModel.loading
                // The loading flag stays true while the bitmap task runs on Dispatchers.Default. A
                // null result is published as NONE.
                loading.update(true)
                val processed = runInContext(
                    Dispatchers.Default,
                    BitmapTask(first as Bitmap, viewModel, second as Bitmap, null)
                ) as ProcessedState?
                loading.update(false)
                viewModel.outcome.update(processed ?: ProcessStatus.NONE)
                Unit
            }
            6 -> {
                val failed = ProcessStatus.FAILED
                val viewModel = carried as ImageProcessViewModel
                val outcome = viewModel.outcome
                val loading = viewModel.loading
                loading.update(true)
                try {
                    // The segmentation call gets 30,000 ms. TimeoutCancellationException is caught
                    // before CancellationException because it is a subtype, so a timeout becomes
                    // FAILED while any other cancellation is rethrown.
                    val timeout = 30000L.toDuration(DurationUnit.MILLISECONDS)
                    val processor = first as SubjectSegmenter
                    val source = second as Bitmap
                    val bitmap = TimeoutSupport.runWithTimeout(
                        Delays.toDelayMillis(timeout),
                        ProcessTask(processor, source, null, 18)
                    ) as Bitmap
                    // On success the bitmap is stored and the stage moves to RESULT. The outcome
                    // is left unchanged, and loading is cleared in finally on every path.
                    viewModel.resultBitmap = bitmap
                    viewModel.resultBitmapState.update(bitmap)
                    viewModel.stage.update(ProcessStage.RESULT)
                } catch (e: TimeoutCancellationException) {
                    outcome.update(failed)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    outcome.update(failed)
                } finally {
                    loading.update(false)
                }
                Unit
            }
            7 -> {
                val job = second as Job
                val scope = receiver as WriterScope
                try {
                    val source = first as ByteSource
                    // Copies the whole source into the writer channel. On failure the job is
                    // cancelled and the error rethrown: a cancellation passes through as it is,
                    // and any other error is wrapped as "Receive failed".
                    ByteChannelCopy.copyTo(source, scope.channel, Long.MAX_VALUE)
                } catch (e: CancellationException) {
                    ChannelSupport.cancel(job, e)
                    throw e
                } catch (e: Throwable) {
                    ChannelSupport.cancel(job, CancellationSupport.cancellation("Receive failed", e))
                    throw e
                }
                Unit
            }
            8 -> {
                val fragment = first as DiyControlFragment
                val activity = fragment.activity
                if (activity != null) {
                    val applicationContext = activity.applicationContext
                    if (applicationContext != null) {
                        val bitmap: Bitmap? = try {
                            // Blurs a mutable ARGB_8888 copy with radius 25. If the blur throws,
                            // the copy is recycled, and any failure gives null. That null is still
                            // passed to the main-context task.
                            val copy = (second as Bitmap).copy(Bitmap.Config.ARGB_8888, true)
                            try {
                                AppUtils2.blurBitmap(applicationContext, copy, 25.0f)
                            } catch (e: Throwable) {
                                if (!copy.isRecycled) {
                                    copy.recycle()
                                }
                                null
                            }
                        } catch (e: Throwable) {
                            null
                        }
                        runInContext(CoroutineContextHolder.mainContext, BitmapTask(bitmap, fragment, null))
                    }
                }
                Unit
            }
            9 -> {
                // Writes a "diy_" plus current-milliseconds folder holding the background image,
                // the bitmap and a Gson config file, then returns the folder name. If any step
                // throws, the name returned is empty.
                AdHelper.FOUR_TYPE.prepare()
                val activity = carried as FragmentActivity
                val fragment = first as DiyControlFragment
                val config = DiyControlPreviewConfig(
                    fragment.shape,
                    fragment.svgAlpha,
                    fragment.svgBaseColor,
                    fragment.fontColor,
                    fragment.background
                )
                val bitmap = second as Bitmap
                var folderName: String
                try {
                    folderName = "diy_" + System.currentTimeMillis()
                    val dir = DiyStorage.getControlDiyFile(activity, folderName)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    DiyFileWriter.saveBackground(activity, config.background, dir, "home_bg.jpg")
                    DiyFileWriter.saveBitmap(bitmap, dir)
                    val storageConfig = DiyControlStorageConfig.fromPreviewConfig(config)
                    val json = Gson().toJson(storageConfig)
                    val path = File(dir, "diy_user_config.json").absolutePath
                    DiyStorage.writeTextFile(activity, json, path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    folderName = ""
                }
                folderName
            }
            10 -> {
                val fragment = first as DiyControlFragment
                // A null key only re-enables the install button. A key is stored, logged as a coin
                // unlock, and then either sent to the watermark unlock or applied directly.
                val key = fragment.unlockWithPreview(fragment.unlockPrice()) as String?
                if (key == null) {
                    fragment.binding.installButton.isEnabled = true
                } else {
                    fragment.controlKey = key
                    AnalyticsLogger.logEvent("key", key, "type", "coin", "A_Co_Diy" + "_Unlock")
                    fragment.binding.installButton.isEnabled = true
                    // The watermark unlock is shown only when the mode has a watermark tier and
                    // the fragment is not already unlocked. Otherwise the loading dialog is
                    // dismissed and the control is applied.
                    if ((second as UnlockMode).hasWatermarkTier() && !fragment.isUnlocked) {
                        fragment.showWatermarkUnlock(key)
                    } else {
                        fragment.loadingDialog?.dismiss()
                        fragment.applyControl(key, false)
                    }
                }
                Unit
            }
            11 -> {
                val manager = carried as DownloadManager
                (manager.initJob as Job).join()
                val downloader = (manager.downloaderLazy as Lazy<*>).value as MediaFileDownloader
                downloader.download(first as String, second as Duration)
            }
            12 -> {
                val brief = first as SourceBrief
                val activity = (carried as Fragment).activity
                // Uses the same directory check as checkStorageAndLaunch, but forwards the key
                // only when the directory exists and an empty key otherwise.
                val exists = activity != null && brief.storageKey.let { key ->
                    key.isNotEmpty() && DiyStorage.getStorageDir(activity, key).let { it.exists() && it.isDirectory }
                }
                val storageKey = if (exists) brief.storageKey else ""
                runInContext(
                    CoroutineContextHolder.mainContext,
                    ApplySourceTask(exists, first as SourceBrief, second as FragmentActivity, storageKey, null, 1)
                )
                Unit
            }
            13 -> {
                val scope = receiver as ReaderScope
                // After the copy the file's length is cut to the number of bytes copied. This
                // drops stale bytes: an old 100-byte file that receives a 40-byte copy ends at 40
                // bytes.
                RandomAccessFile(second as File, "rw").use { file ->
                    val copied = ChannelSupport.copyToFileChannel(scope.channel, file.channel, Long.MAX_VALUE)
                    file.setLength(copied)
                }
                Unit
            }
            14 -> {
                // Returns early when no registered subscriber has collection enabled. Settings are
                // refreshed before the enabled flag is read.
                val sessions = carried as SessionsStarter
                val settings = sessions.settings
                val subscribers = SessionSubscribers.registered() as Map<*, *>
                if (subscribers.values.none { (it as SubscriberEntry).subscriber.isCollectionEnabled() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.refresh()
                // A null value means the setting is unset. The local setting overrides the remote
                // one, and both unset means enabled: local null with remote false gives disabled.
                val enabled = settings.localSettings.sessionEnabled() ?: settings.remoteSettings.sessionEnabled() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val backgroundContext = first as CoroutineContext
                    val client = SessionLifecycleClient(backgroundContext)
                    val binder = second as LifecycleBinder
                    // The service gets a messenger whose handler runs on the background context,
                    // plus an intent whose action is this process id.
                    val messenger = Messenger(CallbackHandler(backgroundContext))
                    val connection = client.connection as LifecycleConnection
                    val app = binder.app
                    app.ensureActive()
                    val applicationContext = app.context.applicationContext
                    val intent = Intent(applicationContext, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    // A SecurityException counts as a failed bind.
                    val bound = try {
                        applicationContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // After a failed bind the connection is unbound. An IllegalArgumentException
                    // from that unbind is only logged.
                    if (!bound) {
                        try {
                            applicationContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The client is published, and a lifecycle event marked pending before it
                    // existed is sent once, clearing the flag.
                    LifecycleClientState.client = client
                    if (LifecycleClientState.pending) {
                        LifecycleClientState.pending = false
                        client.sendLifecycleEvent(1)
                    }
                    val sessionsApp = sessions.app
                    // The listener is added to the app's listeners only after the app is confirmed
                    // active and the listener is non-null.
                    val listener = AppEventListener(14)
                    sessionsApp.ensureActive()
                    Preconditions.checkNotNull(listener)
                    sessionsApp.listeners.add(listener)
                }
                Unit
            }
            // Runs the captured block with the receiver scope and the captured collector.
            15 -> {
                (first as FlowBlock).invoke(receiver as CoroutineScope, second as ValueCollector)
                Unit
            }
            16 -> {
                val target = second as ProducerContext
                val flow = first as Flow<Any?>
                val context = carried as CoroutineContext
                // An empty context collects in the current coroutine. Any other context runs the
                // forwarding inside that context.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ForwardingCollector(target, 0))
                } else {
                    runInContext(context, FlowForwardLambda(flow, target, null, 0))
                }
                Unit
            }
            17 -> {
                // Only an abort thrown by this collector ends collection quietly. Aborts from
                // other collectors are rethrown, because identity, not type, decides ownership.
                val collector = AbortingCollector(second as FlowPredicate, receiver as ValueCollector)
                try {
                    (first as Flow<Any?>).collect(collector)
                } catch (e: AbortSignalException) {
                    if (e.owner !== collector) {
                        throw e
                    }
                    // This rethrows if the coroutine was cancelled while collection was being
                    // aborted.
                    coroutineContext.ensureActive()
                }
                Unit
            }
            18 -> {
                val source = second as InteractionSource?
                val state = first as ValueHolder
                // Any earlier press is ended before the new start is emitted, so the state always
                // holds the latest start. A null source skips the emits, but the state is still
                // updated.
                val previous = state.value as StartInteraction?
                if (previous != null) {
                    val end = EndInteraction(previous)
                    source?.emit(end)
                    state.value = null
                }
                val start = StartInteraction()
                source?.emit(start)
                state.value = start
                Unit
            }
            19 -> {
                val channel = second as ReceiveChannel<*>
                try {
                    val iterator = SignalIterator(channel)
                    // Each signal triggers a check, under the registry lock, for whether the
                    // current record has modified entries. Changes are applied only when it does.
                    while (iterator.hasNextSignal()) {
                        iterator.next()
                        val changed = synchronized(SnapshotRegistry.lock) {
                            val modified = (SnapshotRegistry.current.get() as StateRecord).modified
                            modified != null && modified.hasEntries()
                        }
                        if (changed) {
                            SnapshotRegistry.applyChanges()
                        }
                    }
                } catch (e: Throwable) {
                    // On any error the channel is cancelled as consumed and the error rethrown. A
                    // normal end cancels the channel below.
                    CancellationSupport.cancelConsumed(channel, e)
                    throw e
                }
                channel.cancel(null)
                Unit
            }
            20 -> {
                val request = first as RequestBuilder
                // After the delay of carried milliseconds, the URL text and any configured request
                // timeout (null if the attribute is absent) go into the error that cancels the
                // job.
                Delays.delayMillis(carried as Long)
                val url = request.url
                url.ensureReady()
                val builder = StringBuilder(256)
                UrlRendering.appendTo(url, builder)
                val urlText = builder.toString()
                val plugin = TimeoutPlugin.INSTANCE
                val configs = request.attributes.getOrNull(EngineCapabilities.KEY) as Map<*, *>?
                val config = configs?.get(plugin) as TimeoutConfig?
                val requestTimeout = config?.requestTimeoutMillis
                val error: Throwable = RequestTimeoutError(urlText, requestTimeout, null)
                val logger = TimeoutLogging.LOGGER
                if (logger.isTraceEnabled()) {
                    logger.trace("Request timeout: $url")
                }
                val job = second as Job
                val message = error.message!!
                job.cancel(message, error)
                Unit
            }
            21 -> {
                // The group is cleared before the new list replaces its content, and the second
                // list is then handed to a main-context action.
                val sync = carried as IconPackDiyFragment
                val store = sync.store()
                val key = sync.groupKey()
                val id = sync.groupId()
                store.clearGroup(id, key)
                ContentSync.replaceAll(sync, first as List<*>)
                runInContext(
                    CoroutineContextHolder.mainContext,
                    ActivityActionCoroutine(sync, second as List<*>, null, 6)
                )
                Unit
            }
            // Case 22 passes the fragment from carried and the activity from second.
            22 -> checkStorageAndLaunch(first as SourceBrief, carried as Fragment, second as FragmentActivity)
            // Registers the URI with the input event through the registrar's source.
            23 -> {
                (carried as UriEventRegistrar).source.registerSource(first as Uri, second as InputEvent)
                Unit
            }
            // Cases 24 and 26 take their arguments in opposite slots: case 24 has the cache in
            // first, while case 26 has the URL list in first.
            @Suppress("UNCHECKED_CAST")
            24 -> downloadToCache(first as MediaFileCache, second as List<String>)
            // Case 25 receives the finished download as the invoke receiver.
            25 -> detectAndSaveMimeType(receiver as DownloadResult, first as MediaFileCache, second as MediaEntry)
            @Suppress("UNCHECKED_CAST")
            26 -> fetchCachedMedia(second as MediaFileCache, first as List<String>)
            @Suppress("UNCHECKED_CAST")
            27 -> refreshTableFlows(first as Array<String>, second as TableChangeNotifier)
            else -> {
                // This fallback runs for any id not listed above. It runs the copy loop into the
                // writer channel and then flushes and closes that channel.
                val scope = receiver as WriterScope
                ByteCopyLoop(second as TransferHost, first as ByteInput, scope.channel, 8193L).run(true)
                scope.channel.flushAndClose()
                Unit
            }
        }
    }
}
