/*
 * Sits between a video decoder's output buffers and a VideoPipeline's frame-processing graph.
 * configurePipeline must run first: it builds the graph and fetches codecWrapper, whose presence
 * is what isPipelineReady checks. Stream times from setStreamTimes and effects from setEffectsList
 * are kept here and applied lazily. For each decoded buffer, renderOutputBuffer decides whether to
 * skip it, hold it or release it into the graph. flushPipeline drains the graph, resets timing and
 * raises the pipeline's pending-flush count, which a posted task lowers again.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class VideoSinkWrapper {
    /**
     * Null until configurePipeline finishes; most methods require it through checkNotNull or
     * isPipelineReady.
     */
    public CodecWrapper codecWrapper;
    public androidx.media3.common.b outputFormat;
    public int outputMode;
    public long baseTimeUs;
    public long offsetUs;
    public long positionUs;
    public long lastFrameUs;
    public boolean streamChanged;
    public boolean pendingFlush;
    public boolean outputPending;
    public long pendingStartUs;
    public final VideoPipeline renderer;
    /**
     * Cap on frames waiting in the graph's input: 1 on devices Build2 reports as constrained, 5
     * otherwise. renderOutputBuffer refuses a buffer while that many are waiting.
     */
    public final int maxInputBuffers;
    /**
     * Holds the caller's effects followed by the pipeline's composition effects, as assembled by
     * setEffectsList.
     */
    public final ArrayList effects;
    public final FrameReleaseInfo frameReleaser;
    public long lastReleaseUs;
    public long lastBufferTimeUs;
    public VideoReleaseListener releaseListener;
    public Executor executor;

    public VideoSinkWrapper(VideoPipeline videoPipeline, Context context) {
        this.renderer = videoPipeline;
        this.maxInputBuffers = Build2.isConstrainedDevice(context) ? 1 : 5;
        this.effects = new ArrayList();
        this.frameReleaser = new FrameReleaseInfo();
        // The code treats -9223372036854775807 as "no time" and writes it back to clear these
        // fields.
        this.lastReleaseUs = -9223372036854775807L;
        this.lastBufferTimeUs = -9223372036854775807L;
        this.releaseListener = VideoReleaseListener.NO_OP;
        this.executor = VideoPipeline.defaultExecutor;
    }

    /**
     * Flushes the graph synchronously, then resets timing state. When reset is true, it also
     * clears the render control's frame counters and first-frame state.
     */
    public final void flushPipeline(boolean reset) {
        if (isPipelineReady()) {
            CodecWrapper codecWrapper = this.codecWrapper;
            GlTaskExecutor glExecutor = codecWrapper.glExecutor;
            StatementHolder statementHolder = (StatementHolder) codecWrapper.inputSource.textureManager;
            if (statementHolder != null) {
                try {
                    ListFactory.checkNotNull(statementHolder);
                    statementHolder.signalFlush();
                    glExecutor.flush();
                    statementHolder.resetInput();
                    // The latch lets this thread block until the flush-complete callback installed
                    // here runs. The callback is removed afterwards so it does not outlive this
                    // call.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    Runnable0 runnable0 = new Runnable0(countDownLatch, 0);
                    synchronized (statementHolder.lock) {
                        statementHolder.onFlushComplete = runnable0;
                    }
                    FrameSource frameSource = codecWrapper.frameSource;
                    Objects.requireNonNull(frameSource);
                    glExecutor.submit(new Runnable0(frameSource, 1), true);
                    countDownLatch.await();
                    synchronized (statementHolder.lock) {
                        statementHolder.onFlushComplete = null;
                    }
                } catch (InterruptedException e) {
                    // An interrupt abandons the wait, but the interrupt flag is restored and the
                    // timing resets below still run.
                    Thread.currentThread().interrupt();
                }
            }
        }
        this.pendingFlush = false;
        this.lastReleaseUs = -9223372036854775807L;
        this.lastBufferTimeUs = -9223372036854775807L;
        VideoPipeline videoPipeline = this.renderer;
        // Only a configured pipeline (state 1) tracks flushes. The count rises here and falls when
        // the posted type-20 DispatchRunnable3 runs on the pipeline handler; renderOutputBuffer
        // holds pending output until then.
        if (videoPipeline.state == 1) {
            videoPipeline.pendingFlushCount++;
            ThemeAppMapper themeAppMapper = videoPipeline.controls;
            if (reset) {
                RenderControl renderControl = (RenderControl) themeAppMapper.first;
                StreamState streamState = renderControl.streamState;
                streamState.frameCount = 0L;
                streamState.lastAdjustedFrameIndex = -1L;
                streamState.pendingAdjustedFrameIndex = -1L;
                renderControl.lastReleaseRealtimeUs = -9223372036854775807L;
                renderControl.initialPositionUs = -9223372036854775807L;
                renderControl.setFirstFrameState(1);
                renderControl.lastPresentationTimeUs = -9223372036854775807L;
            }
            FrameProcessor frameProcessor = (FrameProcessor) themeAppMapper.second;
            TimestampQueue timestampQueue = frameProcessor.videoSizeChanges;
            PositionInfo positionInfo = frameProcessor.positionInfo;
            positionInfo.count = 0;
            positionInfo.tail = -1;
            positionInfo.head = 0;
            frameProcessor.lastPresentationTimeUs = -9223372036854775807L;
            TimestampQueue timestampQueue2 = frameProcessor.streamOffsets;
            // Keeps only the newest stream offset and re-adds it at timestamp 0. For example,
            // offsets queued at 0, 5000 and 9000 leave only the offset from the 9000 entry, now
            // keyed 0.
            if (timestampQueue2.size() > 0) {
                ListFactory.checkArgument(timestampQueue2.size() > 0);
                while (timestampQueue2.size() > 1) {
                    timestampQueue2.pollFirst();
                }
                Object lastOffset = timestampQueue2.pollFirst();
                lastOffset.getClass();
                timestampQueue2.add(0L, (Long) lastOffset);
            }
            // If no video size is pending, the newest queued size becomes pending and older ones
            // are dropped. If one is already pending, the queue is simply emptied.
            if (frameProcessor.pendingVideoSize == null) {
                if (timestampQueue.size() > 0) {
                    boolean hasEntries = false;
                    if (timestampQueue.size() > 0) {
                        hasEntries = true;
                    }
                    ListFactory.checkArgument(hasEntries);
                    while (timestampQueue.size() > 1) {
                        timestampQueue.pollFirst();
                    }
                    Object lastVideoSize = timestampQueue.pollFirst();
                    lastVideoSize.getClass();
                    frameProcessor.pendingVideoSize = (VideoSize3) lastVideoSize;
                }
            } else {
                timestampQueue.clear();
            }
            MessageHandler messageHandler = videoPipeline.handler;
            ListFactory.checkNotNull(messageHandler);
            messageHandler.post(new DispatchRunnable3(videoPipeline, 20));
        }
        // Clearing pendingStartUs removes the presentation-time wait in renderOutputBuffer.
        this.pendingStartUs = -9223372036854775807L;
    }

    /**
     * Returns true when the buffer was consumed, either skipped or released into the graph.
     * Returns false when it was left with the caller.
     */
    public final boolean renderOutputBuffer(long bufferTimeUs, boolean isLastFrame, long playbackPositionUs, long elapsedRealtimeUs, OutputBuffer outputBuffer) throws VideoSinkException {
        int releaseAction;
        int bufferIndex = outputBuffer.index;
        MediaAdapter mediaAdapter = (MediaAdapter) outputBuffer.codec;
        FrameSink frameSink = (FrameSink) outputBuffer.sink;
        VideoPipeline videoPipeline = this.renderer;
        FrameProcessor frameProcessor = videoPipeline.frameRenderControl;
        ListFactory.checkState(isPipelineReady());
        // Times are made stream-relative: a bufferTimeUs of 1050000 with a positionUs of 1000000
        // gives 50000.
        long adjustedTimeUs = bufferTimeUs - this.positionUs;
        try {
            if (false) {
                throw (SinkException) null;
            }
            releaseAction = videoPipeline.frameReleaseControl.getFrameReleaseAction(adjustedTimeUs, playbackPositionUs, elapsedRealtimeUs, this.baseTimeUs, isLastFrame, this.frameReleaser);
        } catch (SinkException e) {
            androidx.media3.common.b format = this.outputFormat;
            ListFactory.checkNotNull(format);
            throw new VideoSinkException(e, format);
        }
        // Release action 4 leaves the buffer untouched and reports it as not consumed.
        if (releaseAction == 4) {
            return false;
        }
        // Frames earlier than lastFrameUs are dropped without rendering, unless marked as the last
        // frame, which is always kept.
        if (adjustedTimeUs < this.lastFrameUs && !isLastFrame) {
            frameSink.skipOutputBuffer(mediaAdapter, bufferIndex);
            return true;
        }
        // Frames already in the graph are rendered before new input is accepted.
        renderBuffers(playbackPositionUs, elapsedRealtimeUs);
        // While outputPending is set, new input waits until no flush is pending. When
        // pendingStartUs is set, it also waits until the last presented frame has reached that
        // time. Only then are the effects and the input stream registered.
        if (this.outputPending) {
            long startUs = this.pendingStartUs;
            if (startUs != -9223372036854775807L) {
                if (videoPipeline.pendingFlushCount != 0) {
                    return false;
                }
                long lastPresentationUs = frameProcessor.lastPresentationTimeUs;
                if (lastPresentationUs == -9223372036854775807L || lastPresentationUs < startUs) {
                    return false;
                }
            }
            applyEffects();
            this.outputPending = false;
            this.pendingStartUs = -9223372036854775807L;
        }
        CodecWrapper codecWrapper = this.codecWrapper;
        ListFactory.checkNotNull(codecWrapper);
        StatementHolder statementHolder = (StatementHolder) codecWrapper.inputSource.textureManager;
        // Backpressure: with maxInputBuffers at 5 and five frames already waiting, the buffer
        // stays with the caller; registerInputFrame can also refuse it.
        if ((statementHolder != null ? statementHolder.getColumnCount() : 0) < this.maxInputBuffers) {
            CodecWrapper codecWrapper2 = this.codecWrapper;
            ListFactory.checkNotNull(codecWrapper2);
            if (codecWrapper2.registerInputFrame()) {
                // A stream change from setStreamTimes is recorded once, at the first frame
                // released after it, pairing that frame's time with the new offset.
                if (this.streamChanged) {
                    long streamPositionUs = this.positionUs;
                    long streamOffsetUs = this.offsetUs;
                    videoPipeline.bufferTimestampAdjustmentUs = streamPositionUs;
                    frameProcessor.streamOffsets.add(adjustedTimeUs, streamOffsetUs);
                    this.streamChanged = false;
                }
                this.lastBufferTimeUs = adjustedTimeUs;
                if (isLastFrame) {
                    this.lastReleaseUs = adjustedTimeUs;
                }
                // The codec receives the original bufferTimeUs multiplied by 1000, not the
                // stream-relative time; for example, 1050000 becomes 1050000000.
                frameSink.releaseOutputBuffer(mediaAdapter, bufferIndex, 1000L * bufferTimeUs);
                return true;
            }
        }
        return false;
    }

    /**
     * Preconditions: the wrapper is not yet ready, the pipeline state is 0, and the calling thread
     * has a Looper, since the pipeline handler is created for the current looper.
     */
    public final void configurePipeline(androidx.media3.common.b format) throws VideoSinkException {
        ListFactory.checkState(!isPipelineReady());
        VideoPipeline videoPipeline = this.renderer;
        ListFactory.checkState(videoPipeline.state == 0);
        VideoCodecs videoCodecs = format.B;
        // Missing or invalid colour info falls back to VideoCodecs.DEFAULT.
        if (videoCodecs == null || !videoCodecs.isValid()) {
            videoCodecs = VideoCodecs.DEFAULT;
        }
        VideoCodecs videoCodecs2 = videoCodecs;
        // Below SDK 34, transfer 7 is rewritten to transfer 6, and the other colour fields are
        // copied unchanged.
        if (videoCodecs2.colorTransfer == 7 && Build2.sdkInt < 34) {
            ColorInfoBuilder builder = videoCodecs2.buildUpon();
            builder.colorTransfer = 6;
            VideoCodecs defaultCodecs = VideoCodecs.DEFAULT;
            videoCodecs2 = new VideoCodecs(builder.colorSpace, builder.colorRange, builder.colorTransfer, builder.lumaBitdepth, builder.chromaBitdepth, builder.hdrStaticInfo);
        }
        HandlerFactory handlerFactory = videoPipeline.handlerFactory;
        Looper myLooper = Looper.myLooper();
        ListFactory.checkNotNull(myLooper);
        MessageHandler messageHandler = videoPipeline.handler = handlerFactory.createHandler(myLooper, null);
        try {
            videoPipeline.videoGraph = videoPipeline.processorFactory.create(videoPipeline.context, videoCodecs2, videoPipeline, new FrameCallback(messageHandler, 0), ImmutableList.of());
            // An output surface set before configuration is applied to the new graph here.
            Pair pair = videoPipeline.outputSurfaceInfo;
            if (pair != null) {
                Surface surface = (Surface) pair.first;
                OutputSize outputSize = (OutputSize) pair.second;
                videoPipeline.setOutputSurfaceInfo(surface, outputSize.width, outputSize.height);
            }
            videoPipeline.videoGraph.registerInput(0);
        } catch (TrackFormat e) {
            throw new VideoSinkException(e, format);
        }
        videoPipeline.controls.getClass();
        // The state becomes 1 before codecWrapper is fetched; isPipelineReady turns true only with
        // that last assignment.
        videoPipeline.state = 1;
        this.codecWrapper = videoPipeline.videoGraph.getProcessor(0);
    }

    public final boolean isPipelineReady() {
        return this.codecWrapper != null;
    }

    public final void setPaused(boolean paused) {
        ((RenderControl) this.renderer.controls.first).setPaused(paused);
    }

    /**
     * Registers a new input stream with the current output mode, effects and format, and does
     * nothing when there is no output format. The effects are copied, so later edits to the list
     * do not alter the registered stream.
     */
    public final void applyEffects() {
        if (this.outputFormat == null) {
            return;
        }
        ArrayList effectsCopy = new ArrayList(this.effects);
        androidx.media3.common.b format = this.outputFormat;
        format.getClass();
        CodecWrapper codecWrapper = this.codecWrapper;
        ListFactory.checkNotNull(codecWrapper);
        int mode = this.outputMode;
        VideoCodecs videoCodecs = format.B;
        if (videoCodecs == null || !videoCodecs.isValid()) {
            videoCodecs = VideoCodecs.DEFAULT;
        }
        codecWrapper.registerInputStream(mode, effectsCopy, new FrameInfo(videoCodecs, format.u, format.v, format.y, 0L));
        this.lastReleaseUs = -9223372036854775807L;
    }

    /**
     * Renders pending graph output through VideoPipeline.render. A SinkException is rethrown as
     * VideoSinkException, with an empty format when none is known yet.
     */
    public final void renderBuffers(long playbackPositionUs, long elapsedRealtimeUs) throws VideoSinkException {
        try {
            if (false) {
                throw (SinkException) null;
            }
            VideoPipeline.render(this.renderer, playbackPositionUs, elapsedRealtimeUs);
        } catch (SinkException e) {
            androidx.media3.common.b format = this.outputFormat;
            if (format == null) {
                FormatDraft formatDraft = new FormatDraft();
                format = new androidx.media3.common.b(formatDraft);
            }
            throw new VideoSinkException(e, format);
        }
    }

    /**
     * Only a real change updates the stream state and forces a frame-rate update.
     */
    public final void setFrameRateMode(int mode) {
        StreamState streamState = ((RenderControl) this.renderer.controls.first).streamState;
        if (streamState.frameRateMode != mode) {
            streamState.frameRateMode = mode;
            streamState.updateFrameRate(true);
        }
    }

    /**
     * Stores the surface and size and forwards them to the pipeline; repeating the current pair is
     * ignored. configurePipeline also applies the stored pair.
     */
    public final void setOutputSurface(Surface surface, OutputSize outputSize) {
        VideoPipeline videoPipeline = this.renderer;
        Pair pair = videoPipeline.outputSurfaceInfo;
        if (pair != null && ((Surface) pair.first).equals(surface) && ((OutputSize) videoPipeline.outputSurfaceInfo.second).equals(outputSize)) {
            return;
        }
        videoPipeline.outputSurfaceInfo = Pair.create(surface, outputSize);
        videoPipeline.setOutputSurfaceInfo(surface, outputSize.width, outputSize.height);
    }

    public final void setPlaybackSpeed(float speed) {
        ((RenderControl) this.renderer.controls.first).setPlaybackSpeed(speed);
    }

    /**
     * streamChanged is combined with OR: it turns true when the offset or position differs from
     * the stored one. It then stays true until renderOutputBuffer records the change, even if
     * later calls restore the old values.
     */
    public final void setStreamTimes(long baseTimeUs, long offsetUs, long positionUs, long lastFrameUs) {
        this.streamChanged |= (this.offsetUs == offsetUs && this.positionUs == positionUs) ? false : true;
        this.baseTimeUs = baseTimeUs;
        this.offsetUs = offsetUs;
        this.positionUs = positionUs;
        this.lastFrameUs = lastFrameUs;
    }

    /**
     * Replaces the effects with the given list followed by the pipeline's composition effects,
     * then re-registers the input stream; an equal list changes nothing.
     */
    public final void setEffectsList(List list) {
        ArrayList arrayList = this.effects;
        if (arrayList.equals(list)) {
            return;
        }
        arrayList.clear();
        arrayList.addAll(list);
        arrayList.addAll(this.renderer.compositionEffects);
        applyEffects();
    }
}
