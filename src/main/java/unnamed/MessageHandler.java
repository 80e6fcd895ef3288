/*
 * Receives a message given as an integer code and a payload object.
 */
package unnamed;

public interface MessageHandler {
    void handleMessage(int what, Object payload);
}
