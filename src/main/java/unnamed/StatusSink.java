package unnamed;

/** Hears whether an operation succeeded or failed. */
public interface StatusSink {
    void onSuccess();

    void onFailure(Exception error);
}
