package unnamed;

/** Told when a back stack change that had started (a predictive back gesture) was cancelled. */
public interface BackStackListener {
    void onBackStackChangeCancelled();
}
