package unnamed;

/** Where a compositing pipeline's output goes; told when no more output will come. */
public interface SegmentOutput {
    void endTracks();
}
