// A stand-in for a Firebase Crashlytics internal, not the real library: cached settings on disk.
package unnamed;

public interface ClientCache {
}
