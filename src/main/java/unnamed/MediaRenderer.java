package unnamed;

/** A renderer a player drives: it consumes the samples of one track type. */
public interface MediaRenderer {
}
