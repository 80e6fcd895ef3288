// A stand-in for a Ktor HTTP client internal, not the real library: a request body that writes itself.
package unnamed;

public interface OutgoingBody {
}
