package unnamed;

/** Told once the work it waits on is over. */
public interface CompletedListener {
    void onCompleted();
}
