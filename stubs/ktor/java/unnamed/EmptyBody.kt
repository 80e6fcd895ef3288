// A stand-in for a Ktor HTTP client internal, not the real library: the body of a request that
// sends none.
package unnamed

object EmptyBody
