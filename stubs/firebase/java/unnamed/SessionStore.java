// A stand-in for a Firebase Crashlytics internal, not the real library: the stored sessions.
package unnamed;

public interface SessionStore {
}
