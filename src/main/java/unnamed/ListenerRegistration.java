/*
 * Contract to register a TaggedCallback and to unregister, which takes no argument.
 */
package unnamed;

public interface ListenerRegistration {
    void register(TaggedCallback taggedCallback);

    void unregister();
}
