package unnamed;

/**
 * The settings that SettingsSnapshot hands on, as fixed values in the order given.
 */
public final class SettingsSettings {
    public final int kind;
    public final int step;
    public final int count;
    public final boolean verbose;
    public final boolean enabled;
    public final int limit;

    public SettingsSettings(int kind, int step, int count, boolean verbose, boolean enabled, int limit) {
        this.kind = kind;
        this.step = step;
        this.count = count;
        this.verbose = verbose;
        this.enabled = enabled;
        this.limit = limit;
    }
}
