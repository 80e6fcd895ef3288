package unnamed;

/**
 * What the cleanup hub was asked to open: the big files, or the files to compress.
 */
public enum CleanupAction {
    BIG_FILE,
    COMPRESS
}
