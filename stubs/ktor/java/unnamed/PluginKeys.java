// A stand-in for a Ktor HTTP client internal, not the real library: the attribute key the installed
// plugins of a client are kept under.
package unnamed;

public final class PluginKeys {
    public static final Object INSTALLED_PLUGINS = "ApplicationPluginRegistry";

    private PluginKeys() {
    }
}
