/*
 * Callback contract with boolean-returning handlers for exceptions and StateEntry responses.
 */
package unnamed;

public interface ResultCallback2 {
    boolean handleError(Exception paramException);

    boolean handleResponse(StateEntry paramResponse);
}
