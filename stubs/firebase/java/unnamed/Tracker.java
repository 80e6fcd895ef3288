// A stand-in for a Firebase Crashlytics internal, not the real library: follows the app's session lifecycle.
package unnamed;

public interface Tracker {
}
