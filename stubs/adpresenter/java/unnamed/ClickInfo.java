// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: where an ad was clicked.
package unnamed;

public final class ClickInfo {
}
