// A stand-in for Google's Datatransport runtime internal, not the real library: finds the backend of a destination.
package unnamed;

public interface BackendLookup {
}
