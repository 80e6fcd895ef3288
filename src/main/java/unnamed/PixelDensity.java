package unnamed;

/** The screen density a measurement is converted with. */
public interface PixelDensity {
    /** dp density-independent pixels in pixels. */
    float dpToPx(float dp);
}
