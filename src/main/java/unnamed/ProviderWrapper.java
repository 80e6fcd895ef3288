/*
 * A ProviderSource that only holds the TimeoutState it was created with.
 */
package unnamed;

public final class ProviderWrapper
        implements ProviderSource {

    public final TimeoutState state;

    public ProviderWrapper(TimeoutState state) {
        this.state = state;
    }
}
