/*
 * Sits between a StreamExtractor and the per-track sample outputs: the extractor, handed this
 * object by init, asks track for one TrackBinding per track id, reports its seek mapping and
 * finally calls endTracks to freeze the format list. seekTracks must run first, since its first
 * call performs that init; later calls reseek the extractor and point every existing binding at a
 * fresh output from the given provider, or at the binding's own discard output when the provider
 * is null. The provider and position stored by seekTracks are reused for tracks that appear
 * afterwards.
 */
package unnamed;

import android.util.SparseArray;

public final class ExtractorTrackOutput implements ChannelContext {
    public static final FetchSettingsBuilder NO_OP_DATA = new FetchSettingsBuilder(0);
    public SeekMapping output;
    public final io.bidmachine.media3.common.b defaultFormat;
    public final StreamExtractor extractor;
    public boolean tracksStarted;
    public final int trackType;
    /**
     * Set by endTracks; while it is still null, track may add new bindings.
     */
    public io.bidmachine.media3.common.b[] trackFormats;
    /**
     * The output provider from the latest seekTracks call, used to create outputs for tracks found
     * later.
     */
    public AsyncCodecAdapterFactory seekMap;
    public long lastPositionUs;
    public final SparseArray trackBundles = new SparseArray();

    public ExtractorTrackOutput(StreamExtractor extractor, int trackType, io.bidmachine.media3.common.b defaultFormat) {
        this.extractor = extractor;
        this.trackType = trackType;
        this.defaultFormat = defaultFormat;
    }

    public final void seekTracks(AsyncCodecAdapterFactory outputProvider, long seekPositionUs, long positionUs) {
        this.seekMap = outputProvider;
        this.lastPositionUs = positionUs;
        if (!this.tracksStarted) {
            this.extractor.init(this);
            // The sentinel -9223372036854775807 means no seek on the first call, but on later
            // calls it is replaced with position 0 before seeking.
            if (seekPositionUs != -9223372036854775807L) {
                this.extractor.seek(0L, seekPositionUs);
            }
            this.tracksStarted = true;
            return;
        }
        StreamExtractor streamExtractor = this.extractor;
        if (seekPositionUs == -9223372036854775807L) {
            seekPositionUs = 0;
        }
        streamExtractor.seek(0L, seekPositionUs);
        for (int i = 0; i < this.trackBundles.size(); i++) {
            TrackBinding binding = (TrackBinding) this.trackBundles.valueAt(i);
            if (outputProvider == null) {
                binding.output = binding.discardOutput;
            } else {
                binding.lastPositionUs = positionUs;
                // Each binding gets a new output for its type and, if its format is already known,
                // passes that format to it at once so the new output is not left without one.
                SampleOutput trackOutput = outputProvider.createTrack(binding.type);
                binding.output = trackOutput;
                io.bidmachine.media3.common.b format = binding.format;
                if (format != null) {
                    trackOutput.format(format);
                }
            }
        }
    }

    @Override // unnamed.ChannelContext
    public final void endTracks() {
        io.bidmachine.media3.common.b[] formats = new io.bidmachine.media3.common.b[this.trackBundles.size()];
        for (int i = 0; i < this.trackBundles.size(); i++) {
            io.bidmachine.media3.common.b format = ((TrackBinding) this.trackBundles.valueAt(i)).format;
            // Every track must have a format by the time tracks end; a missing one fails this
            // check.
            Preconditions2.checkNotNull(format);
            formats[i] = format;
        }
        this.trackFormats = formats;
    }

    @Override // unnamed.ChannelContext
    public final void setSeekMapping(SeekMapping seekMapping) {
        this.output = seekMapping;
    }

    @Override // unnamed.ChannelContext
    public final SampleOutput track(int id, int type) {
        TrackBinding created;
        TrackBinding existing = (TrackBinding) this.trackBundles.get(id);
        if (existing == null) {
            // New track ids are rejected once endTracks has run.
            Preconditions2.checkState(this.trackFormats == null);
            // Only the track type given at construction starts with the default format; other
            // types start without one.
            if (type == this.trackType) {
                created = new TrackBinding(id, type, this.defaultFormat);
            } else {
                created = new TrackBinding(id, type, null);
            }
            AsyncCodecAdapterFactory outputProvider = this.seekMap;
            long positionUs = this.lastPositionUs;
            if (outputProvider == null) {
                created.output = created.discardOutput;
            } else {
                created.lastPositionUs = positionUs;
                SampleOutput trackOutput = outputProvider.createTrack(type);
                created.output = trackOutput;
                io.bidmachine.media3.common.b format = created.format;
                if (format != null) {
                    trackOutput.format(format);
                }
            }
            this.trackBundles.put(id, created);
            return created;
        }
        return existing;
    }
}
