/*
 * Runnable that carries one deferred action, chosen by kind, and its two inputs, first and second,
 * which each branch casts to the types it needs. Callers post these tasks to executors or
 * handlers. run executes exactly one branch and returns, so the pairing of kind and argument types
 * fixed at construction must match what that branch casts to. Many branches re-check live state
 * before acting, such as an activity that is finishing, a monitor that is no longer registered, a
 * view that is detached, or a future that was cancelled.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.WorkForegroundRunnableAccess;
import androidx.work.impl.utils.futures.SettableFuture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;

import com.facebook.AccessToken;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.media.Vl;
import com.inmobi.media.Wk;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.elbelix.plugin.views.RoundedCornerImageView;
import com.themekit.widgets.themes.R;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import io.appmetrica.analytics.impl.Jg;
import io.appmetrica.analytics.impl.Rg;
import io.appmetrica.analytics.impl.U9;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable2 implements Runnable {
    /**
     * Any value not matched by a case, including negative ones, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        String hashedString = null;
        switch (this.kind) {
            case 0:
                ((VideoRenderer) ((MultiSourceTracker) this.first).target).listener.onFormat((TrackFormat) this.second);
                return;
            case 1:
                PlayerHolder playerHolder = (PlayerHolder) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture surfaceTexture2 = playerHolder.surfaceTexture;
                Surface surface = playerHolder.surface;
                // The new Surface is created and stored first, and every listener's player is
                // moved onto it. Only after that are the previous texture and surface released, so
                // no player is left holding a released surface.
                Surface surface2 = new Surface(surfaceTexture);
                playerHolder.surfaceTexture = surfaceTexture;
                playerHolder.surface = surface2;
                Iterator<PlayerSurfaceListener> it = playerHolder.listeners.iterator();
                while (it.hasNext()) {
                    it.next().player.setVideoSurface(surface2);
                }
                // Both old references can be null on the first swap, which is why each release is
                // guarded.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 2:
                // Kind 2 behaves exactly like kind 1: it swaps in the new texture and surface,
                // repoints all players, and then releases the old pair.
                PlayerHolder textureHolder = (PlayerHolder) this.first;
                SurfaceTexture surfaceTexture3 = (SurfaceTexture) this.second;
                SurfaceTexture surfaceTexture4 = textureHolder.surfaceTexture;
                Surface surface3 = textureHolder.surface;
                Surface surface4 = new Surface(surfaceTexture3);
                textureHolder.surfaceTexture = surfaceTexture3;
                textureHolder.surface = surface4;
                Iterator<PlayerSurfaceListener> it2 = textureHolder.listeners.iterator();
                while (it2.hasNext()) {
                    it2.next().player.setVideoSurface(surface4);
                }
                if (surfaceTexture4 != null) {
                    surfaceTexture4.release();
                }
                if (surface3 != null) {
                    surface3.release();
                    return;
                }
                return;
            case 3:
                ConnectivityStateMonitor connectivityStateMonitor = (ConnectivityStateMonitor) this.first;
                ThunkFunction thunkFunction = (ThunkFunction) this.second;
                // The thunk is only invoked while the monitor is still registered, so a task that
                // runs after unregistration neither computes nor publishes a state.
                if (connectivityStateMonitor.registered) {
                    connectivityStateMonitor.publish((StatusBarState) thunkFunction.invoke());
                    return;
                }
                return;
            case 4:
                // This kind, and kinds 5, 10, 11, 13, 23, 27 and 28, only pass first and then
                // second to a static method of the named class.
                StyleCpt.f((StyleCpt) this.first, (View) this.second);
                return;
            case 5:
                TTAppEventLogger.i((TTAppEventLogger) this.first, (TTAppEventLogger.FlushReason) this.second);
                return;
            case 6:
                final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.first;
                final ThemePreviewFragment themePreviewFragment = (ThemePreviewFragment) this.second;
                // Glide refuses to start loads for a destroyed activity, so a task that runs late
                // on a closing screen does nothing.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ThemePreviewBinding mediaRequest = themePreviewFragment.binding;
                if (mediaRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width = mediaRequest.resImg.getWidth();
                Integer valueOf = Integer.valueOf(width);
                // A width of 0 means the view has not been laid out yet. In that case a 230 dp
                // fallback is used, converted with the display density; at density 2.0 this gives
                // 460 px, and the cast truncates any fraction.
                if (width <= 0) {
                    valueOf = null;
                }
                int intValue = valueOf != null ? valueOf.intValue() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, activity.getResources().getDisplayMetrics());
                ThemePreviewBinding mediaRequest2 = themePreviewFragment.binding;
                if (mediaRequest2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int height = mediaRequest2.resImg.getHeight();
                Integer valueOf2 = Integer.valueOf(height);
                if (height <= 0) {
                    valueOf2 = null;
                }
                // The height fallback works the same way with 470 dp, for example 940 px at
                // density 2.0.
                int intValue2 = valueOf2 != null ? valueOf2.intValue() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470.0f, activity.getResources().getDisplayMetrics());
                RequestBuilder<Drawable> request = Glide.with(activity).load(themePreviewFragment.getImageUrl());
                ThemePreviewBinding mediaRequest3 = themePreviewFragment.binding;
                if (mediaRequest3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                request.into(mediaRequest3.resImg);
                // A second, bitmap-only load of the same URL is sized to the measured or fallback
                // dimensions and delivered to the preview target along with the fragment and the
                // activity.
                RequestBuilder<Bitmap> glideRequest = Glide.with(activity).asBitmap().load(themePreviewFragment.getImageUrl()).override(intValue, intValue2);
                glideRequest.into(new PreviewBitmapTarget(themePreviewFragment, activity));
                return;
            case 7:
                ShapeableImageView shapeableImageView = (ShapeableImageView) this.first;
                File file = (File) this.second;
                // Loading into a view that is detached from its window is skipped. The placeholder
                // is shown while the file decodes.
                if (shapeableImageView.isAttachedToWindow()) {
                    Glide.with(shapeableImageView).load(file).placeholder(R.drawable.ic_transparent).into(shapeableImageView);
                    return;
                }
                return;
            case 8:
                Runnable runnable = (Runnable) this.first;
                TaskCompletion completion = (TaskCompletion) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    // complete runs even when the wrapped runnable throws, so whatever waits on
                    // the completion is always released. The exception still propagates to the
                    // caller of run.
                    completion.complete();
                }
            case 9:
                PlaylistState playlistState = (PlaylistState) this.first;
                ImmutableList.Builder listBuilder = (ImmutableList.Builder) this.second;
                TransformListener selectionListener = playlistState.listener;
                // The built items are appended to the owner's track builder, and pendingFormat is
                // cleared before the stage is examined.
                ImmutableList items = listBuilder.build();
                TransformOwner transformOwner = (TransformOwner) selectionListener.owner;
                TrackState trackState = transformOwner.trackState;
                ((ImmutableList.Builder) trackState.builder).addAll(items);
                transformOwner.pendingFormat = null;
                int stage = transformOwner.stage;
                if (stage != 1) {
                    if (stage == 2) {
                        transformOwner.request = null;
                        transformOwner.stage = 3;
                        throw null;
                    } else if (stage == 3) {
                        transformOwner.stage = 4;
                        throw null;
                    } else if (stage != 5) {
                        // Stage 6 switches the track to mode 1 before advancing. Stage values that
                        // are not otherwise listed advance without any change.
                        if (stage == 6) {
                            trackState.mode = 1;
                            TransformOwner.advance(transformOwner);
                            return;
                        }
                        TransformOwner.advance(transformOwner);
                        return;
                    } else {
                        transformOwner.stage = 6;
                        SessionConfig sessionConfig = transformOwner.config;
                        sessionConfig.getClass();
                        SampleBuffer2 sampleBuffer2 = (SampleBuffer2) ((SampleGroup) ((java.util.List) sessionConfig.entries).get(0)).samples.get(0);
                        throw null;
                    }
                }
                transformOwner.stage = 2;
                SessionConfig sessionConfig2 = transformOwner.config;
                sessionConfig2.getClass();
                // Stage 1 moves to 2 after validating the config. The pending request must be
                // non-null and in state 1, which checkState enforces, and is then moved to state
                // 2.
                MathUtil.checkConfig(sessionConfig2, true, false);
                transformOwner.request.getClass();
                PendingRequest pendingRequest = transformOwner.request;
                ListFactory.checkState(pendingRequest.state == 1);
                pendingRequest.state = 2;
                throw null;
            case 10:
                U9.a((U9) this.first, (Jg) this.second);
                return;
            case 11:
                U9.a((Jg) this.first, (Rg) this.second);
                return;
            case 12:
                Executable executable = (Executable) this.first;
                Object obj = this.second;
                try {
                    // Every Throwable from execute, Errors included, is swallowed, so a failing
                    // callback never reaches the thread that runs this task.
                    executable.execute(obj);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 13:
                UnityAdsImplementation.b((IUnityAdsLoadListener) this.first, (String) this.second);
                return;
            case 14:
                ErrorReporter reporter = (ErrorReporter) this.first;
                TaskAction action = (TaskAction) this.second;
                // getClass forces a NullPointerException before the action runs if the reporter is
                // null.
                reporter.getClass();
                try {
                    action.run();
                    return;
                } catch (Exception e) {
                    // Only Exceptions are reported. Errors thrown by the action propagate out of
                    // run.
                    reporter.report(e);
                    return;
                }
            case 15:
                PlayerVideoListener playerVideoListener = (PlayerVideoListener) this.first;
                VideoSize3 videoSizeValue = (VideoSize3) this.second;
                PlayerSurfaceListener playerSurfaceListener = playerVideoListener.listener;
                PlayerCore playerCore = playerSurfaceListener.player;
                // The size is stored on the player before the event is sent, so listeners that
                // query the player during event 25 see the new size. Kinds 16 and 18 do the same.
                playerCore.videoSize = videoSizeValue;
                playerCore.listeners.sendEvent(25, new VideoSizeEvent2(videoSizeValue));
                return;
            case 16:
                PlayerVideoListener eventDispatcher = (PlayerVideoListener) this.first;
                VideoSize3 videoSize3 = (VideoSize3) this.second;
                PlayerSurfaceListener exoListener = eventDispatcher.listener;
                PlayerCore exoPlayerBase = exoListener.player;
                exoPlayerBase.videoSize = videoSize3;
                exoPlayerBase.listeners.sendEvent(25, new VideoSizeEvent2(videoSize3));
                return;
            case 17:
                PlayerVideoListener playerVideoListener2 = (PlayerVideoListener) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                // The empty synchronized block acquires and releases the counters' monitor, so
                // writes made to them under that lock are visible to the reads below. Kinds 19 and
                // 20 do the same.
                synchronized (counters) {
                }
                PlayerSurfaceListener playerSurfaceListener2 = playerVideoListener2.listener;
                Recorder analytics = playerSurfaceListener2.player.analytics;
                // The event time is taken from the current period in the queue, and event 1020 is
                // sent with the counters in a holder. Kinds 19 and 20 differ only in the holder
                // they send.
                EventTime eventTime = analytics.createEventTime((PeriodId) analytics.periodQueue.current);
                analytics.sendEvent(eventTime, 1020, new DispatchHolder(26, eventTime, counters));
                return;
            case 18:
                PlayerVideoListener surfaceVideoListener = (PlayerVideoListener) this.first;
                VideoSize3 screenState = (VideoSize3) this.second;
                PlayerSurfaceListener surfaceEventListener = surfaceVideoListener.listener;
                PlayerCore playerEngine = surfaceEventListener.player;
                playerEngine.videoSize = screenState;
                playerEngine.listeners.sendEvent(25, new VideoSizeEvent2(screenState));
                return;
            case 19:
                PlayerVideoListener surfaceVideoListener2 = (PlayerVideoListener) this.first;
                DecoderCounters event = (DecoderCounters) this.second;
                synchronized (event) {
                }
                PlayerSurfaceListener surfaceEventListener2 = surfaceVideoListener2.listener;
                Recorder recorder2 = surfaceEventListener2.player.analytics;
                EventTime eventTime2 = recorder2.createEventTime((PeriodId) recorder2.periodQueue.current);
                recorder2.sendEvent(eventTime2, 1020, new CountersEvent(eventTime2, event, 1));
                return;
            case 20:
                PlayerVideoListener eventDispatcher2 = (PlayerVideoListener) this.first;
                DecoderCounters counters2 = (DecoderCounters) this.second;
                synchronized (counters2) {
                }
                PlayerSurfaceListener exoListener2 = eventDispatcher2.listener;
                Recorder recorder3 = exoListener2.player.analytics;
                EventTime eventTime3 = recorder3.createEventTime((PeriodId) recorder3.periodQueue.current);
                recorder3.sendEvent(eventTime3, 1020, new DispatchHolder(28, eventTime3, counters2));
                return;
            case 21:
                final SensorListener sensorListener = (SensorListener) this.first;
                final IndexingTask indexingTask = (IndexingTask) this.second;
                // Once SensorListener has been recorded as failed, this task and kind 22 both
                // become no-ops.
                if (FailureRegistry.failedObjects.contains(SensorListener.class)) {
                    return;
                }
                try {
                    try {
                        // Any previous timer is cancelled first, so at most one indexing timer
                        // repeats. previousDigest is reset so the next index is sent even if its
                        // content has not changed.
                        Timer timer = sensorListener.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        sensorListener.previousDigest = null;
                        Timer timer2 = new Timer();
                        // The task first runs immediately and then repeats every 1000 ms at a
                        // fixed rate.
                        timer2.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        sensorListener.timer = timer2;
                        return;
                    } catch (Exception e2) {
                        Log.e(SensorListener.TAG, "Error scheduling indexing job", e2);
                        return;
                    }
                } catch (Throwable th) {
                    FailureRegistry.report(SensorListener.class, th);
                    return;
                }
            case 22:
                final String str = (String) this.first;
                final SensorListener sensorListener2 = (SensorListener) this.second;
                if (FailureRegistry.failedObjects.contains(SensorListener.class)) {
                    return;
                }
                try {
                    byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                    bytes.getClass();
                    // without MD5 the hash stays null and the index is sent anyway
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        messageDigest.update(bytes);
                        byte[] digest = messageDigest.digest();
                        StringBuilder sb = new StringBuilder();
                        int length = digest.length;
                        // Each signed digest byte becomes two lowercase hex digits, high nibble
                        // first. For example, byte -1 gives (-1 >> 4) & 15 = 15 and -1 & 15 = 15,
                        // so "ff". A 16-byte MD5 digest therefore yields 32 characters.
                        while (i < length) {
                            int value = digest[i];
                            i++;
                            int lowNibble = value & 15;
                            sb.append(Integer.toHexString((value >> 4) & 15));
                            sb.append(Integer.toHexString(lowNibble));
                        }
                        hashedString = sb.toString();
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                    final AccessToken accessToken = com.facebook.appevents.g.m();
                    // The request is skipped only when the hash equals the last one stored on the
                    // listener. A null hash, when MD5 is unavailable, always sends. The new hash
                    // is passed along with the request.
                    if (hashedString == null || !hashedString.equals(sensorListener2.previousDigest)) {
                        sensorListener2.sendIndexRequest(SensorListener.createIndexRequest(str, accessToken, com.facebook.s.b()), hashedString);
                    }
                    return;
                } catch (Throwable th2) {
                    FailureRegistry.report(SensorListener.class, th2);
                    return;
                }
            case 23:
                Vl.a((Intent) this.first, (Context) this.second);
                return;
            case 24:
                final WallpaperActivity wallpaperActivity = (WallpaperActivity) this.first;
                final String str2 = (String) this.second;
                // Kind 24 repeats the sizing and double load of kind 6 for the wallpaper preview,
                // with the same 230 by 470 dp fallbacks.
                if (wallpaperActivity.isFinishing() || wallpaperActivity.isDestroyed()) {
                    return;
                }
                ActivityWallpaperBinding wallpaperBinding = wallpaperActivity.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width2 = wallpaperBinding.preview.getWidth();
                Integer valueOf3 = Integer.valueOf(width2);
                if (width2 <= 0) {
                    valueOf3 = null;
                }
                int intValue3 = valueOf3 != null ? valueOf3.intValue() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, wallpaperActivity.getResources().getDisplayMetrics());
                ActivityWallpaperBinding wallpaperBinding2 = wallpaperActivity.binding;
                if (wallpaperBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int height2 = wallpaperBinding2.preview.getHeight();
                Integer valueOf4 = Integer.valueOf(height2);
                if (height2 <= 0) {
                    valueOf4 = null;
                }
                int intValue4 = valueOf4 != null ? valueOf4.intValue() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470.0f, wallpaperActivity.getResources().getDisplayMetrics());
                // The URL is recorded on the activity before either load starts.
                wallpaperActivity.imageUrl = str2;
                com.bumptech.glide.RequestBuilder p = com.bumptech.glide.Glide.with(wallpaperActivity).load(str2);
                ActivityWallpaperBinding wallpaperBinding3 = wallpaperActivity.binding;
                if (wallpaperBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                p.into(wallpaperBinding3.preview);
                com.bumptech.glide.RequestBuilder glideRequest2 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(wallpaperActivity).asBitmap().load(str2).override(intValue3, intValue4);
                glideRequest2.into(new DrawableTarget(wallpaperActivity, 9));
                return;
            case 25:
                final WallpaperStatusBarActivity wallpaperStatusBarActivity = (WallpaperStatusBarActivity) this.first;
                final String str3 = (String) this.second;
                // Kind 25 applies the same guard, fallbacks and double load to the status-bar
                // screen's image view.
                if (wallpaperStatusBarActivity.isFinishing() || wallpaperStatusBarActivity.isDestroyed()) {
                    return;
                }
                WallpaperStatusBarBinding statusBarBinding = wallpaperStatusBarActivity.binding;
                if (statusBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width3 = statusBarBinding.getResImg().getWidth();
                Integer valueOf5 = Integer.valueOf(width3);
                if (width3 <= 0) {
                    valueOf5 = null;
                }
                int intValue5 = valueOf5 != null ? valueOf5.intValue() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, wallpaperStatusBarActivity.getResources().getDisplayMetrics());
                WallpaperStatusBarBinding statusBarBinding2 = wallpaperStatusBarActivity.binding;
                if (statusBarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int height3 = statusBarBinding2.getResImg().getHeight();
                Integer valueOf6 = Integer.valueOf(height3);
                if (height3 <= 0) {
                    valueOf6 = null;
                }
                int intValue6 = valueOf6 != null ? valueOf6.intValue() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470.0f, wallpaperStatusBarActivity.getResources().getDisplayMetrics());
                com.bumptech.glide.RequestBuilder p2 = com.bumptech.glide.Glide.with(wallpaperStatusBarActivity).load(str3);
                WallpaperStatusBarBinding statusBarBinding3 = wallpaperStatusBarActivity.binding;
                if (statusBarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                p2.into(statusBarBinding3.getResImg());
                com.bumptech.glide.RequestBuilder glideRequest3 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(wallpaperStatusBarActivity).asBitmap().load(str3).override(intValue5, intValue6);
                glideRequest3.into(new DrawableTarget(wallpaperStatusBarActivity, 10));
                return;
            case 26:
                WaterfallLoader waterfallLoader = (WaterfallLoader) this.first;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.second;
                String str4 = waterfallLoader.waterfallId;
                AdOwner adOwner = waterfallLoader.owner;
                AdRegistry adRegistry = waterfallLoader.registry;
                AdsFormat adsFormat = waterfallLoader.adsFormat;
                WaterfallAd best = adRegistry.getBest(adsFormat);
                // The unit is loaded when no best ad exists for the format, when its price is
                // strictly higher than the best ad's price, or when fewer than minCount ads are
                // registered. For example, with a best price of 1.5 a unit priced 2.0 loads, while
                // a unit priced 1.0 loads only if the count is below minCount.
                if (best == null || adUnit.getPrice() > best.adUnit.getPrice() || adRegistry.count(adsFormat) < waterfallLoader.minCount) {
                    try {
                        WaterfallAd entry = waterfallLoader.adFactory.create(waterfallLoader.adRequest, waterfallLoader.placement, waterfallLoader.adsFormat, adUnit, new WaterfallUnitCallback(waterfallLoader, 20));
                        // A factory that returns null marks the unit as skipped with a message and
                        // completes the loader with null.
                        if (entry == null) {
                            Logger2.reportEventWith(adOwner, new LoaderEvent(waterfallLoader, 3));
                            waterfallLoader.reportUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, ValidationResult.ofMessage("Can't create InternalAd"));
                            waterfallLoader.onComplete(null);
                            return;
                        }
                        ConcurrentHashMap concurrentHashMap = entry.extras;
                        // TextUtils.isEmpty is true for both null and "", so the two extras keys
                        // are only added when a waterfall id exists.
                        if (!TextUtils.isEmpty(str4)) {
                            concurrentHashMap.put("gam_waterfall_id", str4);
                            concurrentHashMap.put("gam_ad_unit_id", adUnit.getAdUnitId());
                        }
                        Context context = waterfallLoader.context;
                        LoadCallback loadCallback = new LoadCallback(waterfallLoader);
                        Logger2.reportEventWith(entry.owner, new AdEvent(entry, 1));
                        Context applicationContext = context.getApplicationContext();
                        // The load runs on the scheduler with the application context, so it does
                        // not keep a reference to the caller's context. Load start is tracked
                        // right after scheduling.
                        AdTaskScheduler.schedule(new LoadTask(entry, applicationContext, loadCallback, 21));
                        waterfallLoader.track(TrackEventType.AdUnitLoadStart, entry.adUnit, entry, null);
                        return;
                    } catch (Throwable th3) {
                        // Any failure while creating or starting the load is reported and the unit
                        // is skipped, and the loader completes with null just as in the
                        // null-factory case.
                        Logger2.reportException(th3);
                        waterfallLoader.reportUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, ValidationResult.ofError("Exception loading InternalAd object", th3));
                        waterfallLoader.onComplete(null);
                        return;
                    }
                }
                // A unit that cannot beat the current best ends the waterfall: this unit and every
                // pending one are reported as skipped before finish.
                Logger2.reportEventWith(adOwner, new LoaderEvent(waterfallLoader, 2));
                waterfallLoader.reportUnit(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                for (Waterfall.Configuration.AdUnit adUnit2 : waterfallLoader.pendingUnits) {
                    waterfallLoader.reportUnit(adUnit2, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                }
                waterfallLoader.finish();
                return;
            case 27:
                WeiCpt.f((WeiCpt) this.first, (com.mbridge.msdk.config.component.wei.model.a) this.second);
                return;
            case 28:
                Wk.a((com.inmobi.media.nl) this.first, (Bitmap) this.second);
                return;
            default:
                WorkForegroundRunnable workTask = (WorkForegroundRunnable) this.first;
                SettableFuture future = (SettableFuture) this.second;
                // If the work task's own future was already cancelled, the result future is
                // cancelled with interruption instead of being chained to the worker's foreground
                // info.
                if (!WorkForegroundRunnableAccess.future(workTask).isCancelled()) {
                    future.setFuture(WorkForegroundRunnableAccess.worker(workTask).getForegroundInfoAsync());
                    return;
                }
                future.cancel(true);
                return;
        }
    }
}
