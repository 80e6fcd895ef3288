// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: a composition that can be told to recompose all of itself.
package unnamed;

public interface ComposedContent {
    void invalidateAll();
}
