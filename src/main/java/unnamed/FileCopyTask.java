package unnamed;

import java.io.File;

/**
 * Adds nothing to FileCopyBase. Arguments pass through in source, destination, key order.
 */
public final class FileCopyTask extends FileCopyBase {
    public FileCopyTask(File srcFile, File destFile, String key) {
        super(srcFile, destFile, key);
    }
}
