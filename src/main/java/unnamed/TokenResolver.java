/*
 * Single-method lookup that maps a token capture id to a Logger3.
 */
package unnamed;

public interface TokenResolver {
    Logger3 resolve(String tokenCaptureId);
}
