/*
 * Packs several decoder input samples into one DecoderInputBuffer. appendSample copies each
 * sample's bytes onto the end of data. The first sample fixes timeUs and the key-frame flag, and
 * timestamp follows the last sample. Once a sample is held, appends are refused when count reaches
 * capacity or the bytes would pass 3072000. clear resets count.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class SampleBuffer3 extends DecoderInputBuffer {
  public int count;
  public long timestamp;
  public int capacity;

  public SampleBuffer3(int initialCapacityInBytes) {
    super(initialCapacityInBytes);
  }

  @Override
  public void clear() {
    super.clear();
    count = 0;
  }

  public boolean appendSample(DecoderInputBuffer sample) {
    ListFactory.checkArgument(!sample.isEncrypted());
    ListFactory.checkArgument(!sample.hasSupplementalData());
    ListFactory.checkArgument(!sample.isEndOfStream());
    // Limits apply only once a sample is held, so the first sample is always taken. Even with
    // capacity 0, one sample fits.
    if (hasSamples()) {
      if (count >= this.capacity) {
        return false;
      }

      ByteBuffer newData = sample.data;
      if (newData != null && (data != null && data.position() + newData.remaining() > 3072000)) {
        return false;
      }
    }

    // The post-increment makes this true only for the first sample after construction or clear.
    if (count++ == 0) {
      timeUs = sample.timeUs;
      if (sample.isKeyFrame()) {
        setFlags(1);
      }
    }

    ByteBuffer newData = sample.data;
    if (newData != null) {
      int newSize = newData.remaining();
      super.ensureSpaceForWrite(newSize);
      data.put(newData);
    }
    // timeUs keeps the first sample's time, while timestamp moves to the most recent one.
    timestamp = sample.timeUs;
    return true;
  }

  public boolean hasSamples() {
    return count > 0;
  }
}
