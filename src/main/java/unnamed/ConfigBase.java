package unnamed;

/**
 * A config made from a ConfigBuilder (EmptyConfig).
 */
public class ConfigBase {
    public final ConfigBuilder builder;

    public ConfigBase(ConfigBuilder builder) {
        this.builder = builder;
    }
}
