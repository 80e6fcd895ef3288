package unnamed;

/**
 * The base of a rating value (BooleanPairKey: unset, or set to true/false). Stands for media3's
 * Rating, whose constructor is package-private, so project ratings can't extend the real one.
 */
public abstract class RatingBase {
}
