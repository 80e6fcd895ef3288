package unnamed;

import android.os.Environment;

/**
 * Where media items stand in the shared storage: the relative paths given to a MediaStore row that
 * names none (MediaStoreMapper).
 */
public final class MediaStorePaths {
    private MediaStorePaths() {
    }

    /** Images default to the public Pictures folder. */
    public static final String DEFAULT_IMAGE_PATH = Environment.DIRECTORY_PICTURES + "/";

    /** Videos default to the public Movies folder. */
    public static final String DEFAULT_VIDEO_PATH = Environment.DIRECTORY_MOVIES + "/";
}
