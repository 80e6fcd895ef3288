package unnamed;

/** The format of one player track that a TrackEntry ties to its index and media2 TrackInfo. */
public final class TrackMediaFormat {
}
