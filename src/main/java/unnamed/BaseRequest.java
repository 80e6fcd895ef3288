package unnamed;

/**
 * Base of a request that carries what it was made from; a request has no config key unless a
 * subclass gives one (ConfigKeyHolder).
 */
public class BaseRequest {
    public final Object source;

    public BaseRequest(Object source) {
        this.source = source;
    }

    public String getConfigKey() {
        return null;
    }
}
