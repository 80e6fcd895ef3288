package unnamed;

/**
 * An event a listener set sends to each registered listener (MraidBridgeController.queueEvent/sendEvent,
 * DispatchRunnable2's delivery loop); the same role as Invocable, so a listener set queues either.
 */
public interface ListenerEvent extends Invocable {
    void invoke(Object listener);
}
