package unnamed;

/** What DispatchSupplier's kind 18 hands its ResolverRunnable. */
public interface ResolveInput {
}
