package unnamed;

/** An owner of Uri picks (UriSource.owner) that forgets a pick once it ended without a Uri. */
public interface ListRegistry {
    void unregister(UriSource source);
}
