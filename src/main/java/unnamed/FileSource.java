package unnamed;

/** Where a ready file came from. */
public final class FileSource {
}
