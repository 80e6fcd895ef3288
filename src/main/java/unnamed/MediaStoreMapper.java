/*
 * Turns the current row of a media-store cursor into a CleanFileItem, or null when no positive
 * size is known. mediaType 0 builds a photo item; any other value builds a video item that can
 * also carry a duration. Each column is looked up by name and read only when present. The
 * constructor values supply the fallback size, the id suffix and the content URI shared by every
 * item.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import kotlin.jvm.functions.Function1;

public final class MediaStoreMapper implements Function1 {

    public final int mediaType;
    /**
     * Fallback size, used when the _size column is missing or holds a value of 0 or below.
     */
    public final long minSize;
    /**
     * Joined with "photo_", "image_" or "video_" by StringFormatter.concat to form the item id and
     * the fallback display name.
     */
    public final long baseId;
    public final Uri contentUri;

    public MediaStoreMapper(long minSize, long baseId, Uri contentUri, int mediaType) {
        this.mediaType = mediaType;
        this.minSize = minSize;
        this.baseId = baseId;
        this.contentUri = contentUri;
    }

    @Override
    public final Object invoke(Object object) {
        int mediaType = this.mediaType;
        int relativePathIndex = -1;
        Uri uri = this.contentUri;
        long baseId = this.baseId;
        long size = this.minSize;
        Cursor cursor = (Cursor) object;
        switch (mediaType) {
            case 0: {
                cursor.getClass();
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                int dateIndex = cursor.getColumnIndex("date_modified");
                int dataIndex = cursor.getColumnIndex("_data");
                // relative_path is queried only on SDK 29 and above. Below that the index stays
                // -1, so the default image path is used.
                if (Build.VERSION.SDK_INT >= 29) {
                    relativePathIndex = cursor.getColumnIndex("relative_path");
                }
                // A positive _size replaces minSize, and a zero or negative column keeps it. For
                // example, minSize 1024 with _size 0 gives 1024, while minSize 0 with _size 0
                // leaves size 0 and the row yields null.
                if (sizeIndex >= 0) {
                    long columnSize = cursor.getLong(sizeIndex);
                    if (columnSize > 0L) {
                        size = columnSize;
                    }
                }
                CleanFileItem item;
                if (size <= 0L) {
                    item = null;
                } else {
                    String id = StringFormatter.concat("photo_", baseId);
                    String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                    if (name == null) {
                        name = StringFormatter.concat("image_", baseId);
                    }
                    // MediaStore stores date_modified in seconds, so it is scaled to milliseconds.
                    // Without that column, the current time is used instead.
                    long modified = dateIndex >= 0 ? cursor.getLong(dateIndex) * 1000L
                            : System.currentTimeMillis();
                    String uriString = uri.toString();
                    String path = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                    String relativePath = relativePathIndex >= 0 ? cursor.getString(relativePathIndex) : null;
                    if (relativePath == null) {
                        relativePath = MediaStorePaths.DEFAULT_IMAGE_PATH;
                    }
                    // Photo items are built without a duration; the trailing 256 goes to the
                    // constructor as it stands.
                    item = new CleanFileItem(id, name, DefaultKeys.PHOTO, size, modified, uriString, path, relativePath, null, 256);
                }
                return item;
            }
            default: {
                cursor.getClass();
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                int dateIndex = cursor.getColumnIndex("date_modified");
                int dataIndex = cursor.getColumnIndex("_data");
                // The video branch repeats the photo steps with its own id prefix, fallback name
                // and default path, and adds the duration column.
                int durationIndex = cursor.getColumnIndex("duration");
                if (Build.VERSION.SDK_INT >= 29) {
                    relativePathIndex = cursor.getColumnIndex("relative_path");
                }
                if (sizeIndex >= 0) {
                    long columnSize = cursor.getLong(sizeIndex);
                    if (columnSize > 0L) {
                        size = columnSize;
                    }
                }
                CleanFileItem item;
                if (size <= 0L) {
                    item = null;
                } else {
                    String id = StringFormatter.concat("video_", baseId);
                    String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                    if (name == null) {
                        name = StringFormatter.concat("video_", baseId);
                    }
                    long modified = dateIndex >= 0 ? cursor.getLong(dateIndex) * 1000L
                            : System.currentTimeMillis();
                    String uriString = uri.toString();
                    String path = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                    String relativePath = relativePathIndex >= 0 ? cursor.getString(relativePathIndex) : null;
                    if (relativePath == null) {
                        relativePath = MediaStorePaths.DEFAULT_VIDEO_PATH;
                    }
                    Long duration = null;
                    // A duration is kept only when the column exists and holds a positive value;
                    // otherwise it stays null rather than 0.
                    if (durationIndex >= 0) {
                        long columnDuration = cursor.getLong(durationIndex);
                        if (columnDuration > 0L) {
                            duration = columnDuration;
                        }
                    }
                    item = new CleanFileItem(id, name, DefaultKeys.VIDEO, size, modified, uriString, path, relativePath, duration);
                }
                return item;
            }
        }
    }
}
