package unnamed;

/**
 * The cached template of one Remote Config source (the role of Firebase's ConfigCacheClient):
 * getContainer answers the template last put, or null before one is.
 */
public final class FetchHttpClient {
    public ConfigContainer container;

    public final synchronized ConfigContainer getContainer() {
        return this.container;
    }

    public final synchronized void putContainer(ConfigContainer container) {
        this.container = container;
    }
}
