// A stand-in for a Ktor HTTP client internal, not the real library: a plugin as the client installs it:
// the key its configuration is kept under, how a configuration block becomes the plugin, and how it hooks onto a client.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PluginFactory {
    Object getKey();

    Object prepare(Function1 block);

    void install(Object plugin, PlayerEngine client);
}
