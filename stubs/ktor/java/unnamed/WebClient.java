// A stand-in for a Ktor HTTP client internal, not the real library: the HTTP client calls are made with. It has no engine, so no request leaves
// the device.
package unnamed;

public final class WebClient {
}
