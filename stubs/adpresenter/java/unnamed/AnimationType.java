// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: how a page comes in or goes.
package unnamed;

public enum AnimationType {
    Appear,
    Disappear
}
