package unnamed;

/** The chain an image request runs through; placeholderCached: its placeholder came from the memory cache. */
public final class RequestChain {
    public boolean placeholderCached;
}
