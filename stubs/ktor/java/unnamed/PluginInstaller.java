// A stand-in for a Ktor HTTP client internal, not the real library: installs a plugin's interceptors on a client.
package unnamed;

public interface PluginInstaller {
    void install(PlayerEngine client, ClientPlugin plugin);
}
