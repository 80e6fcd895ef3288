/*
 * Static helpers: one turns "yyyy-MM-dd HH:mm:ss" text into epoch milliseconds, and the other
 * walks an AssetManager folder tree and collects the paths of entries that list no children.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class AssetFileUtils {

    /**
     * Parses in the device's default time zone, which is set once when the class loads, so the
     * same text gives different millisecond values on devices in different zones.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Returns 0 for null, empty or unparsable input; a parse failure only prints a stack trace.
     */
    public static long parseTimestamp(String timestamp) {
        try {
            if (timestamp != null && !timestamp.isEmpty()) {
                Date date = dateFormat.parse(timestamp);
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Recursively adds the paths of entries without children; returns true if anything was added
    public static boolean collectAssetFiles(AssetManager assetManager, String folder, ArrayList<String> array) {
        try {
            // An entry with an empty listing counts as a file, and an IOException also returns
            // false, so the caller adds that entry's path.
            String[] files = assetManager.list(folder);
            if (files.length > 0) {
                boolean hasFolder = false;
                for (String file : files) {
                    if (collectAssetFiles(assetManager, folder + File.separator + file, array)) {
                        continue;
                    }
                    array.add(folder + File.separator + file);
                    hasFolder = true;
                }
                return hasFolder;
            }
        } catch (IOException e) {
            // do nothing
        }
        return false;
    }
}
