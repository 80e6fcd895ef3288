package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the config of the HTTP client's timeout plugin (HttpTimeoutPlugin): its request, connect
 * and socket timeouts (a RangeHolder's start, end and length), none set.
 */
public final class PluginConfigHolder implements Function0 {
    public static final PluginConfigHolder DEFAULT = new PluginConfigHolder();

    @Override
    public Object invoke() {
        return new RangeHolder();
    }
}
