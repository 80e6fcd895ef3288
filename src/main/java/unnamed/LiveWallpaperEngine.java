/*
 * Connects a wallpaper engine's lifecycle to a VideoWallpaperRenderer by posting numbered messages
 * to it. These are 1 with the holder when the surface is created, 2 with the new size, 3 when the
 * surface goes away, 4 with the visibility flag, and 6 for a reload. It also listens to the
 * "liveWallpaper" preferences and, for a fixed set of keys, schedules a reload on the main thread
 * 100 ms later, holding it back until the wallpaper is visible. onDestroy unregisters the
 * listener, cancels any pending reload and releases the renderer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.elbelix.plugin.live.wallpaper.video.LiveWallpaperService;

import java.util.Objects;

public final class LiveWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Null after onDestroy until onSurfaceCreated builds a new one. Every other use checks for
     * null before posting.
     */
    public VideoWallpaperRenderer renderer;
    /**
     * Set when a watched key changes and cleared only when the reload runs, so a change made while
     * hidden is applied on the next switch to visible.
     */
    public boolean needsReloadFromPrefs;
    public final Context context;
    public final Handler handler;
    public final Runnable reloadRunnable;

    public LiveWallpaperEngine(LiveWallpaperService liveWallpaperService, Context context) {
        liveWallpaperService.super();
        this.context = context;
        // Bound to the main looper, so the delayed reload always runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.reloadRunnable = new DispatchRunnable3(this, 2);
    }

    /** The debounced reload posted by onSharedPreferenceChanged and onVisibilityChanged. */
    public final void reloadFromPrefs() {
        if (DebugFlags.enabled) {
            Log.d("LiveWallpaperService", "reload from prefs");
        }
        // Cleared first so that a later onVisibilityChanged does not schedule another reload for
        // the change being applied now.
        this.needsReloadFromPrefs = false;
        BillingLogTag.instance.reloadFromPrefs(this.context);
        VideoWallpaperRenderer videoWallpaperRenderer = this.renderer;
        if (videoWallpaperRenderer != null) {
            // Message 6 is posted only if a renderer exists at this moment; nothing is queued for
            // one built later.
            videoWallpaperRenderer.postMessage(6, null);
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        Context context = this.context;
        context.getClass();
        // The file name and mode must match the ones in onDestroy, or the unregister call would
        // not remove this registration.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("liveWallpaper", 0);
        sharedPreferences.getClass();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Built eagerly here; onSurfaceCreated builds another only if this field is null.
        this.renderer = new VideoWallpaperRenderer(Objects.requireNonNull(context.getApplicationContext()));
        String str = "engine onCreate: isVisible=" + isVisible() + ", holder=" + surfaceHolder;
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", str);
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onDestroy() {
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", "engine onDestroy");
        }
        Context context = this.context;
        context.getClass();
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("liveWallpaper", 0);
        sharedPreferences.getClass();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        // Drops a reload still waiting out its 100 ms delay, so it cannot run after teardown.
        this.handler.removeCallbacks(this.reloadRunnable);
        VideoWallpaperRenderer videoWallpaperRenderer = this.renderer;
        if (videoWallpaperRenderer != null) {
            Handler handler = videoWallpaperRenderer.handler;
            // compareAndSet lets the release run at most once. removeCallbacksAndMessages(null)
            // discards queued work so that message 7 is the last one sent. quitSafely, unlike
            // quit, still handles messages already due when it is called.
            if (videoWallpaperRenderer.released.compareAndSet(false, true)) {
                handler.removeCallbacksAndMessages(null);
                handler.sendMessage(handler.obtainMessage(7));
                videoWallpaperRenderer.renderThread.quitSafely();
            }
        }
        this.renderer = null;
        super.onDestroy();
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key names no preference and triggers no reload.
        if (str == null) {
            return;
        }
        // Only these six keys lead to a reload; any other key returns here.
        switch (str) {
            case "wallpaper":
            case "video":
            case "watermark_res_id":
            case "watermarked":
            case "instances":
            case "diy":
                break;
            default:
                return;
        }
        String concat = "onSharedPreferenceChanged: key=".concat(str);
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", concat);
        }
        // The flag is set even while hidden, but the delayed post below happens only when visible.
        this.needsReloadFromPrefs = true;
        if (isVisible()) {
            // Removing before posting debounces the reload. For example, three watched keys
            // written 40 ms apart produce a single reload 100 ms after the last one.
            this.handler.removeCallbacks(this.reloadRunnable);
            this.handler.postDelayed(this.reloadRunnable, 100L);
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        surfaceHolder.getClass();
        super.onSurfaceChanged(surfaceHolder, i, i2, i3);
        String string = MessageFormatter.builderOf(i, i2, "onSurfaceChanged: format=", ", width=", ", height=").append(i3)
                .append(", valid=").append(surfaceHolder.getSurface().isValid()).toString();
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", string);
        }
        VideoWallpaperRenderer videoWallpaperRenderer = this.renderer;
        if (videoWallpaperRenderer != null) {
            // The holder is sent with the width i2 and height i3; the format i is only logged.
            videoWallpaperRenderer.postMessage(2, new SurfaceSize(surfaceHolder, i2, i3));
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceHolder.getClass();
        super.onSurfaceCreated(surfaceHolder);
        String string = "onSurfaceCreated: isVisible=" + isVisible() + ", valid=" + surfaceHolder.getSurface().isValid()
                + ", frame=" + surfaceHolder.getSurfaceFrame();
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", string);
        }
        VideoWallpaperRenderer videoWallpaperRenderer = this.renderer;
        // Rebuilds the renderer if the field is null, so message 1 always has a receiver.
        if (videoWallpaperRenderer == null) {
            videoWallpaperRenderer = new VideoWallpaperRenderer(Objects.requireNonNull(this.context.getApplicationContext()));
            this.renderer = videoWallpaperRenderer;
        }
        videoWallpaperRenderer.postMessage(1, surfaceHolder);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceHolder.getClass();
        super.onSurfaceDestroyed(surfaceHolder);
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", "onSurfaceDestroyed");
        }
        VideoWallpaperRenderer videoWallpaperRenderer = this.renderer;
        if (videoWallpaperRenderer != null) {
            videoWallpaperRenderer.postMessage(3, null);
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        String string = "onVisibilityChanged: visible=" + z + ", needsReloadFromPrefs=" + this.needsReloadFromPrefs;
        if (DebugConfig.debugLogging) {
            Log.d("LiveWallpaperService", string);
        }
        VideoWallpaperRenderer videoWallpaperRenderer = this.renderer;
        if (videoWallpaperRenderer != null) {
            // Visibility goes to the renderer on every change, before any pending reload is
            // scheduled.
            videoWallpaperRenderer.postMessage(4, Boolean.valueOf(z));
        }
        // A reload held back while hidden is scheduled only on becoming visible, with the same 100
        // ms debounce.
        if (z && this.needsReloadFromPrefs) {
            this.handler.removeCallbacks(this.reloadRunnable);
            this.handler.postDelayed(this.reloadRunnable, 100L);
        }
    }
}
