package unnamed;

import java.io.File;

/** Where the download library keeps files: a download's file is its request's file path. */
public final class FetchStorageResolver {
    public File fileOf(String path) {
        return new File(path);
    }
}
