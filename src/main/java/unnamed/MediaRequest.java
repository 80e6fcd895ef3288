package unnamed;

/**
 * The container a component factory builds from: it hands out the registered components, each
 * looked up under its qualified type.
 */
public interface MediaRequest {
    Object get(QualifiedType type);

    /** A provider of the component registered for the type, resolved when it is asked for. */
    Object getProvider(Class type);
}
