package unnamed;

/**
 * The source a SourceRange covers a part of, from its start to its end position.
 */
public final class SourceRef {
}
