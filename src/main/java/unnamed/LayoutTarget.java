package unnamed;

/** What DispatchHolder's builder lambdas of kinds 25 and 26 receive: a TextState1. */
public interface LayoutTarget {
}
