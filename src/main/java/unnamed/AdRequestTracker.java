package unnamed;

/** An ad request that shows whether it is loading; the loading flag is cleared once the load ends. */
public interface AdRequestTracker {
    void setLoading(boolean loading);
}
