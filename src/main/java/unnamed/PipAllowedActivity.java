package unnamed;

/** Marks a screen on which the picture-in-picture ad may be shown. */
public interface PipAllowedActivity {
}
