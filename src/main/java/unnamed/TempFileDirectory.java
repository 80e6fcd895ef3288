/*
 * Gives the directory at path as a File, creating it and any missing parents each time directory()
 * is called.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The download library's directory for temporary files. */
public final class TempFileDirectory {
    public final Context context;
    public final String path;

    public TempFileDirectory(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public File directory() {
        File dir = new File(path);
        // mkdirs returns false when the directory already exists; the File is returned either way.
        dir.mkdirs();
        return dir;
    }
}
