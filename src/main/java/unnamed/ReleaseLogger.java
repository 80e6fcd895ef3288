/*
 * Every LoggerBackend method here has an empty body, so a call through this backend does nothing.
 */
package unnamed;

/** Logger2's release backend: reports are dropped and message blocks never evaluated. */
public final class ReleaseLogger implements LoggerBackend {
    /**
     * Because the block is never invoked, any work inside it is skipped.
     */
    @Override
    public void event(ValueSupplier3 messageBlock) {
    }

    @Override
    public void eventWith(Object message, ValueSupplier3 properties) {
    }

    /**
     * The throwable is neither recorded nor rethrown.
     */
    @Override
    public void exception(Throwable throwable) {
    }

    @Override
    public void message(String message) {
    }

    @Override
    public void metric(ValueSupplier3 functionBlock) {
    }

    @Override
    public void metricFor(Object message, ValueSupplier3 functionBlock) {
    }

    @Override
    public void tagged(Object tag, String message) {
    }

    @Override
    public void warning(String message) {
    }
}
