package unnamed;

/** Kind 0: gives the producing stage (owner.source) back an output frame the next stage is done with. */
public final class FrameReleaseTask implements Runnable {
    public final int kind;
    public final ThemeAppMapper owner;
    public final TextureFrame frame;

    public FrameReleaseTask(int kind, ThemeAppMapper owner, TextureFrame frame) {
        this.kind = kind;
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public void run() {
        ((FrameStage) owner.source).releaseOutputFrame(frame);
    }
}
