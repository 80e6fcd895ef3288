package unnamed;

/**
 * The order of a cleanup list: newest first, or largest first.
 */
public enum TimeGrouping {
    TIME,
    SIZE
}
