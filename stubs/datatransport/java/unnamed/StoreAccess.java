// A stand-in for Google's Datatransport runtime internal, not the real library: guarded access to the event store.
package unnamed;

public interface StoreAccess {
}
