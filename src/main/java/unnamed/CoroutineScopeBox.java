package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs one HTTP client plugin (MultiActionFunction's install blocks run with it): the plugin's
 * config (value) and the handlers it registers, each with the hook it runs on (launch).
 */
public final class CoroutineScopeBox {
    public final Object value;
    /** The registered handlers as {hook, handler} pairs, in registration order. */
    public final List<Object[]> handlers = new ArrayList<>();

    public CoroutineScopeBox(Object value) {
        this.value = value;
    }

    /** Registers handler to run on hook. */
    public final void launch(Object hook, Object handler) {
        handlers.add(new Object[]{hook, handler});
    }
}
