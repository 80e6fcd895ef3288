// A stand-in for an ad SDK internal class, not the real library: an ad element's name and the
// attributes of its animation.
package unnamed;

import java.util.Map;

public class AdElementConfig {
    public final String name;
    public final Map<String, Object> attributes;

    public AdElementConfig(String name, Map<String, Object> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
