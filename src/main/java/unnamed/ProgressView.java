package unnamed;

/** A view showing a progress that AnimationUpdateListener (kinds other than 0) animates. */
public interface ProgressView {
    void setProgress(long progress);
}
