/*
 * Static helpers for an Android app, plus two window hooks for subclasses. The helpers turn
 * content and file Uris into file paths, copying into the cache directory when no path can be
 * found. They also do hex and SHA-1 formatting, device checks combined into a bit mask, XML tag
 * tests, packed 64-bit color math, URL assembly from UrlComponents, MP4 file-type sniffing, a list
 * diff that yields sorted matching diagonals, and per-activity layout-listener registration.
 * Static dialog and timer are shared state that dismissDialogAndTimer cancels and clears together.
 * packColor writes the color longs that toArgb, blendColors and getColorLuminance read back
 * through ColorUtils. The rate-prompt methods only forward to RateUsTrigger.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Debug;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.live.wallpaper.theme.background.launcher.free.model.RateConfig;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AppUtils3 {
    /**
     * Dialog shared across callers; dismissDialogAndTimer dismisses it and sets it back to null.
     */
    public static Dialog dialog;
    /**
     * Countdown paired with dialog; dismissDialogAndTimer cancels it before the dialog is
     * dismissed.
     */
    public static DelayedActionTimer timer;
    public static Boolean pendingState;
    /**
     * Lookup table indexed by a 4-bit value (0..15), so bytesToHex always emits lowercase digits.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] emptyChars = {};
    /**
     * Ordering applied to the diagonals collected by calculateDiff before they go into the
     * DiffResult.
     */
    public static final DateComparator comparator = new DateComparator(13);
    public static final FallbackFactory fallback = new FallbackFactory(18);
    // isom, iso2-iso6, iso9, avc1, hvc1, hev1, av01, mp41, mp42, 3g2a, 3g2b, 3gr6, 3gs6, 3ge6, 3gg6,
    // "M4V ", "M4A ", "f4v ", kddi, M4VP, "qt  ", MSNV, dby1, isml, piff
    public static final int[] brandCodes = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
            862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
            1885955686};

    /**
     * Each check sets its own bit: 1 for emulator, 2 for rooted, 4 for a debugger attached or
     * awaited. For example, a rooted phone with a debugger attached gives 2 | 4 = 6, and a clean
     * device gives 0.
     */
    public static int getSecurityFlags() {
        int securityFlags = 0;
        if (isEmulator()) {
            securityFlags |= 1;
        }
        if (isRooted()) {
            securityFlags |= 2;
        }
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            securityFlags |= 4;
        }
        return securityFlags;
    }

    /**
     * Inverse of setPathFromString for the path list: [] gives "", [""] gives "/", ["a"] gives
     * "a", and ["", "a", "b"] joins to "/a/b" because the leading empty segment becomes the
     * leading slash.
     */
    public static final String joinPath(UrlComponents urlComponents) {
        List list = urlComponents.path;
        if (list.isEmpty()) {
            return "";
        }
        if (list.size() == 1) {
            if (((CharSequence) CollectionUtil.first(list)).length() == 0) {
                return "/";
            }
            return (String) CollectionUtil.first(list);
        }
        return CollectionUtil.joinToString(list, "/", null, null, null, 62);
    }

    /**
     * Tries, in order, document-provider ids, plain content Uris (via the _data column) and file
     * Uris. When all of these give null, it copies the content into the cache directory and
     * returns that copy's path, or null if the copy fails.
     */
    public static String getFilePathFromUri(ContextWrapper contextWrapper, Uri uri) {
        String uriPath = null;
        File file = null;
        boolean success = false;
        String filePath = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;

        // Only Uris from the documents framework carry a document id; the three authorities below
        // are handled and any other authority leaves filePath null, which leads to the cache copy.
        if (DocumentsContract.isDocumentUri(contextWrapper, uri)) {
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                String[] split = splitDocumentId(docId);
                final String type = split[0];

                // A "primary:DCIM/a.jpg" id splits to ["primary", "DCIM/a.jpg"] and resolves under
                // the external storage directory; an id of just "primary" maps to the directory
                // itself.
                if ("primary".equalsIgnoreCase(type)) {
                    if (split.length > 1) {
                        filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    } else {
                        filePath = Environment.getExternalStorageDirectory() + "/";
                    }
                } else {
                    // non-primary volumes e.g. sd card
                    String removable = "storage/";
                    // Every ':' becomes '/', so an id "ABCD-1234:Music/x.mp3" yields the candidate
                    // "storage/ABCD-1234/Music/x.mp3", with no leading slash.
                    String replVal = kotlin.text.StringsKt.replace(docId, ":", "/", false);
                    removable += replVal;
                    File testExistsFile = new File(removable);
                    if (testExistsFile.exists()) {
                        filePath = removable;
                    } else {
                        // Used only when the candidate above does not exist; it keeps the part
                        // after the first ':' under a fixed sdcard root.
                        filePath = "/storage/sdcard" + "/" + split[1];
                    }
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // DownloadsProvider
                String fileName = null;
                // The display name is looked up first because a file of that name directly in the
                // public Download folder can be returned without touching the downloads table.
                String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};

                Cursor cursor = null;
                try {
                    cursor = contextWrapper.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                        fileName = cursor.getString(columnIndex);
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }

                if (fileName != null) {
                    filePath = Environment.getExternalStorageDirectory() + "/Download/" + fileName;
                    File downloadFile = new File(filePath);
                    if (downloadFile.exists()) {
                        return filePath;
                    }
                }

                // Reached when there was no display name or no such file in Download; the document
                // id is then treated as a downloads row id.
                String id = DocumentsContract.getDocumentId(uri);

                // Keep only the part after the first ':'
                if (StringUtils.contains(id, ":", false)) {
                    // An id like "msf:42" becomes "42"; an id with no ':' is used whole.
                    id = (String) StringUtils.splitByStrings(id, new String[]{":"}, 0, 6).get(1);
                }

                // A non-numeric id makes Long.valueOf throw, so only numeric ids reach the
                // public_downloads query.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    filePath = AppUtils3.queryDataColumn(contextWrapper, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // Not a downloads row id (e.g. a "raw:" path): the content is copied below
                    filePath = null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // MediaStore (and general)
                final String docId2 = DocumentsContract.getDocumentId(uri);
                // An id like "image:17" gives type "image" and row id "17"; any other type leaves
                // contentUri null, and queryDataColumn turns any query failure into null.
                String[] split3 = splitDocumentId(docId2);
                String type2 = split3[0];
                Uri contentUri = null;
                if ("image".equals(type2)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type2)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type2)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The row id is bound through selectionArgs rather than concatenated into the
                // selection.
                String selection = "_id=?";

                final String[] selectionArgs2 = {split3[1]};
                filePath = AppUtils3.queryDataColumn(contextWrapper, contentUri, selection, selectionArgs2);
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // Google Photos keeps the path in the last segment
            filePath = "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : AppUtils3.queryDataColumn(contextWrapper, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        uriPath = filePath;

        // A null here means no branch produced a path, so the bytes are copied and the copy's path
        // is returned instead.
        if (uriPath == null) {
            try {
                // Not a recognized Uri: Copy content to a temp folder
                String fileName = FileUtils.getFileName(uri);
                inputStream = contextWrapper.getContentResolver().openInputStream(uri);
                File cacheDir = contextWrapper.getCacheDir();
                // A null from createCacheFile returns null at once; the finally block below still
                // closes the already-opened input stream.
                file = FileUtils.createCacheFile(cacheDir, fileName);

                if (file == null) {
                    return null;
                }
                outputStream = new FileOutputStream(file);

                // openInputStream can return null, in which case nothing is copied, success stays
                // false and the method returns null.
                if (inputStream != null) {
                    AppUtils3.copyStream(inputStream, outputStream, 4096);
                    success = true;
                }

            } catch (final IOException fe) {
            } finally {
                //Close all open streams
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (final IOException fe) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (final IOException fe) {
                        // A failed close of the copy turns the result into null even after all
                        // bytes were written.
                        success = false;
                    }
                }
            }

            //Return the content file path
            if (success) {
                return file.getPath();
            } else {
                return null;
            }
        } else {
            return uriPath;
        }
    }

    // Splits a document id at ':' and drops trailing empty parts
    private static String[] splitDocumentId(String documentId) {
        // Splits at every ':' and then drops trailing empty parts: "a:b:" gives ["a", "b", ""] and
        // then ["a", "b"], "primary" gives ["primary"], and ":" gives an empty array.
        Pattern pattern = Pattern.compile(":");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(documentId);
        List parts;
        // No ':' at all yields a one-element list holding the whole id.
        if (!matcher.find()) {
            parts = Lists.listOf(documentId);
        } else {
            ArrayList list = new ArrayList<>(10);
            int start = 0;
            do {
                list.add(documentId.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            list.add(documentId.subSequence(start, documentId.length()).toString());
            parts = list;
        }
        List trimmed = EmptyList.INSTANCE;
        if (!parts.isEmpty()) {
            // Walks back from the end; after previous() lands on the last non-empty part,
            // nextIndex() is that part's index, so take keeps everything through it.
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = CollectionUtil.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // EmptyList is used when all parts are empty, so the returned array can have length 0.
        return (String[]) ((Collection) trimmed).toArray(new String[0]);
    }

    /**
     * Looks the name up in the package that owns the app icon's resources, which can differ from
     * getPackageName(); the app's own package is used instead when there is no icon, when the icon
     * comes from the "android" framework package, or when its package cannot be resolved.
     * getIdentifier returns 0 when nothing matches.
     */
    public static int getResourceId(Context context, String resourceName, String resourceType) {
        String packageName;
        Resources resources = context.getResources();
        int iconId = context.getApplicationContext().getApplicationInfo().icon;
        if (iconId > 0) {
            try {
                String thisPackage = context.getResources().getResourcePackageName(iconId);
                packageName = "android".equals(thisPackage) ? context.getPackageName() : thisPackage;
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        return resources.getIdentifier(resourceName, resourceType, packageName);
    }

    /**
     * Pure pass-through; every rule deciding whether the rate prompt shows lives in RateUsTrigger.
     */
    public static boolean handleRateTrigger(
            String pageId,
            FragmentActivity activity,
            boolean useRateFeature,
            String finishKey,
            Boolean localFlag,
            Function1 showCallback,
            int globalConfig,
            ActivityCallbacks callback
    ) {
        return RateUsTrigger.handleRateTrigger(pageId, activity, useRateFeature, finishKey, localFlag, showCallback, globalConfig, callback);
    }

    /**
     * Two hex chars per byte, high nibble first. The & 255 stops a negative byte from
     * sign-extending into the shift: -1 gives (0xFF)>>>4 = 15, so {0x0A, -1} becomes "0aff". The
     * low nibble needs no mask beyond & 15.
     */
    public static String bytesToHex(byte[] bArr) {
        char[] cArr = new char[bArr.length * 2];
        for (int i = 0; i < bArr.length; i++) {
            int v = bArr[i];
            int j = i * 2;
            cArr[j] = hexDigits[(v & 255) >>> 4];
            cArr[j + 1] = hexDigits[v & 15];
        }
        return new String(cArr);
    }

    /**
     * Checks build properties only, with no file access; any one of the three substrings marks an
     * emulator.
     */
    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG; the name must match exactly, with no namespace
     * handling.
     */
    public static boolean isEndTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isRateUsBlocked(FragmentActivity activity) {
        return RateUsTrigger.isRateUsBlocked(activity);
    }

    /**
     * Emulator builds are excluded from the test-keys and /system/xbin/su checks, but the
     * Superuser.apk file counts on any device. The result feeds bit 2 of getSecurityFlags.
     */
    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        File file = new File("/system/app/Superuser.apk");
        if (file.exists()) {
            return true;
        }
        File file2 = new File("/system/xbin/su");
        return !emulator && file2.exists();
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG; like isEndTag, it compares the local name
        // exactly.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    /**
     * Accepts only colors whose space passes the model check (RGB per the error text). Each
     * channel goes through the space's transfer function before being weighted 0.2126 / 0.7152 /
     * 0.0722, weights that sum to 1. The result is clamped to [0, 1]: linear white (1, 1, 1) gives
     * 1.0. Any other model reports an error and returns 0.
     */
    public static final float getColorLuminance(long color) {
        ColorSpaceInfo colorSpace = ColorUtils.colorSpaceOf(color);
        if (ColorModels.modelEquals(colorSpace.modelId, 12884901888L)) {
            Function1 transfer = ((RgbColorSpaceInfo) colorSpace).transferFunction;
            double red = ((Number) transfer.invoke((double) ColorUtils.red(color))).doubleValue();
            double green = ((Number) transfer.invoke((double) ColorUtils.green(color))).doubleValue();
            float luminance = (float) (((Number) transfer.invoke((double) ColorUtils.blue(color))).doubleValue() * 0.0722
                    + (green * 0.7152 + red * 0.2126));
            if (luminance <= 0.0F) {
                return 0.0F;
            }
            if (luminance >= 1.0F) {
                return 1.0F;
            }
            return luminance;
        }
        ErrorReporter.report("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorModels.modelToString(colorSpace.modelId));
        return 0.0f;
    }

    public static void setRateUsNegativeSelected(Context context) {
        RateUsTrigger.setRateUsNegativeSelected(context);
    }

    public static RateUsDialog createRateUsDialog(
            FragmentActivity activity,
            int mode,
            String fromPage,
            ActivityCallbacks callback
    ) {
        return RateUsTrigger.createRateUsDialog(activity, mode, fromPage, callback);
    }

    /**
     * The buffer starts at the larger of 8192 and available() to cut regrowth; the stream is read
     * to its end but not closed, so the caller still owns it.
     */
    public static final byte[] readBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copyStream(inputStream, buffer, 8192);
            return buffer.toByteArray();
        } catch (IOException e) {
            // rethrowUnchecked throws the original IOException itself; the throw keyword here only
            // marks the path as ending.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Converts a single-plane ARGB_8888 frame into a Bitmap and hands it to a coroutine on the
     * default dispatcher. The image is not closed here.
     */
    public static void handleImageFrame(Context context, Image image) {
        final int width = image.getWidth();
        final int height = image.getHeight();

        final Image.Plane[] planes = image.getPlanes();
        final ByteBuffer buffer = planes[0].getBuffer();
        final int pixelStride = planes[0].getPixelStride();
        // Rows can be longer than width * pixelStride. For example, width 1080, pixelStride 4 and
        // rowStride 4352 give rowPadding 32 and newWidth 1088, so copyPixelsFromBuffer sees a
        // bitmap whose row size matches the buffer's.
        final int rowPadding = planes[0].getRowStride() - (pixelStride * width);
        int newWidth = width + rowPadding / pixelStride;
        Bitmap bitmap = Bitmap.createBitmap(newWidth, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);

        // Crop the bitmap to remove any padding
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        bitmap.recycle();

        CoroutineDispatcher dispatcher = CoroutineContextHolder.defaultContext;
        Coroutines.launchDefault(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), null, null,
                new ActivityActionCoroutine(context, croppedBitmap, null, 18), 3);
    }

    public static final void setPathFromString(UrlComponents urlComponents, String str) {
        // A blank string clears the path and "/" becomes [""], which joinPath turns back into "/";
        // any other string is split by splitByChars with an empty delimiter array, and the result
        // is copied into a mutable ArrayList.
        List collection = StringUtils.isBlank(str) ? EmptyList.INSTANCE : str.equals("/") ? Lists.listOf("") : new ArrayList((Collection) StringUtils.splitByChars(str, new char[]{}));
        urlComponents.path = collection;
    }

    /**
     * The 20-byte SHA-1 digest becomes 40 lowercase hex chars through bytesToHex. The string is
     * encoded with the platform default charset, and an empty string is returned if SHA-1 is
     * unavailable.
     */
    public static String sha1Hex(String str) {
        byte[] bytes = str.getBytes();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            return bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
    }

    /**
     * Sniffs MP4 box headers within a search window. It returns true only when an ftyp box lists
     * an accepted brand and the presence of moof or mvex boxes matches fragmented. acceptHeic also
     * lets the "heic" brand through.
     */
    public static boolean isSupportedMp4(ExtractorInputSource input, boolean fragmented, boolean acceptHeic) {
        long length = input.getLength();
        boolean lengthKnown = length != -1L;
        // The window is at most 4096 bytes, or the whole input when its length is known and
        // shorter: a known length of 1000 gives 1000.
        int bytesToSearch = (int) (lengthKnown && length <= 4096L ? length : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.reset(8);
            // The final true lets the peek report end of input by returning false, which ends the
            // scan instead of throwing.
            if (!input.peekFully(buffer.data, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize = 8;
            // A size of 1 means the real 64-bit size follows in the next 8 bytes, making the
            // header 16 bytes long.
            if (atomSize == 1L) {
                input.peekFully(buffer.data, 8, 8);
                buffer.setPosition(16);
                atomSize = buffer.readUnsignedLongToLong();
                headerSize = 16;
            } else if (atomSize == 0L) {
                // A size of 0 means the box runs to the end of the input. The peek position
                // already sits past the 8 header bytes, so 8 is added back. With unknown length
                // the size stays 0 and fails the header check below.
                long endPosition = input.getLength();
                if (endPosition != -1L) {
                    atomSize = endPosition - input.getPeekPosition() + 8L;
                }
            }
            long header = headerSize;
            // A box claiming fewer bytes than its own header is malformed, so the input is
            // rejected.
            if (atomSize < header) {
                return false;
            }
            bytesSearched += headerSize;
            // "moov"
            if (atomType == 1836019574) {
                // For moov the window grows by the box size, clamped to the known length, and the
                // loop continues without skipping the payload, so the next pass reads moov's first
                // child.
                bytesToSearch += (int) atomSize;
                if (lengthKnown && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                continue;
            }
            // "moof" or "mvex"
            if (atomType == 1836019558 || atomType == 1836475768) {
                // A fragmentation marker ends the scan; the result then depends on whether an ftyp
                // brand was already accepted.
                isFragmented = true;
                break;
            }
            // Stops before reading a box whose payload would reach past the window.
            if (bytesSearched + atomSize - header >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - header);
            bytesSearched += atomDataSize;
            // "ftyp"
            if (atomType == 1718909296) {
                // ftyp needs at least a major brand and a minor version (4 bytes each).
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                input.peekFully(buffer.data, 0, atomDataSize);
                // Counts 4-byte words, including the minor version at index 1: a 16-byte payload
                // holds the major brand, the minor version and two compatible brands.
                int brandCount = atomDataSize / 4;
                for (int i = 0; i < brandCount; i++) {
                    if (i == 1) {
                        // skip the minor version
                        buffer.skipBytes(4);
                        continue;
                    }
                    int brand = buffer.readInt();
                    // "3gp" prefix, or "heic" when accepted
                    if (brand >>> 8 != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                        boolean listed = false;
                        for (int j = 0; j < 29; j++) {
                            if (brandCodes[j] == brand) {
                                listed = true;
                                break;
                            }
                        }
                        if (!listed) {
                            continue;
                        }
                    }
                    foundGoodFileType = true;
                    break;
                }
                // An ftyp with no accepted brand rejects the file at once rather than scanning
                // further.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Other boxes are skipped by moving the peek position past their payload.
                input.advancePeekPosition(atomDataSize);
            }
        }
        // Both conditions must hold: asking for fragmented=false on an input where moof was seen
        // returns false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    /**
     * Keeps one GlobalLayoutWatcher per activity hash code in GlobalLayoutWatcher.instances. The
     * attached flag's getAndSet(true) means a repeated call adds no second listener. Work is
     * skipped while the class or this watcher is in FailureRegistry.failedObjects, and throwables
     * are reported there instead of propagating.
     */
    public static void registerLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        boolean contains = FailureRegistry.failedObjects.contains(GlobalLayoutWatcher.class);
        HashMap map = null;
        if (!contains) {
            try {
                map = GlobalLayoutWatcher.instances;
            } catch (Throwable th) {
                FailureRegistry.report(GlobalLayoutWatcher.class, th);
            }
        }
        Integer key = hashCode;
        Object existing = map.get(key);
        if (existing == null) {
            existing = new GlobalLayoutWatcher(activity);
            map.put(key, existing);
        }
        final GlobalLayoutWatcher globalLayoutWatcher = (GlobalLayoutWatcher) existing;
        Set failed = FailureRegistry.failedObjects;
        if (!failed.contains(GlobalLayoutWatcher.class)) {
            try {
                if (!failed.contains(globalLayoutWatcher)) {
                    try {
                        if (!globalLayoutWatcher.attached.getAndSet(true)) {
                            final View rootView = Coroutines.getRootView((Activity) globalLayoutWatcher.activityRef.get());
                            if (rootView != null) {
                                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutWatcher);
                                    // Called right after the listener is added so the watcher
                                    // reads the current layout without waiting for the next layout
                                    // pass.
                                    globalLayoutWatcher.updateLayout();
                                }
                            }
                        }
                    } catch (final Throwable th) {
                        FailureRegistry.report(globalLayoutWatcher, th);
                    }
                }
            } catch (final Throwable th2) {
                FailureRegistry.report(GlobalLayoutWatcher.class, th2);
            }
        }
    }

    /**
     * Counterpart to registerLayoutListener. The watcher is removed from the map first, and its
     * listener is removed only when getAndSet(false) shows it was attached, so unregistering twice
     * is harmless.
     */
    public static void unregisterLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        boolean contains = FailureRegistry.failedObjects.contains(GlobalLayoutWatcher.class);
        HashMap map = null;
        if (!contains) {
            try {
                map = GlobalLayoutWatcher.instances;
            } catch (Throwable th) {
                FailureRegistry.report(GlobalLayoutWatcher.class, th);
            }
        }
        GlobalLayoutWatcher globalLayoutWatcher = (GlobalLayoutWatcher) map.remove(Integer.valueOf(hashCode));
        if (globalLayoutWatcher != null) {
            Set failed = FailureRegistry.failedObjects;
            if (!failed.contains(GlobalLayoutWatcher.class)) {
                try {
                    if (!failed.contains(globalLayoutWatcher)) {
                        try {
                            if (globalLayoutWatcher.attached.getAndSet(false)) {
                                View rootView = Coroutines.getRootView((Activity) globalLayoutWatcher.activityRef.get());
                                if (rootView != null) {
                                    ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                    if (viewTreeObserver.isAlive()) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutWatcher);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            FailureRegistry.report(globalLayoutWatcher, th);
                        }
                    }
                } catch (Throwable th2) {
                    FailureRegistry.report(GlobalLayoutWatcher.class, th2);
                }
            }
        }
    }

    public static String readFileText(FileInputStream fileInputStream) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; an empty stream gives "". The default charset is used and the stream is
        // left open.
        Scanner scanner = new Scanner(fileInputStream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /**
     * sRGB colors already hold 8-bit ARGB in the upper 32 bits (see packColor and
     * colorFromArgbInt), so a shift is enough. Other spaces are converted through the ColorUtils
     * connector and each 0..1 component is rounded to 0..255: 0.5 gives (int)(127.5 + 0.5) = 128.
     */
    public static final int toArgb(long color) {
        ColorSpaceInfo colorSpace = ColorUtils.colorSpaceOf(color);
        if (colorSpace.isSrgb()) {
            return (int) (color >>> 32);
        }
        float[] components = {ColorUtils.red(color), ColorUtils.green(color), ColorUtils.blue(color), ColorUtils.alpha(color)};
        ColorUtils.connect(colorSpace, null, 3).applyColorScale(components);
        return (int) (components[3] * 255.0F + 0.5F) << 24 | (int) (components[0] * 255.0F + 0.5F) << 16
                | (int) (components[1] * 255.0F + 0.5F) << 8 | (int) (components[2] * 255.0F + 0.5F);
    }

    public static boolean tryShowRateUs(String type, FragmentActivity activity, ActivityCallbacks finishCallback) {
        return RateUsTrigger.tryShowRateUs(type, activity, finishCallback);
    }

    /**
     * Validates each channel against the space's range (alpha 0..1) and throws
     * IllegalArgumentException otherwise. sRGB packs 8-bit ARGB into the upper 32 bits. Other
     * 3-component spaces pack half-float red, green and blue at bits 48, 32 and 16, a 10-bit alpha
     * at bit 6 and the space id in the low 6 bits.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpaceInfo colorSpace) {
        float minRed = colorSpace.getMinValue(0);
        if (red > colorSpace.getMaxValue(0) || minRed > red) {
            throw new IllegalArgumentException(("red = " + red + ", green = " + green + ", blue = " + blue + ", alpha = " + alpha + " outside the range for " + colorSpace).toString());
        }
        float minGreen = colorSpace.getMinValue(1);
        if (green > colorSpace.getMaxValue(1) || minGreen > green) {
            throw new IllegalArgumentException(("red = " + red + ", green = " + green + ", blue = " + blue + ", alpha = " + alpha + " outside the range for " + colorSpace).toString());
        }
        float minBlue = colorSpace.getMinValue(2);
        if (blue > colorSpace.getMaxValue(2) || minBlue > blue) {
            throw new IllegalArgumentException(("red = " + red + ", green = " + green + ", blue = " + blue + ", alpha = " + alpha + " outside the range for " + colorSpace).toString());
        }
        if (0.0f > alpha || alpha > 1.0f) {
            throw new IllegalArgumentException(("red = " + red + ", green = " + green + ", blue = " + blue + ", alpha = " + alpha + " outside the range for " + colorSpace).toString());
        }
        if (colorSpace.isSrgb()) {
            // The & 0xffffffffL matters because an alpha byte of 0xFF makes the int negative;
            // without the mask the shift would still be right, but the intermediate long would
            // carry sign bits. Opaque red (1, 0, 0, 1) gives 0xFFFF0000 shifted left by 32.
            return (((int) (red * 255.0F + 0.5F) << 16 | (int) (alpha * 255.0F + 0.5F) << 24
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (blue * 255.0F + 0.5F)) & 0xffffffffL) << 32;
        }
        // The top 32 bits of modelId hold the component count, which must be 3 for the three
        // half-float slots.
        if ((int) (colorSpace.modelId >> 32) != 3) {
            CoroutineErrors.failWithMessage("Color only works with ColorSpaces with 3 components");
            return 0L;
        }
        int id = colorSpace.id;
        if (id != -1) {
            short halfRed = android.util.Half.toHalf(red);
            // Alpha 1.0 becomes 1023 and 0.5 becomes 512 (511.5 + 0.5); the id is masked to 6
            // bits, so ids above 63 would overlap alpha-free bits only after masking.
            return (android.util.Half.toHalf(green) & 0xffffL) << 32 | (halfRed & 0xffffL) << 48 | (android.util.Half.toHalf(blue) & 0xffffL) << 16
                    | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6
                    | id & 0x3fL;
        }
        CoroutineErrors.failWithMessage("Unknown color space, please use a color space in ColorSpaces");
        return 0L;
    }

    /**
     * The cast sign-extends, but the 32-bit shift pushes those extension bits out, so this matches
     * colorFromArgbLong: 0xFF000000 gives 0xFF00000000000000.
     */
    public static final long colorFromArgbInt(int argb) {
        return (long) argb << 32;
    }

    public static final long colorFromArgbLong(long argb) {
        // Only the low 32 bits of the argument are kept before they move into the sRGB slot.
        return (argb & 0xffffffffL) << 32;
    }

    public static final SerializableKey createSerializableKey(String name, KSerializer serializer) {
        return new SerializableKey(name, new SerializerAdapter(serializer));
    }

    public static final void appendUrl(UrlComponents urlComponents, StringBuilder builder) {
        builder.append(urlComponents.getScheme().name);
        switch (urlComponents.getScheme().name) {
            case "mailto": {
                StringBuilder userInfo = new StringBuilder();
                String username = urlComponents.username;
                String password = urlComponents.password;
                if (username != null) {
                    userInfo.append(username);
                    if (password != null) {
                        userInfo.append(':');
                        userInfo.append(password);
                    }
                    userInfo.append("@");
                }
                String userInfoText = userInfo.toString();
                String host = urlComponents.host;
                builder.append(":");
                builder.append(userInfoText);
                builder.append(host);
                return;
            }
            case "tel":
            case "data": {
                String host = urlComponents.host;
                builder.append(":");
                builder.append(host);
                return;
            }
            case "file": {
                String host = urlComponents.host;
                String path = joinPath(urlComponents);
                builder.append("://");
                builder.append(host);
                if (!StringUtils.startsWithChar(path, '/')) {
                    builder.append('/');
                }
                builder.append(path);
                return;
            }
            case "about": {
                String host = urlComponents.host;
                builder.append(":");
                builder.append(host);
                return;
            }
            default:
                break;
        }
        builder.append("://");
        builder.append(getAuthorityString(urlComponents));
        String path = joinPath(urlComponents);
        StringValuesBuilder parameters = urlComponents.parameters;
        boolean trailingQuery = urlComponents.trailingQuery;
        // A non-blank path without a leading slash gets one, so ["a", "b"] is written as "/a/b",
        // while an empty path adds nothing.
        if (!StringUtils.isBlank(path) && !kotlin.text.StringsKt.startsWith(path, "/", false)) {
            builder.append('/');
        }
        builder.append(path);
        // trailingQuery alone still writes "?", giving a URL that ends in a bare question mark
        // when there are no parameters.
        if (!parameters.isEmpty() || trailingQuery) {
            builder.append("?");
        }
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) parameters.entries()) {
            String key = (String) entry.getKey();
            List values = (List) entry.getValue();
            List entryPairs;
            // A key with no values becomes a single pair with a null value; a key with several
            // values becomes one pair per value, in order.
            if (values.isEmpty()) {
                entryPairs = Lists.listOf(new KeyValuePair(key, null));
            } else {
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(values, 10));
                for (String value : (Iterable<String>) values) {
                    list.add(new KeyValuePair(key, value));
                }
                entryPairs = list;
            }
            kotlin.collections.CollectionsKt.addAll(pairs, entryPairs);
        }
        CollectionUtil.joinTo(pairs, builder, "&", null, null, new PairFormatter(13), 60);
        // The '#' is written only for a non-empty fragment.
        if (urlComponents.fragment.length() > 0) {
            builder.append('#');
            builder.append(urlComponents.fragment);
        }
    }

    /**
     * Bounds are exclusive because ':' follows '9', 'g' follows 'f' and 'G' follows 'F'. 'W' is
     * 'a' minus 10 and '7' is 'A' minus 10, so 'c' gives 99 - 87 = 12 and 'C' gives 67 - 55 = 12.
     * Other chars go to illegalState, and 0 is returned only if that returns.
     */
    public static final int hexCharToInt(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        StateErrors.illegalState("Unexpected hex digit: " + c);
        return 0;
    }

    public static boolean allComponentsEqual(float[] values) {
        // Looks only at indexes 0..2, so the array needs at least three entries and any further
        // entries are ignored.
        float first = values[0];
        float second = values[1];
        return first == second && second == values[2];
    }

    /**
     * Splits the old and new index ranges recursively around a middle snake, a run of matching
     * items found where a forward search from the top-left and a backward search from the
     * bottom-right meet. Every snake with matching items becomes a diagonal, and the diagonals are
     * sorted before being returned.
     */
    public static DiffResult calculateDiff(androidx.recyclerview.widget.DiffUtil.Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        DiffRange initial = new DiffRange();
        initial.oldStart = 0;
        initial.oldEnd = oldSize;
        initial.newStart = 0;
        initial.newEnd = newSize;
        stack.add(initial);
        // An odd size lets diagonal k, from -offset to offset, index the arrays as k + offset: 3
        // old and 4 new items give (8 / 2) * 2 + 1 = 9 slots with offset 4.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int offset = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake = null;
            // Search for the middle snake of the range
            search: {
                // A range with no old or no new items has no snake, so it falls through to the
                // pool with snake still null.
                if (range.oldSize() >= 1 && range.newSize() >= 1) {
                    int oldRangeSize = range.oldSize();
                    // Both searches advance each round, so half the total size, rounded up, is
                    // enough for them to meet.
                    int maxSteps = (range.newSize() + oldRangeSize + 1) / 2;
                    int oldStart = range.oldStart;
                    // Seeds diagonal 1 so that round 0 at k = 0 (the k == minK branch) starts at
                    // oldStart in forward and at oldEnd in backward.
                    forward[1 + offset] = oldStart;
                    backward[1 + offset] = range.oldEnd;
                    for (int d = 0; d < maxSteps; d++) {
                        // An odd size difference means the searches can only overlap after a
                        // forward step; an even one, after a backward step.
                        boolean checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                        int delta = range.oldSize() - range.newSize();
                        int minK = -d;
                        for (int k = minK; k <= d; k += 2) {
                            int startX;
                            int x;
                            // At k = -d the step must come from k + 1 without moving x (an
                            // insertion); at k = d it comes from k - 1 with x + 1 (a deletion).
                            // Between them it continues whichever neighbour reached further.
                            if (k != minK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                startX = forward[k - 1 + offset];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + offset];
                                x = startX;
                            }
                            // The diagonal fixes y: k = (x - oldStart) - (y - newStart). startY
                            // keeps where the single step began so the snake can include it.
                            int y = x - range.oldStart + range.newStart - k;
                            int startY = d != 0 && x == startX ? y - 1 : y;
                            for (; x < range.oldEnd && y < range.newEnd && callback.areItemsTheSame(x, y); x++, y++) {}
                            forward[k + offset] = x;
                            if (checkInForward) {
                                int backwardK = delta - k;
                                // Forward diagonal k lines up with backward diagonal delta - k;
                                // once backward has reached an x no larger than forward's, the two
                                // paths overlap and this forward snake is the middle one.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                    snake = new DiffSnake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break search;
                                }
                            }
                        }
                        boolean checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                        int backwardDelta = range.oldSize() - range.newSize();
                        for (int k = minK; k <= d; k += 2) {
                            int startX;
                            int x;
                            if (k != minK && (k == d || backward[k + 1 + offset] >= backward[k - 1 + offset])) {
                                startX = backward[k - 1 + offset];
                                x = startX - 1;
                            } else {
                                startX = backward[k + 1 + offset];
                                x = startX;
                            }
                            // Backward diagonals are measured from the bottom-right corner, so y
                            // is counted back from newEnd.
                            int y = range.newEnd - (range.oldEnd - x - k);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            for (; x > range.oldStart && y > range.newStart && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                            backward[k + offset] = x;
                            if (checkInBackward) {
                                int forwardK = backwardDelta - k;
                                // Mirror of the forward check: the backward snake is taken when
                                // forward on the matching diagonal has already reached at least
                                // this x.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + offset] >= x) {
                                    snake = new DiffSnake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reverse = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    // Equal x and y spans mean a pure diagonal. Otherwise the snake includes one
                    // non-matching step, which sits at the end of a reverse snake and at the start
                    // of a forward one, so a vertical first step (yDiff > xDiff) moves the start
                    // down a row and a horizontal one moves it right a column.
                    diagonals.add(yDiff != xDiff
                            ? snake.reverse ? new DiffDiagonal(startX, startY, snake.diagonalSize())
                            : yDiff > xDiff ? new DiffDiagonal(startX, startY + 1, snake.diagonalSize())
                            : new DiffDiagonal(startX + 1, startY, snake.diagonalSize())
                            : new DiffDiagonal(startX, startY, xDiff));
                }
                // The part before the snake goes on the stack as a new range taken from the pool,
                // and the current object is reused for the part after it, so ranges are allocated
                // only when the pool is empty.
                DiffRange left;
                if (rangePool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                stack.add(left);
                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;
                range.oldStart = snake.endX;
                range.newStart = snake.endY;
                stack.add(range);
            } else {
                // A range without a snake needs no more work, and its object is kept for reuse by
                // later splits.
                rangePool.add(range);
            }
        }
        Collections.sort(diagonals, AppUtils3.comparator);
        return new DiffResult(callback, diagonals, forward, backward);
    }

    /**
     * static synchronized locks on the AppUtils3 class; "activity" is the activity-service name,
     * and totalMem is the device's total RAM in bytes.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(info);
        return info.totalMem;
    }

    public static void requireTrue(boolean condition) {
        if (!condition) {
            ArgumentChecks.fail();
        }
    }

    public static void requireTrueWithMessage(boolean condition, String message) {
        if (!condition) {
            CoroutineErrors.failWithMessage(message);
        }
    }

    /**
     * Valid means 0 <= index < size, so index == size fails, and every index fails when size is 0.
     */
    public static void requireValidIndex(int index, int size) {
        boolean valid = false;
        if (index >= 0 && index < size) {
            valid = true;
        }
        if (!valid) {
            CoroutineErrors.failIndex();
        }
    }

    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism < 1) {
            // A level of 0 or below fails; 1 is the smallest accepted value.
            CoroutineErrors.failWithMessage(StringFormatter.concat(parallelism, "Expected positive parallelism level, but got "));
        }
    }

    public static void requireCondition(boolean condition) {
        if (!condition) {
            CoroutineErrors.reportIllegalState();
        }
    }

    public static void requireNonNullValue(Object value) {
        if (value == null) {
            CoroutineErrors.reportIllegalState();
        }
    }

    public static void requireNonNullMessage(Object value, String message) {
        if (value == null) {
            CoroutineErrors.failNull(message);
        }
    }

    /**
     * A null closeable is ignored and an IOException is only logged with the given message; other
     * exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /**
     * Source-over compositing of color onto background. The foreground is first converted into the
     * background's color space when they differ, and the result is packed in that space. out alpha
     * = bgA(1 - fgA) + fgA, and each channel is the alpha-weighted mix divided by out alpha.
     * Half-transparent red over opaque white gives alpha 1, red 1, green 0.5, blue 0.5; an out
     * alpha of 0 forces every channel to 0.
     */
    public static final long blendColors(long color, long background) {
        ColorSpaceInfo colorSpace = ColorUtils.colorSpaceOf(background);
        if (!colorSpace.equals(ColorUtils.colorSpaceOf(color))) {
            ThemeAppMapper connector = ColorUtils.connect(ColorUtils.colorSpaceOf(color), colorSpace, 2);
            float[] components = {ColorUtils.red(color), ColorUtils.green(color), ColorUtils.blue(color), ColorUtils.alpha(color)};
            connector.applyColorScale(components);
            color = packColor(components[0], components[1], components[2], components[3], colorSpace);
        }
        float backgroundAlpha = ColorUtils.alpha(background);
        float foregroundAlpha = ColorUtils.alpha(color);
        float inverseAlpha = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * inverseAlpha + foregroundAlpha;
        float foregroundRed = ColorUtils.red(color);
        float backgroundRed = ColorUtils.red(background);
        float red = alpha == 0.0F ? 0.0F : (backgroundRed * backgroundAlpha * inverseAlpha + foregroundRed * foregroundAlpha) / alpha;
        float foregroundGreen = ColorUtils.green(color);
        float backgroundGreen = ColorUtils.green(background);
        float green = alpha == 0.0F ? 0.0F : (backgroundGreen * backgroundAlpha * inverseAlpha + foregroundGreen * foregroundAlpha) / alpha;
        float foregroundBlue = ColorUtils.blue(color);
        float backgroundBlue = ColorUtils.blue(background);
        return packColor(red, green,
                alpha != 0.0F ? (backgroundBlue * backgroundAlpha * inverseAlpha + foregroundBlue * foregroundAlpha) / alpha : 0.0F,
                alpha, ColorUtils.colorSpaceOf(background));
    }

    /**
     * Copies until read() returns -1 and returns the byte count; neither stream is flushed or
     * closed, so the caller owns both.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    public static final void dismissDialogAndTimer() {
        CountDownTimer delayedActionTimer = timer;
        if (delayedActionTimer != null) {
            // Cancelling before the dismissal stops further countdown callbacks; both statics end
            // up null whether or not dismiss throws.
            delayedActionTimer.cancel();
        }
        timer = null;
        try {
            Dialog dialog2 = dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } catch (Throwable th) {
        }
        dialog = null;
    }

    /**
     * Joins with a bare comma: [1, null, 'x'] gives "1,null,x" and an empty list gives "". Nulls
     * go through the CharSequence branch, and StringBuilder appends them as "null".
     */
    public static String joinListToString(List list) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (Object item : list) {
            count++;
            if (count > 1) {
                sb.append((CharSequence) ",");
            }
            if (item == null ? true : item instanceof CharSequence) {
                sb.append((CharSequence) item);
            } else if (item instanceof Character) {
                sb.append(((Character) item).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(item));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    /**
     * Returns the value of the first attribute whose name matches exactly, ignoring namespaces, or
     * null when none does.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final String getAuthorityString(UrlComponents urlComponents) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        String username = urlComponents.username;
        String password = urlComponents.password;
        if (username != null) {
            sb2.append(username);
            if (password != null) {
                sb2.append(':');
                sb2.append(password);
            }
            sb2.append("@");
        }
        sb.append(sb2.toString());
        sb.append(urlComponents.host);
        int port = urlComponents.port;
        if (port != 0 && port != urlComponents.getScheme().defaultPort) {
            sb.append(":");
            sb.append(String.valueOf(urlComponents.port));
        }
        return sb.toString();
    }

    /**
     * Tries the exact name, then the backtick-quoted name, then on API 25 and below a suffix match
     * over all columns. It fails with a message listing the available columns when nothing
     * matches.
     */
    public static final int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
            if (index < 0) {
                index = -1;
                if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
                    String[] columnNames = cursor.getColumnNames();
                    String suffix = ".".concat(name);
                    String backtickedSuffix = TextJoiner.join(".", name, "`");
                    int position = 0;
                    for (String columnName : columnNames) {
                        // The length test leaves room for at least one char plus the dot before
                        // the name: "id" matches "t.id" (length 4 >= 4).
                        if (columnName.length() >= name.length() + 2
                                && (kotlin.text.StringsKt.endsWith(columnName, suffix, false)
                                || columnName.charAt(0) == '`' && kotlin.text.StringsKt.endsWith(columnName, backtickedSuffix, false))) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                }
            }
        }
        if (index >= 0) {
            return index;
        }
        String availableColumns;
        // Any exception while listing the names is logged and replaced by "unknown" so that the
        // missing-column failure still happens.
        try {
            String[] columnNames = cursor.getColumnNames();
            availableColumns = kotlin.collections.ArraysKt.joinToString(columnNames, ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        CoroutineErrors.failWithMessage(StringConcat.join("column '", name, "' does not exist. Available columns: ", availableColumns));
        return 0;
    }

    /**
     * Reads the _data column of the first row. It returns null when the cursor is null or empty,
     * or when the query, the column lookup or the read throws, and the cursor is closed in every
     * case.
     */
    public static String queryDataColumn(ContextWrapper contextWrapper, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = contextWrapper.getContentResolver();
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Empty default; subclasses can override it to adjust the window.
     */
    public void setupWindow(Window window) {
    }

    public abstract void setUpSystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarFlag, boolean navigationBarFlag);

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original checked
        // exception is thrown unchanged; the method never returns, and its RuntimeException return
        // type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
