package unnamed;

/** Follows a slider drag: each slide to offset (fromUser when the user moved it) and its end. */
public interface SlideListener {
    void onSlide(float offset, boolean fromUser);

    void onSlideEnd(float offset);
}
