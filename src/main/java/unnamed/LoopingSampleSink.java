/*
 * Passes every queued sample to the downstream sink, and first, while the sequence is looping,
 * adds the sample's duration to the shared looping totals. The composition is read under
 * sequenceLock, while the remaining sequence count and maximum duration on the shared
 * SequenceState are updated under durationLock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A {@link SampleSink3} that updates the shared {@link LoopingState} before forwarding each call
 * to the downstream sink.
 */
public final class LoopingSampleSink implements SampleSink3 {

  public final LoopingState loopingState;
  public final int windowIndex;
  public final DownstreamSink downstreamSink;

  public LoopingSampleSink(
      LoopingState loopingState,
      int windowIndex,
      DownstreamSink downstreamSink) {
    this.loopingState = loopingState;
    this.windowIndex = windowIndex;
    this.downstreamSink = downstreamSink;
  }

  @Override
  public final void queueSample(
      SampleBuffer2 sampleBuffer,
      long durationUs,
      androidx.media3.common.b selectedFormat,
      boolean didFinish) {
    SequenceState sequenceState = loopingState.sequenceState;
    updateState:
    {
      if (sequenceState.isLooping) {
        synchronized (sequenceState.sequenceLock) {
          int itemCount =
              ((SequenceEntry)
                      ((ArrayList) loopingState.sequenceState.composition.sequences)
                          .get(loopingState.sequenceIndex))
                  .mediaItems
                  .size();
          // Sequences with several items are not tracked for this index.
          if (itemCount > 1 && windowIndex == 2) {
            break updateState;
          }
        }
        ((EditedItem)
                ((ItemList) loopingState.sequence.editedItems).get(loopingState.sequenceIndex))
            .getClass();
        // A duration equal to this constant fails the check with the given message, before any
        // total is changed.
        ListFactory.checkState(
            durationUs != -9223372036854775807L,
            "MediaItem duration required for sequence looping could not be extracted.");
        loopingState.totalDurationUs += durationUs;
        synchronized (loopingState.sequenceState.durationLock) {
          // Each finished call takes one from remainingSequences; allFinished is true once that
          // count reaches zero.
          if (didFinish) {
            loopingState.sequenceState.remainingSequences--;
          }
          SequenceState state = loopingState.sequenceState;
          boolean allFinished = state.remainingSequences == 0;
          long totalDurationUs = loopingState.totalDurationUs;
          long maxDurationUs = state.maxDurationUs;
          // Example: total 5,000,000 against max 3,000,000 raises the max to 5,000,000; if all
          // sequences finished with total 2,000,000, the max stays 3,000,000 through Math.max.
          if (totalDurationUs > maxDurationUs || allFinished) {
            state.maxDurationUs = Math.max(totalDurationUs, maxDurationUs);
            for (int i = 0; i < loopingState.sequenceState.listeners.size(); i++) {
              ((DurationListener) loopingState.sequenceState.listeners.get(i)).getClass();
            }
          }
        }
      }
    }
    // Reached on every path, the early break included, so forwarding never depends on the looping
    // update.
    downstreamSink.queueSample(sampleBuffer, durationUs, selectedFormat, didFinish);
  }
}
