package unnamed;

/** An item a ViewTypeMatcher tests. */
public interface ViewItem {
}
