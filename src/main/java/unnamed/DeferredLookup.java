/*
 * Defers a keyed lookup on a KeyedProvider until invoke: kind 0 calls provideByKey and any other
 * kind calls fetchByKey. Each invoke repeats the call, and nothing is cached here.
 */
package unnamed;

public final class DeferredLookup implements ThunkFunction {
    public final int kind;
    public final String key;
    public final yads.KeyedProvider owner;

    public DeferredLookup(yads.KeyedProvider owner, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String key = this.key;
        yads.KeyedProvider owner = this.owner;
        switch (kind) {
            case 0:
                return yads.KeyedProvider.provideByKey(owner, key);
            default:
                return yads.KeyedProvider.fetchByKey(owner, key);
        }
    }
}
