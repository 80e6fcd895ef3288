package unnamed;

/** Run when a picture-in-picture ad has finished. */
public interface PictureInPictureLoadCallback {
    void invoke();
}
