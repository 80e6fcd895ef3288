/*
 * Moves samples from a source stream into a sink queue for one track type, either directly or
 * through an encoder session held in fallbackSource. render drives each pass: ensureInputFormat
 * reads the first format and may configure a decoder, ensureSampleStream fetches the sink's queue
 * for the output format, and readSourceSample fills buffers from the source. Subclasses supply
 * configureDecoder, processOutput and shouldDropBuffer, and may reshape formats through the adjust
 * hooks. An EncodingException during a pass stops the renderer and is passed to the sink.
 */
package unnamed;

public abstract class BaseSampleRenderer extends BaseTrackRenderer {
    public final MultiSourceTracker eventDispatcher;
    public final SampleSink sink;
    /**
     * Set and cleared by onStarted and onStopped, and also cleared when render catches an
     * EncodingException, which stops later passes until onStarted runs again.
     */
    public boolean started;
    public EncoderSession fallbackSource;
    public androidx.media3.common.b inputFormat;
    public boolean inputEnded;
    /**
     * Holds the result of sink.onTrackAdded; while true, each ensureInputFormat call retries
     * configureDecoder without reading the format again.
     */
    public boolean formatPending;
    public long streamOffset;
    /**
     * Used for the one-off format read in ensureInputFormat and as the staging buffer for the
     * fallbackSource path.
     */
    public final SampleBuffer inputBuffer;
    public androidx.media3.common.b outputFormat;
    public SampleQueue sampleStream;
    /**
     * Set once a sample has been read and kept on the direct path; if queueInputBuffer refuses the
     * buffer, the next pass requeues it instead of reading a new sample.
     */
    public boolean pendingEos;

    public BaseSampleRenderer(int trackType, MultiSourceTracker eventDispatcher, SampleSink sink) {
        super(trackType);
        this.eventDispatcher = eventDispatcher;
        this.sink = sink;
        this.inputBuffer = new SampleBuffer(0);
    }

    public void onBufferRead(SampleBuffer buffer) {
    }

    public void onOutputFormatChanged(androidx.media3.common.b format) {
    }

    @Override
    public final TimelineSource getTimelineSource() {
        return this.eventDispatcher;
    }

