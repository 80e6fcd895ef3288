package unnamed;

/** Counts events, e.g. the clicks that reached a view. */
public interface CountingHandler {
    void count(int n);
}
