package unnamed;

/** The item an ItemProvider hands out for a position. */
public interface ItemView {
}
