package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/**
 * The live wallpaper's current selection, cached from the "liveWallpaper" preferences: key
 * ("wallpaper"), mode ("diy"), instance, video, watermark flag and watermark drawable. An unset
 * cache (0, "" or null) is read again from the preferences on next use.
 */
public final class BillingLogTag {
    public static final BillingLogTag instance = new BillingLogTag();
    private static final String LIVE_WALLPAPER_SERVICE = "com.elbelix.plugin.live.wallpaper.video.LiveWallpaperService";

    public static int diyMode;
    public static String instances = "";
    public static String video = "";
    public static Boolean watermarked;
    private static String wallpaperKey = "";
    private static int watermarkResId = -1;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("liveWallpaper", 0);
    }

    public synchronized String getWallpaperKey(Context context) {
        if (wallpaperKey.isEmpty()) {
            String value = prefs(context).getString("wallpaper", null);
            wallpaperKey = value == null ? "" : value;
        }
        return wallpaperKey;
    }

    public synchronized int getWatermarkResId(Context context) {
        if (watermarkResId == -1) {
            watermarkResId = prefs(context).getInt("watermark_res_id", 0);
        }
        return watermarkResId;
    }

    /** Drops every cached value, so the next reads take the preferences as they are now. */
    public synchronized void reloadFromPrefs(Context context) {
        wallpaperKey = "";
        watermarkResId = -1;
        diyMode = 0;
        instances = "";
        video = "";
        watermarked = null;
    }

    /**
     * Hands a wallpaper to the live wallpaper service: a NORMAL wallpaper's downloaded video
     * (live/<key>.mp4) is copied into the service's store, a DIY one must already be in its
     * instance folder. The selection is then written to the "liveWallpaper" preferences, which a
     * running engine watches, and onIntent gets the system's live wallpaper picker for the
     * service in packageName. When the video is missing or can't be copied, onFail gets the
     * context instead. File work runs off the main thread; both callbacks run on it.
     */
    public static void startDownload(Context context, String packageName, DownloadRequest request,
                                     Function1 onIntent, Function1 onFail) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ready = prepareVideo(app, request);
            if (ready) {
                prefs(app).edit()
                        .putString("wallpaper", request.key)
                        // 0 means nothing chosen, so the modes are stored from 1.
                        .putInt("diy", request.mode.ordinal() + 1)
                        .putString("instances", request.instances)
                        .putString("video", request.video)
                        .putBoolean("watermarked", request.needReplace)
                        .putInt("watermark_res_id", request.installImageResId)
                        .commit();
                instance.reloadFromPrefs(app);
            }
            main.post(() -> {
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    return;
                }
                if (ready) {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(packageName, LIVE_WALLPAPER_SERVICE));
                    onIntent.invoke(intent);
                } else {
                    onFail.invoke(context);
                }
            });
        }, "live-wallpaper-install").start();
    }

    private static boolean prepareVideo(Context context, DownloadRequest request) {
        if (request.mode == DiyMode.DIY) {
            File video = new File(DiyStorage.getDiyLiveFileInDir(context, request.key, request.instances), request.video + ".mp4");
            return video.isFile();
        }
        File source = DiyStorage.getLiveFile(context, request.key);
        File target = DiyStorage.getDiyLiveFile(context, request.key);
        if (!source.isFile()) {
            return target.isFile();
        }
        File partial = new File(target.getPath() + ".part");
        File dir = target.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            partial.delete();
            return false;
        }
        return partial.renameTo(target);
    }

    /** The value when it is a Float (a config value read as a float), else null. */
    public Float asFloat(Object value) {
        return value instanceof Float ? (Float) value : null;
    }

    /** The value when it is an Integer, else null. */
    public Integer asInteger(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    /** The value when it is a String, else null. */
    public String asString(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
