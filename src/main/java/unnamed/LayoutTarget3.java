package unnamed;

/** What DispatchHolder's default builder lambda receives: a TextState3. */
public interface LayoutTarget3 {
}
