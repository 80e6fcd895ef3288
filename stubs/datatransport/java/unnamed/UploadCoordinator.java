// A stand-in for Google's Datatransport runtime internal, not the real library: the parts an upload run is made of.
// No backend is reached, so nothing is uploaded.
package unnamed;

public final class UploadCoordinator {
    public final ConfigDefaults defaults;
    public final RetryPolicy retryPolicy;
    public final EventStore store;
    public final Object scheduler;
    public final Object component;

    public UploadCoordinator(ConfigDefaults defaults, RetryPolicy retryPolicy, EventStore store, Object scheduler, Object component) {
        this.defaults = defaults;
        this.retryPolicy = retryPolicy;
        this.store = store;
        this.scheduler = scheduler;
        this.component = component;
    }
}
