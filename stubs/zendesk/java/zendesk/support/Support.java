// A stand-in for the Zendesk Support SDK (not the real library): the entry point to its providers.
// No Zendesk service is reachable here, so the request provider fails every request (see
// RequestProvider).
package zendesk.support;

public final class Support {
    public static final Support INSTANCE = new Support();

    private final ProviderStore store = new ProviderStore();

    private Support() {
    }

    public ProviderStore provider() {
        return store;
    }
}
