/*
 * Single-method callback through which a CallbackPayload result is delivered.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(CallbackPayload result);
}
