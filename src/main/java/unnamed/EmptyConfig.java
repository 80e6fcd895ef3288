/*
 * A shared ConfigBase instance, built once at class initialization from a new default
 * ConfigBuilder.
 */
package unnamed;

public final class EmptyConfig extends ConfigBase {
    public static final EmptyConfig EMPTY;

    static {
        EmptyConfig emptyConfig = new EmptyConfig(new ConfigBuilder());
        EMPTY = emptyConfig;
    }

    public EmptyConfig(ConfigBuilder builder) {
        super(builder);
    }
}
