/*
 * Static helpers for image loading: they choose bitmap configs by platform level, close streams
 * while dropping checked errors, derive a MIME type from a URL's extension, attach one request
 * manager per ImageView, spot asset URIs and map a size dimension to a pixel value. The static
 * initializer sets the constants once, and the methods share no mutable state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.themekit.widgets.themes.R;

import java.io.Closeable;

import okhttp3.Headers;

public abstract class ImageUtils {
    /**
     * These are the configs accepted on this device; RGBA_F16 is added only from API 26, the level
     * where it exists.
     */
    public static final Bitmap.Config[] SUPPORTED_CONFIGS;
    public static final Bitmap.Config DEFAULT_CONFIG;
    public static final Headers EMPTY_HEADERS;

    static {
        Bitmap.Config[] configArr;
        Bitmap.Config config;
        if (Build.VERSION.SDK_INT >= 26) {
            configArr = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        } else {
            configArr = new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        }
        SUPPORTED_CONFIGS = configArr;
        // HARDWARE bitmaps exist only from API 26, so older devices default to ARGB_8888.
        if (Build.VERSION.SDK_INT >= 26) {
            config = Bitmap.Config.HARDWARE;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        DEFAULT_CONFIG = config;
        EMPTY_HEADERS = new Headers.Builder().build();
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static final String getMimeTypeFromUrl(MimeTypeMap mimeTypeMap, String str) {
        String mimeType;
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            mimeType = null;
        } else {
            // The steps strip the fragment, then the query, then keep the last path segment and
            // the text after its last dot. For "a/b/photo.jpg?x=1#top" this gives "jpg". A name
            // with no dot passes "" as the extension.
            String withoutFragment = kotlin.text.StringsKt.substringBefore(str, '#', str);
            String withoutQuery = kotlin.text.StringsKt.substringBefore(withoutFragment, '?', withoutFragment);
            mimeType = mimeTypeMap.getMimeTypeFromExtension(kotlin.text.StringsKt.substringAfterLast(kotlin.text.StringsKt.substringAfterLast(withoutQuery, '/', withoutQuery), '.', ""));
        }
        return mimeType;
    }

    public static final ServiceHolder2 getRequestManager(ImageView imageView) {
        Object tag = imageView.getTag(R.id.coil_request_manager);
        ServiceHolder2 manager = tag instanceof ServiceHolder2 ? (ServiceHolder2) tag : null;
        if (manager != null) {
            return manager;
        }
        // Locking on the view and reading the tag again keeps two threads from each creating and
        // registering a manager. The new manager is also registered for the view's attach-state
        // changes.
        synchronized (imageView) {
            Object tag2 = imageView.getTag(R.id.coil_request_manager);
            manager = tag2 instanceof ServiceHolder2 ? (ServiceHolder2) tag2 : null;
            if (manager == null) {
                manager = new ServiceHolder2();
                imageView.addOnAttachStateChangeListener(manager);
                imageView.setTag(R.id.coil_request_manager, manager);
            }
        }
        return manager;
    }

    public static final boolean isAndroidAsset(Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) CollectionUtil.firstOrNull(uri.getPathSegments()), "android_asset");
    }

    /**
     * A SizedTarget supplies its own size. Otherwise the scale's ordinal decides: 0 gives
     * MIN_VALUE, 1 gives MAX_VALUE, and any other ordinal reports an illegal state and returns 0
     * if that report returns.
     */
    public static final int resolveSize(SizeDimension threadUtils, int scale) {
        if (threadUtils instanceof SizedTarget) {
            return ((SizedTarget) threadUtils).size;
        }
        int ordinal = EnumOrdinals.ordinal(scale);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            CoroutineErrors.reportIllegalState();
            return 0;
        }
        return Integer.MIN_VALUE;
    }
}
