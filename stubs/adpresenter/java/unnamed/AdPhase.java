// A stand-in for an ad SDK internal class, not the real library: the phase an ad element is
// animated into.
package unnamed;

public enum AdPhase {
    Appear
}
