// A stand-in for Google's Datatransport runtime internal, not the real library: the event store's limits.
package unnamed;

public final class ConfigDefaults {
    public final int kind;

    public ConfigDefaults(int kind) {
        this.kind = kind;
    }
}
