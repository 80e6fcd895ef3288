package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * File filters of the app's storage listings, by kind. Kind 10: the downloaded widgets, one
 * directory each.
 */
public final class FileFilterFactory implements FileFilter {
    public final int kind;

    public FileFilterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (kind == 10) {
            return file.isDirectory();
        }
        throw new UnsupportedOperationException("No file filter of kind " + kind);
    }
}
