/*
 * Callback with one method for a result and one for a failure.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
