package unnamed;

/** Ranks a codec; a higher score is preferred. */
public interface CodecScorer {
    int score(Object codec);
}
