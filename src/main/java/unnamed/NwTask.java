package unnamed;

/** A piece of release work TaggedDelegate2.runGuarded runs at once or posts to the main thread. */
public interface NwTask {
    void execute();
}
