package unnamed;

/** The block a client plugin is installed with; it runs as an interceptor of the client's pipeline. */
public interface PluginHandler {
}
