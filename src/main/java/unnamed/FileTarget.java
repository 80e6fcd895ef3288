package unnamed;

import java.io.File;

/** Waits for a file: once it is ready, its source and file are set and onReady runs. */
public final class FileTarget {
    public FileSource source;
    public File file;
    public Runnable onReady;
}
