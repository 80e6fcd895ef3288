package unnamed;

/** How a request's target changes from its placeholder to the result. */
public interface Transition {
}
