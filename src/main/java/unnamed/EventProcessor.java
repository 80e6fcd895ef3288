package unnamed;

/** The processor a MultiFacetHandler hands out from its target (getProcessor). */
public interface EventProcessor {
}
