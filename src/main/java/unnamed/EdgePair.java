/*
 * Mutable holder pairing two MappingFunction references, start and end.
 */
package unnamed;

public final class EdgePair {
    public MappingFunction start;
    public MappingFunction end;
}
