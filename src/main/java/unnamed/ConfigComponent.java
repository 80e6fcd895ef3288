package unnamed;

/** A component that carries the config values it was set up with. */
public class ConfigComponent {
    public ConfigValues config;
}
