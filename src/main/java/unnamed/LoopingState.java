package unnamed;

/** Takes the encoding failure that TaggedCallback's consumer role receives (every kind but 10). */
public interface LoopingState {
    void handleError(EncodingException error);
}
