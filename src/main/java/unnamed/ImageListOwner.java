package unnamed;

/** The screen that owns a list of picked images and is told about changes to it. */
public interface ImageListOwner {
}
