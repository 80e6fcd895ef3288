package unnamed;

/** Told when an element of a parsed container starts, by its id. */
public interface ElementListener {
    void onElementStart(int id);
}
