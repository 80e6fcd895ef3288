package unnamed;

/** Told when the pager's page or scroll state changes; settled is false while it still moves. */
public interface PagerStateObserver {
    void onPageChanged(boolean settled);
}
