/*
 * Loads fonts from a font provider and turns them into Typefaces, with static state shared by all
 * callers. That state is an LRU cache keyed by strings from buildCacheKey, a one-thread executor
 * whose idle thread exits after 10 seconds, a lock object and a pending-request map. getFontSync
 * checks the cache, asks FontProvider for the font families, turns their status codes into one
 * result code, and on success builds and caches the Typeface.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestWorker {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final ItemHolderMap pendingState;
    public static final LruCache3 typefaceCache;

    static {
        LruCache3 lruCache3 = new LruCache3(16);
        typefaceCache = lruCache3;
        FontThreadFactory fontThreadFactory = new FontThreadFactory(2);
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        long j = 10000;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Zero core threads, at most one thread and an unbounded deque, so queued font requests
        // run one at a time. allowCoreThreadTimeOut lets even that thread end after 10 seconds
        // idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, j, timeUnit, linkedBlockingDeque, fontThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingState = new ItemHolderMap(0);
    }

    /**
     * Joins id-style pairs with semicolons. For ids "a" and "b" with style 400 this gives
     * "a-400;b-400", and an empty list gives "".
     */
    public static String buildCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((CacheEntry) list.get(i2)).id);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static FontResult getFontSync(Context context, List list, String key, int style) {
        LruCache3 cache = typefaceCache;
        TraceUtils.beginSection("getFontSync");
        try {
            // A cache hit returns at once, without a provider query.
            Typeface typeface = (Typeface) cache.get(key);
            if (typeface != null) {
                return new FontResult(typeface);
            }
            FontFamilyResult familyResult;
            try {
                familyResult = FontProvider.getFontFamilyResult(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found is reported as -1, separate from the codes worked
                // out below.
                return new FontResult(-1);
            }
            List fonts = familyResult.fonts;
            int statusCode = familyResult.statusCode;
            // 0 = ok, 1 = no fonts, -2 = status 1, -3 = failure; otherwise the first non-zero font result
            int resultCode;
            resolved: {
                failed: {
                    if (statusCode == 0) {
                        FontInfo[] fontInfos = (FontInfo[]) fonts.get(0);
                        if (fontInfos != null && fontInfos.length != 0) {
                            // The first non-zero per-font code decides the result. A positive code
                            // is returned as it is, and a negative one breaks to the failed path
                            // and becomes -3. For example, codes [0, 2, -1] give 2 and [0, -1]
                            // give -3.
                            for (FontInfo fontInfo : fontInfos) {
                                resultCode = fontInfo.resultCode;
                                if (resultCode != 0) {
                                    if (resultCode < 0) {
                                        break failed;
                                    }
                                    break resolved;
                                }
                            }
                            resultCode = 0;
                            break resolved;
                        }
                        resultCode = 1;
                        break resolved;
                    }
                    // Any status other than 0 or 1 falls out of the failed block and becomes -3.
                    if (statusCode == 1) {
                        resultCode = -2;
                        break resolved;
                    }
                }
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }
            Typeface result;
            // From API 29, several families are combined with fallback. Otherwise only the first
            // family is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatBase compatImpl = TypefaceCompatAccess.impl;
                TraceUtils.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    result = TypefaceCompatAccess.impl.createFromFontInfoWithFallback(context, style, fonts);
                } finally {
                    // Each inner trace section is closed in its own finally, so it stays nested
                    // inside the outer getFontSync section closed below.
                    Trace.endSection();
                }
            } else {
                FontInfo[] fontInfos = (FontInfo[]) fonts.get(0);
                TypefaceCompatBase compatImpl = TypefaceCompatAccess.impl;
                TraceUtils.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    result = TypefaceCompatAccess.impl.createFromFontInfo(context, fontInfos, style);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a successful Typeface is cached, so after a null result the next call queries
            // the provider again.
            if (result != null) {
                cache.put(key, result);
                return new FontResult(result);
            }
            return new FontResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
