package unnamed;

/** What a media player's source list comes from (SourceHolder keeps the array it was given; MediaPlayerHolder casts its builder's sourceProvider to this). */
public interface SourceProvider {
}
