package unnamed;

/** Told when the ad it watches has finished showing. */
public interface RenderCallback {
    void onAdFinished();
}
