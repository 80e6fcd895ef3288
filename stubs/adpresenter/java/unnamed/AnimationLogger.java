// A stand-in for an ad SDK internal class, not the real library: logs an element's animation with
// its attributes (nothing is played here, so nothing is logged).
package unnamed;

import java.util.Map;

public class AnimationLogger {
    public final Map<String, Object> attributes;

    public AnimationLogger(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
