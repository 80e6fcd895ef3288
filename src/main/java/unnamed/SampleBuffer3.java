package unnamed;

import java.nio.ByteBuffer;

public final class SampleBuffer3 extends MediaInputBuffer {
  public int count;
  public long timestamp;
  public int capacity;

  public SampleBuffer3(int initialCapacityInBytes) {
    super(initialCapacityInBytes);
  }

  @Override
  public void clear() {
    super.clear();
    // Resetting count makes the next appended sample start a new batch.
    count = 0;
  }

  /**
   * Returns false, leaving the buffer unchanged, when count reaches capacity or the bytes would
   * pass 3072000.
   */
  public boolean appendSample(MediaInputBuffer sample) {
    // Every sample must lack these three flags.
    ListFactory.checkArgument(!sample.hasFlag(1073741824));
    ListFactory.checkArgument(!sample.hasFlag(268435456));
    ListFactory.checkArgument(!sample.hasFlag(4));
    // Limits only apply once a sample is held, so the first sample is always accepted, whatever
    // its size.
    if (hasSamples()) {
      if (count >= this.capacity) {
        return false;
      }

      ByteBuffer newData = (ByteBuffer) sample.data;
      if (newData != null && (data != null && data.position() + newData.remaining() > 3072000)) {
        return false;
      }
    }

    // The first sample sets the start time and keeps flag 1. timestamp follows the last sample.
    if (count++ == 0) {
      timeUs = sample.timeUs;
      if (sample.hasFlag(1)) {
        flags = 1;
      }
    }

    ByteBuffer newData = sample.data;
    if (newData != null) {
      int newSize = newData.remaining();
      super.ensureSpaceForWrite(newSize);
      data.put(newData);
    }
    timestamp = sample.timeUs;
    return true;
  }

  public boolean hasSamples() {
    return count > 0;
  }
}
