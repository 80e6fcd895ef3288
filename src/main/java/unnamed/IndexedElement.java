package unnamed;

/** An element of a sequence that an IndexVisitor walks. */
public final class IndexedElement {
}
