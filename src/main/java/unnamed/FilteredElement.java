package unnamed;

/** A modifier chain element that the chain's filter leaves out (Transformable.isFiltered is false for it). */
public interface FilteredElement {
}
