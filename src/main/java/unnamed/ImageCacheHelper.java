package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's cache storage as the settings screen reports it: the bytes held under the cache
 * directories (the image loader's disk cache lives there).
 */
public final class ImageCacheHelper {
    private ImageCacheHelper() {
    }

    /** Bytes used by every file under the internal and external cache directories. */
    public static long getUsedBytes(Context context) {
        return sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
