package unnamed;

/**
 * Gathers a config's settings before a ConfigBase is made from it; a new builder holds the defaults.
 */
public class ConfigBuilder {
}
