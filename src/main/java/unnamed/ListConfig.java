package unnamed;

import java.util.Map;

/**
 * A config made from a map of items (MultiHandler.createConfig) and the ConfigBuilder holding its
 * other settings, which start at their defaults.
 */
public final class ListConfig {
    public final Map items;
    public ConfigBuilder builder;

    public ListConfig(Map items) {
        this.items = items;
    }
}
