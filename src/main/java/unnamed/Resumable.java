package unnamed;

/** Something paused that can carry on where it stopped. */
public interface Resumable {
    void resume();
}
