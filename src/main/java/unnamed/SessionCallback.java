package unnamed;

/** Told that a task succeeded, with its result. */
public interface SessionCallback {
    void onSuccess(Object result);
}
