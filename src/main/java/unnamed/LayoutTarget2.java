package unnamed;

/** What DispatchHolder's builder lambdas of kinds 27 and 28 receive: a TextState2. */
public interface LayoutTarget2 {
}
