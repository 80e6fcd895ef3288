package unnamed;

/** Shows the images it is handed; invalidate redraws it. */
public interface ImageListenerHolder {
    void invalidate();
}
