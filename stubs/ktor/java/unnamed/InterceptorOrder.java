// A stand-in for a Ktor HTTP client internal, not the real library: the relation of a phase to the others; a phase
// inserted by index carries no relation.
package unnamed;

public final class InterceptorOrder {
}
