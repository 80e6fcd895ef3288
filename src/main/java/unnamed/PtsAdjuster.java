/*
 * Turns 33-bit PTS values counted 90000 per second into microseconds, shifted so the first sample
 * lands on a chosen start time. The first adjusted sample fixes the offset and every later sample
 * adds the same offset. All methods are synchronized, and notifyAll wakes any waiting thread once
 * the offset is known.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

// -9223372036854775807L marks an unset time; 9223372036854775806L as first sample time
// means the start value is taken from previousPts of the calling thread.
public final class PtsAdjuster {
    public final ThreadLocal previousPts;
  public long timestampOffsetUs;
  public long lastSampleUs;
  public long firstSampleUs;

  public PtsAdjuster(long firstSampleTimestampUs) {
    previousPts = new ThreadLocal<>();
    reset(firstSampleTimestampUs);
  }

  /**
   * Gives the unset marker when the start was Long.MAX_VALUE or the thread-local marker, and the
   * configured start otherwise.
   */
  public final synchronized long getFirstTimestampUs() {
    return (firstSampleUs == Long.MAX_VALUE || firstSampleUs == 9223372036854775806L)
        ? -9223372036854775807L
        : firstSampleUs;
  }

  public synchronized void reset(long firstSampleTimestampUs) {
    this.firstSampleUs = firstSampleTimestampUs;
    // Long.MAX_VALUE sets a zero offset so timestamps pass through unchanged; any other start
    // leaves the offset unset until the first sample.
    timestampOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
    lastSampleUs = -9223372036854775807L;
  }

  public synchronized long adjustTimestamp(long pts) {
    if (pts == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    boolean isFirstSample;
    synchronized (this) {
      // True once an offset exists, so only the first sample after a reset computes it.
      isFirstSample = timestampOffsetUs != -9223372036854775807L;
    }
    if (!isFirstSample) {
      long desiredSampleUs = firstSampleUs;
      if (desiredSampleUs == 9223372036854775806L) {
        desiredSampleUs = (Long) previousPts.get();
      }
      // With a start of 1,000,000 and a first pts of 5,000,000 the offset is -4,000,000, so a
      // later 5,033,333 maps to 1,033,333.
      timestampOffsetUs = desiredSampleUs - pts;
      notifyAll();
    }
    lastSampleUs = pts;
    return pts + timestampOffsetUs;
  }

  public synchronized long unwrapTimestampNearest(long pts) {
    if (pts == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    long unwrappedPts = pts;
    long lastSample = lastSampleUs;
    if (lastSample != -9223372036854775807L) {
      long lastPts =
          Util.scaleLargeValue(lastSample, 90000L, 1000000L, RoundingMode.DOWN);
      // 33-bit PTS values wrap around; pick the wrap closest to the last sample
      long wrapCount = ((1L << 32) + lastPts) / (1L << 33);
      long lowerVariant = (wrapCount - 1) * (1L << 33) + pts;
      long upperVariant = wrapCount * (1L << 33) + pts;
      unwrappedPts = Math.abs(lowerVariant - lastPts) < Math.abs(upperVariant - lastPts)
          ? lowerVariant
          : upperVariant;
    }
    return adjustTimestamp(
        Util.scaleLargeValue(unwrappedPts, 1000000L, 90000L,
                RoundingMode.DOWN));
  }

  public synchronized long unwrapTimestampCeil(long pts) {
    if (pts == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    long unwrappedPts = pts;
    long lastSample = lastSampleUs;
    if (lastSample != -9223372036854775807L) {
      long lastPts =
          Util.scaleLargeValue(lastSample, 90000L, 1000000L, RoundingMode.DOWN);
      // pick the first wrap that is not before the last sample
      long wrapCount = lastPts / (1L << 33);
      long lowerVariant = wrapCount * (1L << 33) + pts;
      long upperVariant = (wrapCount + 1) * (1L << 33) + pts;
      unwrappedPts = lowerVariant >= lastPts ? lowerVariant : upperVariant;
    }
    return adjustTimestamp(
        Util.scaleLargeValue(unwrappedPts, 1000000L, 90000L,
                RoundingMode.DOWN));
  }
}
