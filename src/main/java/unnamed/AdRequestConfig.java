package unnamed;

/** The request settings an AdSessionHolder keeps for its ad session; callers only hand it on. */
public interface AdRequestConfig {
}
