package unnamed;

/** Receives the result of a call that succeeded. */
public interface SuccessListener {
    void onSuccess(Object result);
}
