/*
 * Works out MIME types for file names, deletes items through the content resolver or the file
 * system, and acts as a factory for codec adapters, drawables and stream loaders. Every instance
 * member works from the stored context. The mode, fixed at construction, picks which loader build
 * returns. guessMimeType asks the platform first and falls back to a local extension table, ending
 * at text/plain. Codec adapter creation picks an asynchronous or synchronous factory from the
 * platform level and a device feature, and deletion tries a content URI before a file path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Objects;

public final class ContentResourceHelper implements ResourceFactory, DrawableLoader, LoaderFactory, ResourceOpener {

    /**
     * This is the application context when built through the one-argument constructor; the
     * two-argument constructor stores the context exactly as passed.
     */
    public final Context context;
    /**
     * Set once at construction. build only tells 4 apart from every other value, and the
     * one-argument constructor sets 2, so those instances always take the model-loader branch.
     */
    public final int mode;

    public ContentResourceHelper(Context context) {
        this.mode = 2;
        // Fails fast on a null context before getApplicationContext would be called on it.
        Objects.requireNonNull(context);
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the platform's guess from the name when it has one. Otherwise it maps the lowercased
     * extension through two switches, first extension to index and then index to MIME type, so
     * aliases such as htm, html, shtm, ehtml and shtml share one case. Anything unmatched gives
     * text/plain, so the result is never null.
     */
    public static String guessMimeType(String fileName) {
        String typeIfKnown = URLConnection.guessContentTypeFromName(fileName);
        if (typeIfKnown == null) {
            // The extension is everything after the last occurrence of character code 46. If that
            // character is absent, the table lookup is skipped and the method falls through to
            // text/plain.
            int dotIndex = fileName.lastIndexOf(46);
            if (dotIndex != -1) {
                // Lowercasing lets an upper-case extension such as PNG still match the "png" case.
                // An empty extension, from the character being last in the name, falls to the
                // default.
                String extension = fileName.substring(dotIndex + 1).toLowerCase();
                int typeIndex;
                switch (extension) {
                    case "gz":
                        typeIndex = 0;
                        break;
                    case "js":
                        typeIndex = 1;
                        break;
                    case "bmp":
                        typeIndex = 2;
                        break;
                    case "css":
                        typeIndex = 3;
                        break;
                    case "gif":
                        typeIndex = 4;
                        break;
                    case "htm":
                        typeIndex = 5;
                        break;
                    case "ico":
                        typeIndex = 6;
                        break;
                    case "jpg":
                        typeIndex = 7;
                        break;
                    case "m4a":
                        typeIndex = 8;
                        break;
                    case "m4v":
                        typeIndex = 9;
                        break;
                    case "mht":
                        typeIndex = 10;
                        break;
                    case "mjs":
                        typeIndex = 11;
                        break;
                    case "mp3":
                        typeIndex = 12;
                        break;
                    case "mp4":
                        typeIndex = 13;
                        break;
                    case "mpg":
                        typeIndex = 14;
                        break;
                    case "oga":
                        typeIndex = 15;
                        break;
                    case "ogg":
                        typeIndex = 16;
                        break;
                    case "ogm":
                        typeIndex = 17;
                        break;
                    case "ogv":
                        typeIndex = 18;
                        break;
                    case "pdf":
                        typeIndex = 19;
                        break;
                    case "pjp":
                        typeIndex = 20;
                        break;
                    case "png":
                        typeIndex = 21;
                        break;
                    case "svg":
                        typeIndex = 22;
                        break;
                    case "tgz":
                        typeIndex = 23;
                        break;
                    case "tif":
                        typeIndex = 24;
                        break;
                    case "wav":
                        typeIndex = 25;
                        break;
                    case "xht":
                        typeIndex = 26;
                        break;
                    case "xml":
                        typeIndex = 27;
                        break;
                    case "zip":
                        typeIndex = 28;
                        break;
                    case "apng":
                        typeIndex = 29;
                        break;
                    case "flac":
                        typeIndex = 30;
                        break;
                    case "html":
                        typeIndex = 31;
                        break;
                    case "jfif":
                        typeIndex = 32;
                        break;
                    case "jpeg":
                        typeIndex = 33;
                        break;
                    case "json":
                        typeIndex = 34;
                        break;
                    case "mpeg":
                        typeIndex = 35;
                        break;
                    case "opus":
                        typeIndex = 36;
                        break;
                    case "shtm":
                        typeIndex = 37;
                        break;
                    case "svgz":
                        typeIndex = 38;
                        break;
                    case "tiff":
                        typeIndex = 39;
                        break;
                    case "wasm":
                        typeIndex = 40;
                        break;
                    case "webm":
                        typeIndex = 41;
                        break;
                    case "webp":
                        typeIndex = 42;
                        break;
                    case "woff":
                        typeIndex = 43;
                        break;
                    case "xhtm":
                        typeIndex = 44;
                        break;
                    case "ehtml":
                        typeIndex = 45;
                        break;
                    case "mhtml":
                        typeIndex = 46;
                        break;
                    case "pjpeg":
                        typeIndex = 47;
                        break;
                    case "shtml":
                        typeIndex = 48;
                        break;
                    case "xhtml":
                        typeIndex = 49;
                        break;
                    default:
                        typeIndex = -1;
                        break;
                }
                // Indices that share a MIME type are grouped; for example, 0 (gz) and 23 (tgz)
                // both return application/gzip. The unmatched index -1 sets the result to null, so
                // the final line substitutes text/plain.
                switch (typeIndex) {
                    case 0:
                    case 23:
                        return "application/gzip";
                    case 1:
                    case 11:
                        return "text/javascript";
                    case 2:
                        return "image/bmp";
                    case 3:
                        return "text/css";
                    case 4:
                        return "image/gif";
                    case 5:
                    case 31:
                    case 37:
                    case 45:
                    case 48:
                        return "text/html";
                    case 6:
                        return "image/x-icon";
                    case 7:
                    case 20:
                    case 32:
                    case 33:
                    case 47:
                        return "image/jpeg";
                    case 8:
                        return "audio/x-m4a";
                    case 9:
                    case 13:
                        return "video/mp4";
                    case 10:
                    case 46:
                        return "multipart/related";
                    case 12:
                        return "audio/mpeg";
                    case 14:
                    case 35:
                        return "video/mpeg";
                    case 15:
                    case 16:
                    case 36:
                        return "audio/ogg";
                    case 17:
                    case 18:
                        return "video/ogg";
                    case 19:
                        return "application/pdf";
                    case 21:
                        return "image/png";
                    case 22:
                    case 38:
                        return "image/svg+xml";
                    case 24:
                    case 39:
                        return "image/tiff";
                    case 25:
                        return "audio/wav";
                    case 26:
                    case 44:
                    case 49:
                        return "application/xhtml+xml";
                    case 27:
                        return "text/xml";
                    case 28:
                        return "application/zip";
                    case 29:
                        return "image/apng";
                    case 30:
                        return "audio/flac";
                    case 34:
                        return "application/json";
                    case 40:
                        return "application/wasm";
                    case 41:
                        return "video/webm";
                    case 42:
                        return "image/webp";
                    case 43:
                        return "application/font-woff";
                    default:
                        typeIfKnown = null;
                        break;
                }
            }
        }
        return typeIfKnown == null ? "text/plain" : typeIfKnown;
    }

    /**
     * Chooses between the two factories on every call; no adapter factory is kept between calls.
     */
    @Override
    public CodecAdapter createCodecAdapter(CodecConfiguration configuration) throws IOException {
        int sdkInt = Build2.sdkInt;
        // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices.
        if (sdkInt >= 23 && (sdkInt >= 31 || sdkInt >= 28
                && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            // The configuration's format is cast to the media3 Format type, so a configuration
            // carrying any other format object throws ClassCastException here. The track type
            // derived from its sample MIME type labels the log line and is passed to the
            // asynchronous factory.
            androidx.media3.common.Format format = (androidx.media3.common.Format) configuration.format;
            int trackType = MimeTypes.getTrackType(format.sampleMimeType);
            ComposeUtils.logInfo("DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type ".concat(Build2.trackTypeName(trackType)));
            return new AsyncCodecAdapterFactory(trackType, 14).createCodecAdapter(configuration);
        }
        // Below level 28, or between 28 and 30 without the TV-screen feature, a synchronous
        // adapter is created instead. An IOException from either factory propagates to the caller.
        return new SyncCodecAdapterFactory().createCodecAdapter(configuration);
    }

    /**
     * Returns true when the content resolver removes at least one row for the item's content URI,
     * or when the file at its path is absent after the attempt. Returns false if the content
     * delete removed nothing and the path is null or blank, or if the file still exists after
     * delete fails.
     */
    public boolean deleteContentOrFile(CleanFileItem cleanFileItem) {
        boolean deleted = false;
        String contentUri = cleanFileItem.thumbnailKey;
        // Only a non-blank key starting with "content:" is sent to the resolver; any other key
        // goes straight to the path fallback.
        if (contentUri != null && !StringUtils.isBlank(contentUri) && StringComparisons.startsWith(contentUri, "content:", true)) {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = Uri.parse(contentUri);
            // Throws NullPointerException if parsing yielded null.
            uri.getClass();
            // A count of zero does not end the method: the file path is still tried, so an item
            // the resolver no longer knows can still be removed from disk.
            if (contentResolver.delete(uri, null, null) > 0) {
                return true;
            }
        }
        String path = cleanFileItem.path;
        if (path == null || StringUtils.isBlank(path)) {
            return deleted;
        }
        File file = new File(path);
        // A file that is already gone counts as deleted, so repeating the call on the same item
        // still reports success.
        if (!file.exists()) {
            deleted = true;
        } else if (file.delete() || !file.exists()) {
            deleted = true;
        }
        return deleted;
    }

    /**
     * Reports Drawable as the resource type this factory produces.
     */
    @Override
    public Class getResourceClass() {
        return Drawable.class;
    }

    /**
     * Releasing a resource does nothing in this class.
     */
    @Override
    public void release(Object obj) {
    }

    /**
     * The resources argument is not used. The drawable id and theme are resolved through the
     * stored context, which is passed twice to ViewFinder.getDrawable.
     */
    @Override
    public Object loadDrawable(int i, android.content.res.Resources.Theme theme, android.content.res.Resources resources) {
        Context appContext = this.context;
        return ViewFinder.getDrawable(appContext, appContext, i, theme);
    }

    @Override
    public LoadData build(MultiRoleHolder multiRoleHolder) {
        // Only mode 4 gives the fetcher this object itself. Every other mode asks the holder for a
        // loader from Integer keys to AssetFileDescriptor.
        switch (this.mode) {
            case 4:
                return new StreamFetcher(this.context, this);
            default:
                return new StreamFetcher(this.context, multiRoleHolder.buildModelLoader(Integer.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Unlike the one-argument constructor, this one neither null-checks the context nor converts
     * it to the application context, and it accepts any mode value.
     */
    public ContentResourceHelper(Context context, int i) {
        this.mode = i;
        this.context = context;
    }
}
