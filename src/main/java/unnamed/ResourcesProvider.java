package unnamed;

import java.util.function.Supplier;

/** Hands out the app's Resources, from the source it was built with. */
public final class ResourcesProvider {
    public final Supplier source;

    public ResourcesProvider(Supplier source) {
        this.source = source;
    }
}
