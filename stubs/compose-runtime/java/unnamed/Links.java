// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: an element's neighbours in an OrderedSet.
package unnamed;

public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
