package unnamed;

/** Told once when the work it listens to has completed. */
public interface CompletionListener {
    void onComplete();
}
