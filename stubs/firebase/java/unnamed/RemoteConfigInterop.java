// A stand-in for Firebase Remote Config's interop interface (what Crashlytics reaches the remote
// config component through), not the real library: it declares nothing the app calls.
package unnamed;

public interface RemoteConfigInterop {
}
