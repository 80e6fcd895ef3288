package unnamed;

/** Made by MultiRoleHandler (variant 11) from its source. */
public final class WindowProvider {
    public final WindowSource source;

    public WindowProvider(WindowSource source) {
        this.source = source;
    }
}
