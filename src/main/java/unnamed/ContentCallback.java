package unnamed;

/** Told of the results of a content query. */
public interface ContentCallback {
}
