// A stand-in for a Ktor HTTP client internal, not the real library: the configuration a plugin is installed with.
package unnamed;

public interface ClientPlugin {
}
