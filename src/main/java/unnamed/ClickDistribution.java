package unnamed;

/** How simulated clicks are spread over a view; logged by DispatchSupplier's kind 14. */
public interface ClickDistribution {
}
