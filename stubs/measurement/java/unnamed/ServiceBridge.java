// A stand-in for the bridge between the measurement service and its manager (not the real library): holds the manager calls are passed to.
package unnamed;

public final class ServiceBridge {
    public final Object target;

    public ServiceBridge(Object target) {
        this.target = target;
    }
}
