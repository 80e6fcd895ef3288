package unnamed;

/** Something that holds resources until it is shut down. */
public interface Shutdownable {
    void shutdown();
}
