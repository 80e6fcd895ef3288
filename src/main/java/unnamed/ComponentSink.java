package unnamed;

/** Takes a component's result for a source. */
public interface ComponentSink {
    void commit(long sourceId, ComponentKey key, boolean fromUser, boolean immediate);
}
