package unnamed;

/**
 * An event a listener set sends to each registered listener (MraidBridgeController.queueEvent/sendEvent,
 * DispatchRunnable2's delivery loop).
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
