package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Helpers for copying a content Uri that has no file path into the cache folder. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The last segment of the Uri's path, or null when it has no path. */
    public static String getFileName(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        int cut = path.lastIndexOf('/');
        return cut != -1 ? path.substring(cut + 1) : path;
    }

    /**
     * A new empty file named name in directory; a name already taken gets " (1)", " (2)" ... before
     * its extension. Null when name is null or the file can't be created.
     */
    public static File createCacheFile(File directory, String name) {
        if (name == null) {
            return null;
        }
        File file = new File(directory, name);
        if (file.exists()) {
            String base = name;
            String extension = "";
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                base = name.substring(0, dot);
                extension = name.substring(dot);
            }
            int index = 0;
            while (file.exists()) {
                index++;
                file = new File(directory, base + " (" + index + ")" + extension);
            }
        }
        try {
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * A copy of the Uri's content in the cache folder, named after the Uri; null when it can't be
     * read or written (a partial copy is deleted).
     */
    public static File fromUri(Context context, Uri uri) throws IOException {
        File file = createCacheFile(context.getCacheDir(), getFileName(uri));
        if (file == null) {
            return null;
        }
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                file.delete();
                return null;
            }
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
