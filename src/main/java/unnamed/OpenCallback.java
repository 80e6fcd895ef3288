package unnamed;

/** Told whether a link was opened. */
public interface OpenCallback {
    void onOpenResult(OpenStatus status);
}
