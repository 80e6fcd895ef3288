package unnamed;

/** Takes the position AnimationUpdateListener (kind 0) animates between its start and end values. */
public interface ProgressController {
    void setProgress(long progress);
}
