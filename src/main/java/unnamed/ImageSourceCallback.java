package unnamed;

/** Hears which image source the user chose; null when the choice was cancelled. */
public interface ImageSourceCallback {
    void onSourceChosen(ImageSource source);
}
