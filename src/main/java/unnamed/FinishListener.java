package unnamed;

/** Called when a shown ad has finished (was closed). */
public interface FinishListener {
    void onAdFinished();
}
