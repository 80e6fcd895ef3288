package unnamed;

/** Made by MultiRoleHandler (its default variant, e.g. PlayerBuilder's 13) from its source. */
public final class DefaultProvider {
    public final DefaultSource source;

    public DefaultProvider(DefaultSource source) {
        this.source = source;
    }
}
