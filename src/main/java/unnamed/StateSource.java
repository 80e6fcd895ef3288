package unnamed;

/** Something that holds a piece of UI state in a snapshot state (StateHolder2: the input mode). */
public interface StateSource {
}
