package unnamed;

/** Where the image picker takes an image from. */
public enum ImageSource {
    GALLERY
}
