// A stand-in for a Ktor HTTP client internal, not the real library: the configuration of a response-transforming
// plugin.
package unnamed;

public class ResponsePlugin implements ClientPlugin {
}
