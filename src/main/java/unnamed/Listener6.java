package unnamed;

/** Hands a listener the flags of the events that were sent together. */
public interface Listener6 {
    void acceptEvents(Object listener, androidx.media3.common.FlagSet eventFlags);
}
