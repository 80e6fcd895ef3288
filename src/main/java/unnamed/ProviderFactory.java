/*
 * Produces an object on each get call by first asking the wrapped supplier for a value. Kind 0
 * wraps that value in a new DependencyWrapper. Any other kind returns it as a
 * ScheduledExecutorService after passing it to AudioUtils.checkNotNullProvides.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements InstanceFactory {
    public final ValueSupplier provider;
    public final int kind;

    public ProviderFactory(ValueSupplier provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The supplier is queried on every call, so nothing is cached here.
        Object value = provider.get();
        switch (kind) {
            case 0:
                return new DependencyWrapper((ProvidedDependency) value);
            default:
                ScheduledExecutorService instance = (ScheduledExecutorService) value;
                AudioUtils.checkNotNullProvides(instance);
                return instance;
        }
    }
}
