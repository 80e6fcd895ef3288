// A stand-in for a Ktor HTTP client internal, not the real library: a hook of a client plugin; installing
// it hangs the plugin's handler onto the client.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ClientHook {
    void installPlugin(PlayerEngine client, Function2 handler);
}
