// A stand-in for a Jetpack Compose runtime internal, not the real library: the marker for "no
// neighbour" at either end of an OrderedSet's chain.
package unnamed

object ChainEnd
