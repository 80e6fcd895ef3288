package unnamed;

/** Decides whether a bound item may be kept. */
public interface BoundItemFilter {
    boolean isAcceptable(BoundItem item);
}
