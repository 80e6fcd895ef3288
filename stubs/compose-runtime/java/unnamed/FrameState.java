// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the frame clock state a recomposer's frames run against.
package unnamed;

public interface FrameState {
}
