package unnamed;

/**
 * The settings an AdFactory builds its ad instances with (TaggedDelegate hands its target on as
 * one). Callers only hand it on, so the type has no members of its own.
 */
public interface AdConfig {
}
