package unnamed;

/** The player's renderer of camera motion tracks (360 video). */
public final class MotionRenderer implements MediaRenderer {
}
