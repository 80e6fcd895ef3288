package unnamed;

/** The player's default settings; MultiRoleHandler reads DEFAULT_VALUE before reporting a release timeout. */
public final class PlayerDefaults {
    public static final int DEFAULT_VALUE = 0;

    private PlayerDefaults() {
    }
}
