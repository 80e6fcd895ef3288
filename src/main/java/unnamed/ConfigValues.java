package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration values by name: what a ConfigComponent was set up with; EventDispatcher3 (type 7)
 * keeps an unmodifiable snapshot of them.
 */
public class ConfigValues {
    public final Map values = new HashMap();
}
