/*
 * Listener contract: accepts event blocks, reports readiness and is told on finish.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public interface TaskListener {
    void onEvent(Function2 block);

    boolean isReady();

    void onFinished();
}
