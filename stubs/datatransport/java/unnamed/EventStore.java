// A stand-in for Google's Datatransport runtime internal, not the real library: where events wait for upload.
package unnamed;

public interface EventStore {
}
