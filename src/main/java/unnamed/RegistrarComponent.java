/*
 * Records one component's registration as final fields. The constructor only stores its seven
 * arguments, so the sets are kept exactly as the caller passed them.
 */
package unnamed;

import java.util.Set;

/** One registered component: its name, the types it provides and needs, and its factory. */
public final class RegistrarComponent {
    public final String name;
    public final Set providedTypes;
    public final Set dependencies;
    public final int instantiation;
    public final int kind;
    /**
     * Stored as given; this class never calls it.
     */
    public final ComponentFactory factory;
    public final Set publishedEvents;

    public RegistrarComponent(String name, Set providedTypes, Set dependencies, int instantiation, int kind,
            ComponentFactory factory, Set publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.kind = kind;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
