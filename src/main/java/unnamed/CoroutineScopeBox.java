package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Installs one HTTP client plugin (MultiActionFunction's install blocks run with it): the plugin's
 * config (value) and the handlers it registers, each with the hook it runs on (launch).
 */
public final class CoroutineScopeBox {
    public final Object value;
    /** The registered handlers as {hook, handler} pairs, in registration order. */
    public final List<Object[]> handlers = new ArrayList<>();
    /** The source the scope is named after (DispatchFunction2 kind 15) and the values set on it, by key. */
    public final Object source;
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public CoroutineScopeBox(Object value) {
        this(value, null);
    }

    public CoroutineScopeBox(Object value, Object source) {
        this.value = value;
        this.source = source;
    }

    public final void set(Object key, Object value) {
        values.put(key, value);
    }

    /** Registers handler to run on hook. */
    public final void launch(Object hook, Object handler) {
        handlers.add(new Object[]{hook, handler});
    }
}
