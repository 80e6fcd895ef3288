package unnamed;

/** The context an AdSessionHolder keeps for its ad session; callers only hand it on. */
public interface AdContext {
}
