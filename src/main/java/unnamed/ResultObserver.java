package unnamed;

/** Hands a component's result on to a sink, for the sinks it accepts. */
public interface ResultObserver {
    boolean accepts(ComponentSink sink);

    void dispatch(ComponentSink sink, long sourceId, ComponentKey key, boolean fromUser, boolean immediate);
}
