/*
 * Callback that receives a single string message.
 */
package unnamed;

public interface MessageListener {
    void onMessage(String str);
}
