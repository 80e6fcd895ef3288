/*
 * Callback that takes an int message code and an optional payload object.
 */
package unnamed;

public interface MessageHandler2 {
    void handleMessage(int what, Object obj);
}
