// A stand-in for a Firebase Crashlytics internal, not the real library: the settings a session runs with.
package unnamed;

public interface ClientConfig {
}
