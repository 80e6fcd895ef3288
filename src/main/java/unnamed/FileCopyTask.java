package unnamed;

import java.io.File;

/**
 * Adds nothing to kotlin.io.FileSystemException. Arguments pass through in source, destination, key order.
 */
public final class FileCopyTask extends kotlin.io.FileSystemException {
    public FileCopyTask(File srcFile, File destFile, String key) {
        super(srcFile, destFile, key);
    }
}
