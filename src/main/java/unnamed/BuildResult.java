package unnamed;

/** What CollectionItemWrapper.build gives back (its first-commit body never returns one). */
public final class BuildResult {
}
