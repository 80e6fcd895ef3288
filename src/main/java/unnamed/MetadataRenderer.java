/*
 * Renders timed metadata samples for a player. render reads samples from the stream, decodes them,
 * unwraps nested metadata, and keeps at most one decoded sample in pendingMetadata until the
 * playback position reaches its time. Due samples go either through outputHandler's looper to
 * handleMessage or straight to deliverMetadata, which merges the entries into the player's static
 * media metadata and queues listener events. Times are kept relative to streamOffsetUs, so
 * onStreamChanged must set a decoder and an offset before render runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseMediaRenderer implements Handler.Callback {
    public final MetadataDecoderFactory metadataDecoderFactory;
    public final PlayerListener player;
    public final Handler outputHandler;
    public final MetadataInputBuffer inputBuffer;

    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    /**
     * Copied from each new format and stamped on every input buffer before decoding.
     */
    public long subsampleOffsetUs;
    /**
     * -9223372036854775807 here means no stream offset is set; onDisabled restores it.
     */
    public long streamOffsetUs;
    public Metadata2 pendingMetadata;
    public MetadataDecoder metadataDecoder;

    public MetadataRenderer(PlayerListener player, Looper looper) {
        super(5);
        MetadataDecoderFactory metadataDecoderFactory = MetadataDecoderFactory.DEFAULT;
        this.player = player;
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        this.metadataDecoderFactory = metadataDecoderFactory;
        this.inputBuffer = new MetadataInputBuffer();
        this.streamOffsetUs = -9223372036854775807L;
    }

    public final long toRendererTime(long timeUs) {
        // Both times must be set; for example, a 10,500,000 us sample with a 10,000,000 us offset
        // gives 500,000 us.
        Preconditions2.checkArgument(timeUs != -9223372036854775807L);
        Preconditions2.checkArgument(this.streamOffsetUs != -9223372036854775807L);
        return timeUs - this.streamOffsetUs;
    }

    public final void deliverMetadata(Metadata2 metadata) {
        PlayerComponentListener player = (PlayerComponentListener) this.player;
        ScreenState target = player.target;
        MediaMetadata staticMetadata = target.staticMetadata;
        CleanupListPresenter listeners = target.listeners;
        // Entries are folded into a builder started from the existing static metadata, so fields
        // from earlier samples are the starting point.
        MediaMetadata.Builder builder = staticMetadata.buildUpon();
        int i = 0;

        while (true) {
            AitSource[] entries = metadata.entries;
            if (i >= entries.length) {
                break;
            }

            entries[i].populateMediaMetadata(builder);
            ++i;
        }

        target.staticMetadata = builder.build();
        MediaMetadata mediaMetadata = target.buildMediaMetadata();
        // The change event is queued only when the combined metadata differs. The raw-metadata
        // event below is queued every time, and then the queue is flushed.
        if (!mediaMetadata.equals(target.mediaMetadata)) {
            target.mediaMetadata = mediaMetadata;
            listeners.queueEvent(14, new EventInvocation(player, 23));
        }

        listeners.queueEvent(28, new EventInvocation(metadata, 26));
        listeners.flushEvents();
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final int supportsFormat(Format format) {
        if (this.metadataDecoderFactory.supportsFormat(format)) {
            // A supported format reports 4 when unencrypted (cryptoType 0) and 2 otherwise; an
            // unsupported format reports 0.
            int mediaUtilsValue = format.cryptoType == 0 ? 4 : 2;
            return BaseMediaRenderer.createCapabilities(mediaUtilsValue, 0, 0, 0);
        } else {
            return BaseMediaRenderer.createCapabilities(0, 0, 0, 0);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Code 1 is the only message render posts; any other code is reported as an illegal state.
        if (msg.what == 1) {
            this.deliverMetadata((Metadata2) msg.obj);
            return true;
        } else {
            CoroutineErrors.reportIllegalState();
            return false;
        }
    }

    @Override
    public final void render(long position, long elapsedRealtimeUs) {
        boolean haveMetadata = true;
        while (haveMetadata) {
            // A new sample is read only while none is pending, so at most one decoded sample waits
            // at a time.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                MetadataInputBuffer buffer = this.inputBuffer;
                buffer.clear();
                androidx.media3.exoplayer.FormatHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                int result = this.readSource(formatHolder, buffer, 0);
                if (result == -4) {
                    if (buffer.isEndOfStream()) {
                        this.inputStreamEnded = true;
                    } else if (buffer.timeUs >= getLastResetPositionUs()) {
                        buffer.subsampleOffsetUs = this.subsampleOffsetUs;
                        buffer.flip();
                        MetadataDecoder decoder = this.metadataDecoder;
                        Metadata2 metadata = decoder.decode(buffer);
                        if (metadata != null) {
                            ArrayList<AitSource> entries = new ArrayList<>(metadata.entries.length);
                            this.decodeMetadata(metadata, entries);
                            // A sample whose entries all unwrap to nothing leaves nothing pending.
                            if (!entries.isEmpty()) {
                                this.pendingMetadata = new Metadata2(this.toRendererTime(buffer.timeUs), entries.toArray(new AitSource[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    Format format = formatHolder.format;
                    format.getClass();
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }

            Metadata2 pending = this.pendingMetadata;
            // Delivery waits until the position, in renderer time, reaches the pending time. For
            // example, at position 2,000,000 us with an offset of 1,000,000 us, a sample at
            // 900,000 us goes now and one at 1,200,000 us waits.
            if (pending == null || pending.presentationTimeUs > this.toRendererTime(position)) {
                haveMetadata = false;
            }

            // After a delivery the loop runs again, so every sample that is already due goes out
            // in one render call.
            if (haveMetadata) {
                pending = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, pending).sendToTarget();
                } else {
                    this.deliverMetadata(pending);
                }

                this.pendingMetadata = null;
            }

            // The output ends only after input has ended and the last pending sample has been
            // delivered.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }

    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
        Format format = formats[0];
        this.metadataDecoder = this.metadataDecoderFactory.createDecoder(format);
        Metadata2 pendingMetadata = this.pendingMetadata;
        if (pendingMetadata != null) {
            // Rebases the pending time from the old offset to the new one: with an old offset of
            // 0, a new offset of 5,000,000 us and a time of 6,000,000 us, the time becomes
            // 1,000,000 us.
            long newTimestamp = this.streamOffsetUs + pendingMetadata.presentationTimeUs - offsetUs;
            if (pendingMetadata.presentationTimeUs != newTimestamp) {
                pendingMetadata = new Metadata2(newTimestamp, pendingMetadata.entries);
            }

            this.pendingMetadata = pendingMetadata;
        }

        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // A reset discards the waiting sample and reopens input and output so reading resumes.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onDisabled() {
        this.pendingMetadata = null;
        // Because the decoder and offset are cleared, onStreamChanged must run again before the
        // next render.
        this.metadataDecoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    /**
     * Recursively flattens entries. An entry that wraps metadata in a format the factory supports
     * is decoded with its own decoder, and the results are unwrapped in turn; every other entry is
     * appended in order. A wrapped payload that decodes to null adds nothing.
     */
    public final void decodeMetadata(Metadata2 metadata, ArrayList entriesToDecode) {
        int i = 0;

        while (true) {
            AitSource[] entries = metadata.entries;
            if (i >= entries.length) {
                return;
            }

            Format wrappedMetadataFormat = entries[i].getWrappedMetadataFormat();
            Metadata2 innerMetadata;
            if (wrappedMetadataFormat != null && this.metadataDecoderFactory.supportsFormat(wrappedMetadataFormat)) {
                MetadataDecoder wrappedMetadataDecoder = this.metadataDecoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes = entries[i].getWrappedMetadataBytes();
                wrappedMetadataBytes.getClass();
                // Reuses inputBuffer for the wrapped bytes after render has finished decoding from
                // it.
                MetadataInputBuffer buffer = this.inputBuffer;
                buffer.clear();
                buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                buffer.data.put(wrappedMetadataBytes);
                buffer.flip();
                innerMetadata = wrappedMetadataDecoder.decode(buffer);
                if (innerMetadata != null) {
                    this.decodeMetadata(innerMetadata, entriesToDecode);
                }
            } else {
                entriesToDecode.add(entries[i]);
            }

            ++i;
        }
    }
}
