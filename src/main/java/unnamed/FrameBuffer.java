/*
 * Extends the base buffer, passing the sink and 10 to it, and holds two EbmlReader queues plus
 * open, closed, count and capacity state.
 */
package unnamed;

public final class FrameBuffer extends BaseFrameBuffer {

  public final EbmlReader primaryQueue = new EbmlReader(FrameConstants.NAL_START_CODE, 5);
  public final EbmlReader secondaryQueue = new EbmlReader(4, 5);
  public boolean isClosed;
  public boolean isOpen;
  public int count;
  public int capacity;

  public FrameBuffer(final SampleSink2 sink) {
    super(sink, 10);
  }

}