    @Override
    public final boolean isEnded() {
        return this.inputEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Reports a load time of 0 for this track as soon as the renderer is enabled.
     */
    @Override
    public final void onEnabled(boolean joining, boolean mayRenderStart) {
        this.eventDispatcher.updateLastLoadTime(this.trackType, 0L);
    }

    @Override
    public final void onReleased() {
        EncoderSession encoderSession = this.fallbackSource;
        if (encoderSession != null) {
            encoderSession.release();
        }
    }

    @Override
    public final void onStarted() {
        this.started = true;
    }

    @Override
    public final void onStopped() {
        this.started = false;
    }

    @Override
    public final void onStreamChanged(androidx.media3.common.b[] formats, long startPositionUs, long offsetUs, StreamId streamId) {
        this.streamOffset = startPositionUs;
    }

    /**
     * Reports support level 4 only when the type that ye5.f derives from the format's n field
     * equals trackType, otherwise 0.
     */
    @Override
    public final int supportsFormat(androidx.media3.common.b format) {
        return BaseTrackRenderer.capabilities(ye5.f(format.n) == this.trackType ? 4 : 0, 0, 0, 0);
    }

    public abstract void configureDecoder(androidx.media3.common.b format) throws EncodingException;

    public androidx.media3.common.b adjustInputFormat(androidx.media3.common.b format) {
        return format;
    }

    public androidx.media3.common.b adjustOutputFormat(androidx.media3.common.b format) {
        return format;
    }

    public abstract boolean processOutput() throws EncodingException;

    /**
     * Returns true once a queue is cached. outputFormat is kept even when the sink returns no
     * queue, so a later call skips the format step and asks the sink again.
     */
    public final boolean ensureSampleStream() throws EncodingException {
        if (this.sampleStream != null) {
            return true;
        }
        if (this.outputFormat == null) {
            EncoderSession encoderSession = this.fallbackSource;
            // For type 1 with a session, the output format comes from draining the session; until
            // it has one, this returns false and render retries on the next pass.
            if (encoderSession != null && TrackTypes.fromMimeType(this.inputFormat.n) == 1) {
                encoderSession.drain(false);
                androidx.media3.common.b format = encoderSession.outputFormat;
                if (format == null) {
                    return false;
                }
                this.outputFormat = adjustOutputFormat(format);
            } else {
                this.outputFormat = adjustOutputFormat(this.inputFormat);
            }
        }
        SampleQueue queue = this.sink.getInput(this.outputFormat);
        if (queue != null) {
            this.sampleStream = queue;
            return true;
        }
        return false;
    }

    /**
     * Returns true only on a -4 read; a -5 result is reported as an error and returns false, and
     * any other result means no sample. End-of-stream buffers skip the load time update.
     */
    public final boolean readSourceSample(SampleBuffer buffer) {
        ItemFetcher itemFetcher = this.formatHolder;
        itemFetcher.clear();
        int result = readSource(itemFetcher, buffer, 0);
        if (result == -5) {
            CoroutineErrors.error("Format changes are not supported.");
            return false;
        }
        if (result != -4) {
            return false;
        }
        buffer.flip();
        if (buffer.hasFlag(4)) {
            return true;
        }
        this.eventDispatcher.updateLastLoadTime(this.trackType, buffer.timeUs);
        return true;
    }

    /**
     * Returns false until the first format is read and, when formatPending is set, the decoder is
     * configured. render does no sample work on a pass that gets false.
     */
    public final boolean ensureInputFormat() throws EncodingException {
        androidx.media3.common.b current = this.inputFormat;
        if (current == null || this.formatPending) {
            if (current == null) {
                ItemFetcher itemFetcher = this.formatHolder;
                itemFetcher.clear();
                // Reads with flag 2 into inputBuffer; only a -5 result fills itemFetcher.format,
                // so any other result leaves inputFormat null for a retry.
                if (readSource(itemFetcher, this.inputBuffer, 2) != -5) {
                    return false;
                }
                androidx.media3.common.b format = (androidx.media3.common.b) itemFetcher.format;
                format.getClass();
                this.inputFormat = adjustInputFormat(format);
                onOutputFormatChanged(this.inputFormat);
                this.formatPending = this.sink.onTrackAdded(3, this.inputFormat);
            }
            if (!this.formatPending) {
                return true;
            }
            // Only type 2 waits for the sink's queue before configuring; other types configure at
            // once. Example: type 2 with no queue yet returns false and keeps formatPending true.
            if (TrackTypes.fromMimeType(this.inputFormat.n) != 2 || ensureSampleStream()) {
                configureDecoder(this.inputFormat);
                this.formatPending = false;
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Does nothing while stopped, ended or still waiting for the input format.
     */
    @Override
    public final void render(long positionUs, long elapsedUs) {
        try {
            if (this.started && !this.inputEnded && ensureInputFormat()) {
                if (this.fallbackSource != null) {
                    boolean outputProcessed;
                    boolean inputQueued;
                    do {
                        // Each loop turn tries to drain output and to feed one input sample,
                        // repeating while either step made progress.
                        outputProcessed = ensureSampleStream() ? processOutput() : false;
                        EncoderSession encoderSession = this.fallbackSource;
                        SampleBuffer buffer = this.inputBuffer;
                        if (!encoderSession.acquireInputBuffer(buffer) || !readSourceSample(buffer)) {
                            inputQueued = false;
                        } else {
                            // A dropped sample is not queued but still counts as progress, so the
                            // loop goes on to read the next one.
                            if (!shouldDropBuffer(buffer)) {
                                onBufferRead(buffer);
                                this.fallbackSource.queueInputBuffer(buffer);
                            }
                            inputQueued = true;
                        }
                    } while (outputProcessed | inputQueued);
                } else if (ensureSampleStream()) {
                    boolean keepGoing;
                    do {
                        // A null buffer means the queue has no free slot, ending this pass.
                        SampleBuffer buffer = this.sampleStream.dequeueInputBuffer();
                        fill:
                        {
                            if (buffer != null) {
                                if (!this.pendingEos) {
                                    if (!readSourceSample(buffer)) {
                                        break fill;
                                    }
                                    // A dropped sample leaves pendingEos false and loops to
                                    // dequeue again.
                                    if (shouldDropBuffer(buffer)) {
                                        keepGoing = true;
                                        continue;
                                    }
                                    this.pendingEos = true;
                                }
                                boolean endOfStream = buffer.hasFlag(4);
                                // Only an accepted buffer clears pendingEos; accepting an
                                // end-of-stream buffer sets inputEnded and stops the loop.
                                if (this.sampleStream.queueInputBuffer()) {
                                    this.pendingEos = false;
                                    this.inputEnded = endOfStream;
                                    keepGoing = !endOfStream;
                                    continue;
                                }
                            }
                        }
                        keepGoing = false;
                    } while (keepGoing);
                }
            }
        } catch (EncodingException e) {
            // Clearing started makes render a no-op until onStarted, after the error goes to the
            // sink.
            this.started = false;
            this.sink.onError(e);
        }
    }

    public abstract boolean shouldDropBuffer(SampleBuffer buffer);
}
