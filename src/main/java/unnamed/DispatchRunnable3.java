/*
 * Packs many unrelated deferred actions into one Runnable. The integer given at construction
 * selects a switch case in run, which casts the shared target to the type that case expects and
 * performs one step on it. Steps include releasing or closing held resources, hooking up the
 * active media session, aborting a stalled muxer, failing a timed-out network request, resetting
 * bandwidth state after a network change, driving app-wide pause and stop, and resuming queued
 * downloads. The type and the target must match, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import biz.olaex.mobileads.OlaexFullscreen;
import biz.olaex.mobileads.OlaexInline;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.timepicker.ClockFaceAccess;
import com.inmobi.media.Jj;
import com.mbridge.msdk.config.component.midi.MidiCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import kotlin.collections.EmptyList;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the switch case in run; any value outside 0 to 28 runs the default cleanup.
     */
    public final int type;
    /**
     * Receiver of the selected action; its runtime type must be the one the chosen case casts to.
     */
    public final Object target;

    public DispatchRunnable3(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Run for type 23. While the worker is active and its download manager is available, it loads
     * the pending downloads and starts each one whose network rule allows it. If none started, it
     * lengthens the retry delay, and if the worker is still active it schedules the next pass.
     */
    private final void resumePendingDownloads() {
        DownloadWorker downloadWorker = (DownloadWorker) this.target;
        if (downloadWorker.isActive()) {
            if (downloadWorker.downloadManager.isAvailable() && downloadWorker.isActive()) {
                List list;
                // The pending list is read under the worker lock. A failing query is replaced by
                // an empty list, so the pass starts nothing and goes straight to the backoff.
                synchronized (downloadWorker.lock) {
                    try {
                        list = ((DownloadStore) downloadWorker.databaseHolder.database).getPendingDownloads();
                    } catch (Exception e) {
                        downloadWorker.logger.getClass();
                        list = EmptyList.INSTANCE;
                    }
                }
                boolean noDownloadStarted = true;
                // With no pending items or no connection at all, the loop is skipped and
                // noDownloadStarted stays true.
                if (!list.isEmpty() && ComposeUtils.isNetworkConnected((Context) downloadWorker.contextHolder.context)) {
                    int lastIndex = list.size() - 1;
                    if (lastIndex >= 0) {
                        int index = 0;
                        // Walks indices 0 to lastIndex but stops as soon as the manager becomes
                        // unavailable or the worker inactive, so a shutdown mid-pass leaves the
                        // later items for the next pass.
                        while (downloadWorker.downloadManager.isAvailable() && downloadWorker.isActive()) {
                            Download download = (Download) list.get(index);
                            // Downloads for which skipsNetworkCheck holds may proceed without a
                            // connection. For any other download, a lost connection ends the whole
                            // pass rather than skipping just that item.
                            boolean skipsNetworkCheck = DownloadWorker.skipsNetworkCheck(((DownloadInfo) download).d);
                            if (!skipsNetworkCheck && !ComposeUtils.isNetworkConnected((Context) downloadWorker.contextHolder.context) || !downloadWorker.isActive()) {
                                break;
                            }
                            int networkType = ((DownloadInfo) download).m;
                            // Type 1 is handled exactly like type 2.
                            if (networkType == 1) {
                                networkType = 2;
                            }
                            Context context = (Context) downloadWorker.contextHolder.context;
                            if (networkType == 0) {
                                throw null;
                            }
                            boolean networkAllowed;
                            // A branch whose condition fails falls through to the last assignment,
                            // which is true only for type 2 with a connection. For example, type 3
                            // on a non-Wi-Fi network, or type 4 on a metered one, ends as false.
                            checkNetwork: {
                                // 3: wifi only, 4: unmetered only, 2: any network
                                if (networkType == 3) {
                                    context.getClass();
                                    Object systemService = context.getSystemService("connectivity");
                                    systemService.getClass();
                                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                                        networkAllowed = true;
                                        break checkNetwork;
                                    }
                                }
                                if (networkType == 4) {
                                    context.getClass();
                                    Object systemService = context.getSystemService("connectivity");
                                    systemService.getClass();
                                    if (!((ConnectivityManager) systemService).isActiveNetworkMetered()) {
                                        networkAllowed = true;
                                        break checkNetwork;
                                    }
                                }
                                networkAllowed = networkType == 2 && ComposeUtils.isNetworkConnected(context);
                            }
                            // The listener hears about every download the network rule rejects,
                            // even one that still starts below because it skips the network check.
                            if (!networkAllowed) {
                                ((com.tonyodev.fetch2.FetchListener) downloadWorker.callbacks.listener).i(download);
                            }
                            if (skipsNetworkCheck || networkAllowed) {
                                FetchDownloadManager downloadManager = downloadWorker.downloadManager;
                                int downloadId = ((DownloadInfo) download).b;
                                boolean alreadyActive;
                                // A closed manager reports no download as active, so the start
                                // attempt below runs and throws FetchException.
                                synchronized (downloadManager.lock) {
                                    if (!downloadManager.closed) {
                                        DownloadRegistry registry = downloadManager.activeDownloads;
                                        synchronized (registry.lock) {
                                            alreadyActive = ((LinkedHashMap) registry.entries).containsKey(downloadId);
                                        }
                                    } else {
                                        alreadyActive = false;
                                    }
                                }
                                if (!alreadyActive && downloadWorker.isActive()) {
                                    FetchDownloadManager manager = downloadWorker.downloadManager;
                                    // Under the manager lock, a download already in downloadMap,
                                    // or one arriving when activeCount has reached
                                    // concurrentLimit, is only logged. Otherwise the count rises,
                                    // the id is recorded in both downloadMap and the active
                                    // registry, and an IndexedRunnable of type 17 is queued if the
                                    // executor exists and is not shut down.
                                    synchronized (manager.lock) {
                                        if (manager.closed) {
                                            throw new FetchException("DownloadManager is already shutdown.", 0);
                                        }
                                        if (manager.downloadMap.containsKey(((DownloadInfo) download).b)) {
                                            FetchLogger fetchLogger = manager.logger;
                                            download.toString();
                                            fetchLogger.getClass();
                                        } else if (manager.activeCount >= manager.concurrentLimit) {
                                            FetchLogger fetchLogger = manager.logger;
                                            download.toString();
                                            fetchLogger.getClass();
                                        } else {
                                            manager.activeCount++;
                                            manager.downloadMap.put(((DownloadInfo) download).b, null);
                                            DownloadRegistry registry = manager.activeDownloads;
                                            int newId = ((DownloadInfo) download).b;
                                            synchronized (registry.lock) {
                                                Integer key = newId;
                                                ((LinkedHashMap) registry.entries).put(key, null);
                                            }
                                            ExecutorService executor = manager.executor;
                                            if (executor != null && !executor.isShutdown()) {
                                                executor.execute(new IndexedRunnable(17, download, manager));
                                            }
                                        }
                                    }
                                }
                                // Set whenever a download passed the network rule, even if the
                                // manager declined it as a duplicate or over the limit, and this
                                // suppresses the backoff below.
                                noDownloadStarted = false;
                            }
                            // Ends after the last index; the loop condition itself checks only
                            // availability and activity.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                if (noDownloadStarted) {
                    // Backoff: a delay of 500 ms jumps to 60000 ms, and any other value doubles,
                    // so 60000 becomes 120000 and then 240000.
                    downloadWorker.retryDelayMs = downloadWorker.retryDelayMs == 500L ? 60000L : downloadWorker.retryDelayMs * 2L;
                    downloadWorker.logger.getClass();
                }
            }
            // Checked again because the worker may have stopped during the pass; a stopped worker
            // is not rescheduled.
            if (downloadWorker.isActive()) {
                downloadWorker.scheduleNext();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaMetadata mediaMetadata = null;

        switch (this.type) {
            // Release failures are reported but never rethrown, so the thread running this task
            // carries on.
            case 0:
                Releasable releaseTarget = (Releasable) this.target;
                try {
                    releaseTarget.release();
                } catch (Throwable th) {
                    Logger2.reportException(th);
                }
                return;
            // This case and cases 5 to 9, 14, 15, 18, 19 and 28 only pass the target to a static
            // method of an imported class.
            case 1:
                Jj.a((Jj) this.target);
                return;
            case 2:
                ((LiveWallpaperEngine) this.target).reloadFromPrefs();
                return;
            case 3:
                StreamHelper.drain((ByteArrayInputStream) this.target);
                return;
            case 4:
                ((TextureViewRenderer) this.target).startRenderers();
                return;
            case 5:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 6:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 7:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 8:
                MidiCpt.i((MidiCpt) this.target);
                return;
            case 9:
                MoreOfferContainerView.b((MoreOfferContainerView) this.target);
                return;
            case 10:
                // The resource is set to null whether or not release threw. Because of the null
                // check, running this again releases nothing a second time.
                ResourceHolder resourceHolder = (ResourceHolder) this.target;
                try {
                    Releasable releasable = resourceHolder.resource;
                    if (releasable != null) {
                        releasable.release();
                    }
                } catch (Throwable th) {
                    Logger2.reportException(th);
                }
                resourceHolder.resource = null;
                return;
            case 11:
                // Follows the same pattern as case 10, but for a Closeable channel: close errors
                // are reported, and the field is cleared afterwards regardless.
                ReleaseHolder releaseHolder = (ReleaseHolder) this.target;
                try {
                    Closeable channelHandle = (Closeable) releaseHolder.channel;
                    if (channelHandle != null) {
                        channelHandle.close();
                    }
                } catch (Throwable th) {
                    Logger2.reportException(th);
                }
                releaseHolder.channel = null;
                return;
            case 12:
                // Stores the session manager and the controller that findActiveController picks
                // from the sessions visible to listenerComponent. If no controller is found,
                // nothing is registered and the metadata is left untouched.
                MusicManager mediaSessionMonitor = (MusicManager) this.target;
                Object systemService = mediaSessionMonitor.context.getSystemService("media_session");
                systemService.getClass();
                MediaSessionManager mediaSessionManager = (MediaSessionManager) systemService;
                mediaSessionMonitor.mediaSessionManager = mediaSessionManager;
                MediaController mediaController = MusicManager.findActiveController(mediaSessionManager.getActiveSessions(mediaSessionMonitor.listenerComponent));
                mediaSessionMonitor.controller = mediaController;
                if (mediaController != null) {
                    // The callback is registered first so that later metadata changes arrive. The
                    // current metadata is then pushed once, and any exception from updateMetadata
                    // is swallowed.
                    mediaController.registerCallback(mediaSessionMonitor.controllerCallback);
                    MediaController mediaController2 = mediaSessionMonitor.controller;
                    if (mediaController2 != null) {
                        mediaMetadata = mediaController2.getMetadata();
                    }
                    try {
                        mediaSessionMonitor.updateMetadata(mediaMetadata);
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 13:
                MuxerWatchdog muxerWatchdog = (MuxerWatchdog) this.target;
                // One-shot: the aborted flag makes every later run of this watchdog return at
                // once, so only one error is sent.
                if (muxerWatchdog.aborted) {
                    return;
                }
                muxerWatchdog.aborted = true;
                MuxerWatchdogListener watchdogListener = muxerWatchdog.listener;
                long timeoutMs = muxerWatchdog.timeoutMs;
                synchronized (DebugTraceLog.class) {
                }
                String message = StringUtils.surround(timeoutMs, "Abort: no output sample written in the last ",
                        " milliseconds. DebugTrace: \"Tracing disabled\"");
                IllegalStateException abortException = new IllegalStateException(message);
                // The abort is wrapped as a pipeline error with code 7002 and sent as a message to
                // the export controller's handler. It is processed on that handler's thread rather
                // than here.
                PipelineException pipelineException = new PipelineException(7002, 0, "Muxer error", abortException);
                ExportController exportController = ((ExportSession) watchdogListener.session).controller;
                exportController.getClass();
                exportController.ensureRunning();
                androidx.media3.common.util.HandlerWrapper messageHandler = exportController.handler;
                messageHandler.getClass();
                androidx.media3.common.util.HandlerWrapper.Message messageHolder;
                messageHolder = messageHandler.obtainMessage(4, 2, 0, pipelineException);
                messageHolder.sendToTarget();
                return;
            case 14:
                NativeComponentStrategy.b((NativeComponentStrategy) this.target);
                return;
            case 15:
                NetworkRegistry.b((NetworkRegistryCallback) this.target);
                return;
            case 16:
                PendingNetworkRequest networkRequest = (PendingNetworkRequest) this.target;
                // Fails the pending request with a NetworkError that wraps a TimeoutException; the
                // true flag and the null result are passed as they are to complete.
                TimeoutException networkException = new TimeoutException("NetworkRequest timeout reached");
                networkRequest.complete(true, null, new NetworkError(networkException));
                return;
            case 17:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // When the session reference yields null, nothing is updated.
                NetworkSession networkSession = networkMonitor.sessionRef.get();
                if (networkSession != null) {
                    int networkType = networkMonitor.networkTypeTracker.getNetworkType();
                    BandwidthMeterState networkState = networkSession.state;
                    synchronized (networkState) {
                        int previousType = networkState.networkType;
                        // A reset happens only when no type has been recorded yet (0) or the state
                        // resets on type changes. Even then, it happens only if the type actually
                        // differs or no country code is known.
                        if (previousType == 0 || networkState.resetOnNetworkTypeChange) {
                            if (previousType != networkType || networkState.countryCode == null) {
                                networkState.networkType = networkType;
                                // The new type is stored first, but types 0, 1 and 8 stop here and
                                // keep the previous estimate and samples.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    if (networkState.countryCode == null) {
                                        Context stateContext = networkState.context;
                                        String countryCode;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // The country code comes from the telephony network
                                        // country when a non-empty one is available, and from the
                                        // default locale otherwise; both are upper-cased with
                                        // Guava's Ascii. It is looked up only while still null,
                                        // then kept.
                                        if (stateContext != null
                                                && (telephonyManager = (TelephonyManager) stateContext.getSystemService("phone")) != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            countryCode = com.google.common.base.Ascii.toUpperCase(networkCountryIso);
                                        } else {
                                            countryCode = com.google.common.base.Ascii.toUpperCase(Locale.getDefault().getCountry());
                                        }
                                        networkState.countryCode = countryCode;
                                    }
                                    // The estimate restarts from the initial value for the new
                                    // type, and it is reported together with the sample window
                                    // that was open until now.
                                    networkState.bitrateEstimate = networkState.getInitialBitrateEstimate(networkType);
                                    networkState.clock.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // Elapsed time is reported only while streamCount is positive.
                                    // For example, with one stream and a window started 1200 ms
                                    // ago, 1200 is passed along with the bytes sampled so far;
                                    // with no streams, 0 is passed.
                                    networkState.notifyBandwidthSample(networkState.streamCount > 0 ? (int) (elapsedRealtime - networkState.sampleStartTimeMs) : 0, networkState.sampleBytesTransferred, networkState.bitrateEstimate);
                                    networkState.sampleStartTimeMs = elapsedRealtime;
                                    networkState.sampleBytesTransferred = 0L;
                                    networkState.totalBytesTransferred = 0L;
                                    networkState.totalElapsedTimeMs = 0L;
                                    // Empties the percentile buffer and resets its sort order,
                                    // write index and total weight, so no samples from before the
                                    // change remain.
                                    PercentileSamples sampleBuffer = networkState.percentile;
                                    sampleBuffer.entries.clear();
                                    sampleBuffer.currentSortOrder = -1;
                                    sampleBuffer.nextSampleIndex = 0;
                                    sampleBuffer.totalWeight = 0;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            case 18:
                OlaexFullscreen.b((OlaexFullscreen) this.target);
                return;
            case 19:
                OlaexInline.c((OlaexInline) this.target);
                return;
            // Posted by VideoSinkWrapper.flushPipeline after it increments this count. The
            // decrement, done on the handler's thread, marks that flush as processed;
            // renderOutputBuffer holds pending output while the count is nonzero.
            case 20:
                ((VideoPipeline) this.target).pendingFlushCount--;
                return;
            case 21:
                ((GlWorker) this.target).drainQueue();
                return;
            case 22:
                ((ImageListenerHolder) this.target).invalidate();
                return;
            case 23:
                resumePendingDownloads();
                return;
            case 24:
                // ON_PAUSE fires only when resumedActivityCount is 0 at run time, and ON_STOP only
                // when startedActivityCount is also 0 and the owner is paused. The counts are
                // therefore judged when the task runs, not when it was posted.
                ProcessLifecycleOwner appLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry lifecycleRegistry = appLifecycleOwner.lifecycleRegistry;
                if (appLifecycleOwner.resumedActivityCount == 0) {
                    appLifecycleOwner.isPaused = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (appLifecycleOwner.startedActivityCount == 0 && appLifecycleOwner.isPaused) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    appLifecycleOwner.isStopped = true;
                    return;
                }
                return;
            case 25:
                ClockFaceAccess.updateLayoutParams((android.view.View) this.target);
                return;
            case 26:
                ScreenUpdater.update((ScreenUpdater) this.target);
                return;
            case 27:
                // The atomic computing flag must switch from false to true before a computation is
                // launched on the database's coroutine scope, so overlapping runs launch at most
                // one. Nothing is launched when there are no observers.
                RoomTableLiveData roomTableLiveData = (RoomTableLiveData) this.target;
                boolean hasObservers = roomTableLiveData.hasObservers();
                if (roomTableLiveData.getComputing().compareAndSet(false, true) && hasObservers) {
                    CoroutineUtils.launch(roomTableLiveData.getDatabase().getCoroutineScope(), roomTableLiveData.getQueryContext(), null, new ComputeAction(roomTableLiveData, null, 0), 2);
                    return;
                }
                return;
            case 28:
                SdkProperties.e((InitializationListener) this.target);
                return;
            // Every type outside 0 to 28 ends here, so the target must then be a CleanupTask.
            default:
                ((CleanupTask) this.target).execute();
                return;
        }
    }
}
