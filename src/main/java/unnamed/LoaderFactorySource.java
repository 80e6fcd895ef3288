package unnamed;

/** Installs a handler on an engine when the engine is set up. */
public interface LoaderFactorySource {
    void bindTask(PlayerEngine instance, PluginHandler job);
}
