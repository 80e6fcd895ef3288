package unnamed;

/** A session a handler may fall back to (MultiFacetHandler.getFallback has none). */
public interface SessionReference {
}
