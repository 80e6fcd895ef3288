/*
 * Sits between a caller and a wrapped PeriodHandle. Each position going in has offsetUs subtracted
 * before it reaches the wrapped period, and each position coming back has it added. Callbacks from
 * the wrapped period are passed on with this wrapper as their source, so the caller only ever sees
 * the wrapper. prepare must run first, because it stores the callback that onPrepared and
 * onContinueLoadingRequested use.
 */
package unnamed;

// Wraps a period and shifts all of its positions by a fixed offset.
public final class TimeShiftedPeriod implements PeriodHandle, PeriodCallback {
    public final PeriodHandle period;
    public final long offsetUs;
    /**
     * Stays null until prepare; the callback methods throw NullPointerException before that.
     */
    public PeriodCallback callback;

    public TimeShiftedPeriod(PeriodHandle mediaPeriod, long presentationTimeOffsetUs) {
        this.period = mediaPeriod;
        this.offsetUs = presentationTimeOffsetUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.period.discardBuffer(positionUs - this.offsetUs);
    }

    /**
     * The source argument is ignored; the caller is told this wrapper wants to continue loading.
     */
    @Override
    public final void onContinueLoadingRequested(LoaderSource source) {
        PeriodCallback callback = this.callback;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    /**
     * With offsetUs = 1000, a request for 5000 reaches the wrapped period as 4000; if it answers
     * 3900, the caller gets 4900.
     */
    @Override
    public final long adjustSeekUs(long positionUs, o87 seekParameters) {
        long offsetUs = this.offsetUs;
        return this.period.adjustSeekUs(positionUs - offsetUs, seekParameters) + offsetUs;
    }

    @Override
    public final void onPrepared(PeriodHandle mediaPeriod) {
        PeriodCallback callback = this.callback;
        callback.getClass();
        callback.onPrepared(this);
    }

    /**
     * Sample streams are unwrapped before the wrapped period sees them and re-wrapped afterwards,
     * so the caller only ever holds OffsetSampleStream objects. Non-null entries in streams must
     * be OffsetSampleStream, or the cast throws ClassCastException.
     */
    @Override
    public final long selectTracks(mu2[] selections, boolean[] mayRetainStreamFlags, n37[] streams, boolean[] streamResetFlags, long positionUs) {
        long offsetUs = this.offsetUs;
        n37[] rawStreams = new n37[streams.length];

        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream wrappedStream = (OffsetSampleStream) streams[i];
            n37 rawStream = null;
            if (wrappedStream != null) {
                rawStream = wrappedStream.stream;
            }

            rawStreams[i] = rawStream;
        }

        // The wrapped period may replace or clear entries of rawStreams; the loop below reads
        // those changes back.
        long selectedPositionUs = this.period.selectTracks(selections, mayRetainStreamFlags, rawStreams, streamResetFlags, positionUs - offsetUs) + offsetUs;

        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream wrappedStream = (OffsetSampleStream) streams[i];
            if (rawStreams[i] == null) {
                streams[i] = null;
            } else if (wrappedStream == null || wrappedStream.stream != rawStreams[i]) {
                streams[i] = new OffsetSampleStream(rawStreams[i], offsetUs);
            }
        }

        return selectedPositionUs;
    }

    /**
     * Only the position is shifted; speed and rebuffer time are copied unchanged into a new
     * options object.
     */
    @Override
    public final boolean continueLoading(LoadOptions options) {
        long offsetUs = this.offsetUs;
        LoadOptionsBuilder builder = new LoadOptionsBuilder(0);
        builder.positionUs = options.positionUs - offsetUs;
        builder.speed = options.speed;
        builder.rebufferTimeMs = options.rebufferTimeMs;

        return this.period.continueLoading(new LoadOptions(builder));
    }

    @Override
    public final long getBufferedPositionUs() {
        long position = this.period.getBufferedPositionUs();
        // Long.MIN_VALUE is returned as it is instead of being shifted.
        return position == Long.MIN_VALUE ? Long.MIN_VALUE : position + this.offsetUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.period.getNextLoadPositionUs();
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final TrackGroupArray2 getTrackGroups() {
        // Track groups and the loading state carry no positions, so they pass through unchanged.
        return this.period.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.period.isLoading();
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.period.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuityUs = this.period.readDiscontinuity();
        // This special value is returned as it is; any other discontinuity is shifted back by the
        // offset.
        return readDiscontinuityUs == -9223372036854775807L ? -9223372036854775807L : readDiscontinuityUs + this.offsetUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.period.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        // The callback is stored before the wrapped period is prepared, and this wrapper is passed
        // in its place so that onPrepared can be relayed.
        this.callback = callback;
        this.period.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offsetUs = this.offsetUs;
        return this.period.seekToUs(positionUs - offsetUs) + offsetUs;
    }
}
