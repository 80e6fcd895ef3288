// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the work a recomposer runs once per frame.
package unnamed;

public interface FrameAction {
}
