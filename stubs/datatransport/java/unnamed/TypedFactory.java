// A stand-in for Google's Datatransport runtime internal, not the real library: the wall clock the
// event store stamps events with (kind 23).
package unnamed;

public final class TypedFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }
}
