// A stand-in for Google's Datatransport runtime internal, not the real library: the uptime clock the
// event store times its waits with (kind 22).
package unnamed;

public final class TypedSupplier {
    public final int kind;

    public TypedSupplier(int kind) {
        this.kind = kind;
    }
}
