package unnamed;

/**
 * How the direction of a text is decided; FIRST_STRONG lets its first strongly directional
 * character decide (TaggedDelegate2.isTextRtl runs that scan).
 */
public interface DirectionAlgorithm {
    DirectionAlgorithm FIRST_STRONG = new DirectionAlgorithm() {
    };
}
