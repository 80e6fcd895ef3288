/*
 * Routes many unrelated callback interfaces onto one object. Each callback casts the shared public
 * delegate to the one type it serves, and kind picks that type in the constructors, onClickResult
 * and onProgressChanged. The callbacks fall into groups: MRAID interstitial view events that
 * update the ad's flags and forward to its listener; video and audio sink events for media
 * renderers; Matroska integer and binary elements written into parser state; Retrofit replies
 * resumed into a coroutine continuation; a Play services task result turned into a string; and UI
 * events from activities and views. A delegate that does not fit its kind is not detected until a
 * callback's cast fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.model.ModelCache;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.elbelix.widget.wallpaper.centercontroller.views.MusicDetailsControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.SeekBarControlView;

import androidx.media3.common.ColorInfo;
import androidx.media3.exoplayer.video.VideoSink;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DispatchAdapter implements WidgetListener, ClickResultConsumer, Continuation, ItemSelectedListener, SeekBarControlView.OnProgressChanged, Callback, VideoSinkListener, ValueProvider, HideListener, MraidViewListener, AudioSinkListener, Readiness {
    /**
     * Each callback casts this to the one type it needs, so a delegate of the wrong type throws
     * ClassCastException only when that callback runs. It is public and not final, so it can be
     * replaced after construction.
     */
    public Object delegate;
    /**
     * Decides which branch the constructors take and which delegate type onClickResult and
     * onProgressChanged assume. The other callbacks ignore it.
     */
    public final int kind;

    /**
     * Kind 25 gets AppHelper on API 28 and above, DiyStorage below; every other kind gets a Glide
     * model cache of 500 entries.
     */
    public DispatchAdapter(int n) {
        this.kind = n;
        // Every case except 25 returns inside the switch, so only kind 25 reaches the API-level
        // choice after it.
        switch (this.kind) {
            default: {
                this.delegate = new ModelCache(500L);
                return;
            }
            case 25: 
        }
        this.delegate = Build.VERSION.SDK_INT >= 28 ? new AppHelper() : new DiyStorage(20 - 1);
    }

    /**
     * Stores the object as the delegate without any check. The kind must match what the callbacks
     * that will be invoked cast it to.
     */
    public DispatchAdapter(Object object, int n) {
        this.kind = n;
        this.delegate = object;
    }

    /**
     * Kind is set to 28 whatever is passed, and the UUID becomes the delegate.
     */
    public DispatchAdapter(UUID uuid, int n, byte[] bytes) {
        this.kind = 28;
        this.delegate = uuid;
    }

    public DispatchAdapter(WorkDatabase object) {
        this.kind = 6;
        // getClass() throws NullPointerException for a null database, so the failure happens here
        // rather than at first use.
        object.getClass();
        this.delegate = object;
    }

    /**
     * Leaves delegate null. It must be assigned before any callback that casts it is invoked.
     */
    public DispatchAdapter(int n, boolean flag) {
        this.kind = n;
    }

    public DispatchAdapter(Context context, int n) {
        this.kind = n;
        // Kind 9 keeps a ContextHelper directly. All other kinds put off building the value
        // through ContextInitializer until the lazy is first read.
        switch (n) {
            case 9: {
                ContextHelper helper = new ContextHelper(context, false);
                this.delegate = helper;
                return;
            }
            default: {
                ContextInitializer initializer = new ContextInitializer(context, 3);
                // LazyThreadSafetyMode.NONE adds no synchronization, so the first read of this
                // lazy must not race across threads.
                this.delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
                return;
            }
        }
    }

    /**
     * Returns normally only for an empty list. If the list has any element,
     * IteratorErrors.unexpected builds the exception that is thrown. A null list fails with
     * NullPointerException at iterator().
     */
    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpected(iterator);
        }
    }

    /**
     * Releases the ad and sets loaded to false and failed to true before notifyShowFailed runs.
     * Whatever that call notifies therefore sees the failed state.
     */
    @Override
    public void onShowFailed(MraidAdView view, ErrorEvent errorEvent) {
        Object[] args = new Object[]{errorEvent};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onShowFailed (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        MraidInterstitialAd.release(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        interstitial.notifyShowFailed(errorEvent);
    }

    /**
     * Kind 19 treats the delegate as a ClickCallback and completes it without reading the event.
     * Every other kind expects an AdProcessView delegate and a ClickEvent argument.
     */
    @Override
    public void onClickResult(Object object) {
        switch (this.kind) {
            default: {
                ClickEvent clickEvent = (ClickEvent)object;
                AdProcessView adView = (AdProcessView)this.delegate;
                // The payload is forwarded only for verified clicks, but onClickProcessed runs for
                // every click.
                if (clickEvent.verified) {
                    adView.getAdProcessCallback().processClickVerified(clickEvent.payload);
                }
                AdProcessView.onClickProcessed(adView);
                break;
            }
            case 19: {
                object = (ClickEvent)object;
                ((ClickCallback)this.delegate).complete();
            }
        }
    }

    /**
     * shown is set before the listener call, so a listener that checks the ad inside onShown
     * already sees it as shown.
     */
    @Override
    public void onShown(MraidAdView view) {
        Object[] args = new Object[]{};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onShown"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        interstitial.shown.set(true);
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onShown(interstitial);
        }
    }

    /**
     * Like the other forwarding callbacks, this logs, casts the delegate to MraidInterstitialAd
     * and calls the matching listener method. If no listener is set, the event is dropped.
     */
    @Override
    public void onOpenBrowser(MraidAdView view, String url, ClickCallback callback) {
        Object[] args = new Object[]{url};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onOpenBrowser (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenBrowser(interstitial, url, callback);
        }
    }

    /**
     * loaded is set to true before the listener is told, so the listener sees the updated flag.
     */
    @Override
    public void onLoaded(MraidAdView view) {
        Object[] args = new Object[]{};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onLoaded"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        interstitial.loaded = true;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoaded(interstitial);
        }
    }

    /**
     * Only a placeholder entry opens the picker; choosing an existing image does nothing here. n
     * indexes imageAdapter.items.
     */
    @Override
    public void onItemSelected(int n) {
        FeedbackSubmitActivity activity = (FeedbackSubmitActivity)this.delegate;
        FeedbackUploadMode feedbackUploadMode = activity.imageAdapter.items.get(n);
        if (feedbackUploadMode.isPlaceholder()) {
            FeedbackSubmitActivity.openPicker(activity, false);
        }
    }

    @Override
    public void onViewChanged(MraidAdView view) {
    }

    /**
     * closed and release run on every call. closeHandled lets the listener call and the optional
     * destroy run at most once, so a repeated close is not reported twice. destroy runs after the
     * listener has been called.
     */
    @Override
    public void onClose(MraidAdView view) {
        Object[] args = new Object[]{};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onClose"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        interstitial.closed.set(true);
        MraidInterstitialAd.release(interstitial);
        if (!interstitial.closeHandled) {
            interstitial.closeHandled = true;
            InterstitialListener listener = interstitial.listener;
            if (listener != null) {
                listener.onClose(interstitial);
            }
            if (interstitial.destroyAfterClose) {
                interstitial.destroy();
            }
        }
    }

    /**
     * privacySheetParams is dereferenced for logging, so a null value throws before the listener
     * is reached.
     */
    @Override
    public void onOpenPrivacySheet(MraidAdView view, PrivacySheetParams privacySheetParams) {
        Object[] args = new Object[]{privacySheetParams.toString()};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onOpenPrivacySheet (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenPrivacySheet(interstitial, privacySheetParams);
        }
    }

    /**
     * Expiry is forwarded without touching loaded or failed, unlike the load-failure and
     * show-failure callbacks.
     */
    @Override
    public void onExpired(MraidAdView view, ErrorEvent errorEvent) {
        Object[] args = new Object[]{errorEvent};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onExpired (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onExpired(interstitial, errorEvent);
        }
    }

    @Override
    public void onCalendarEvent(MraidAdView view, String data, ClickCallback callback) {
        Object[] args = new Object[]{data};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onCalendarEvent (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onCalendarEvent(interstitial, data, callback);
        }
    }

    /**
     * Records the wrapped error in pendingError instead of throwing from the sink callback. The
     * wrapped error carries the failing format and code 7001.
     */
    @Override
    public void onSinkError(VideoSink.VideoSinkException error) {
        MediaVideoRenderer renderer = (MediaVideoRenderer)this.delegate;
        renderer.pendingError = renderer.createRendererError(error, error.format, false, 7001);
    }

    /**
     * getClass() rejects a null throwable with NullPointerException before the continuation is
     * resumed. The continuation receives a FailureResult wrapper, not the throwable itself.
     */
    @Override
    public void onFailure(Call chain, Throwable throwable) {
        throwable.getClass();
        ((CancellableContinuation)this.delegate).resumeWith(new FailureResult(throwable));
    }

    @Override
    public void onStarted() {
    }

    /**
     * Each call wraps the delegate's Resources in a new ResourcesWrapper; no wrapper is cached.
     */
    @Override
    public Object get() {
        return new ResourcesWrapper((Resources)((MultiRoleAdapter)this.delegate).get());
    }

    @Override
    public boolean isReady() {
        return ((ReadyFlag)this.delegate).ready;
    }

    /**
     * Nothing is reported while there is no output surface. The timestamp is taken when this
     * callback runs, not when the posted task runs. firstFrameReported becomes true even when
     * there is no handler to post to.
     */
    @Override
    public void onFirstFrameRendered() {
        MediaVideoRenderer renderer = (MediaVideoRenderer)this.delegate;
        Surface surface = renderer.outputSurface;
        if (surface != null) {
            EventDispatcher eventDispatcher = renderer.eventDispatcher;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                long l = SystemClock.elapsedRealtime();
                handler.post(new FirstFrameTask(eventDispatcher, surface, l, 3));
            }
            renderer.firstFrameReported = true;
        }
    }

    @Override
    public void onStopped() {
    }

    /**
     * A dropped frame is counted only while an output surface is set; the call passes 0 and 1 to
     * updateDroppedCounters.
     */
    @Override
    public void onFrameDropped() {
        MediaVideoRenderer renderer = (MediaVideoRenderer)this.delegate;
        if (renderer.outputSurface != null) {
            renderer.updateDroppedCounters(0, 1);
        }
    }

    @Override
    public void onExternalEvent(MraidAdView view, String data, ClickCallback callback) {
        Object[] args = new Object[]{data};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onCalendarEvent (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onExternalEvent(interstitial, data, callback);
        }
    }

    /**
     * Retrofit calls onResponse for any HTTP reply, so the continuation resumes with the raw
     * Response even for error status codes.
     */
    @Override
    public void onResponse(Call chain, Response response) {
        ((CancellableContinuation)this.delegate).resumeWith(response);
    }

    /**
     * Logs the error first, then posts an AudioEventTask to the dispatcher's handler. If there is
     * no handler, the error is only logged.
     */
    public void onAudioSinkError(Exception exception) {
        CoroutineUtils.logError("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioEventDispatcher eventDispatcher = ((AudioRenderer)this.delegate).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, exception, 8));
        }
    }

    /**
     * n is the element ID and l its integer value. Unknown IDs reach default and are ignored. So
     * are values a mapping does not recognise: they break out and leave the track field unchanged.
     * Track-level IDs call assertInTrackEntry before writing, so currentTrack is checked first.
     * The int casts keep only the low 32 bits of l.
     */
    public void onIntegerElement(int n, long l) throws RetryableIOException {
        MatroskaParser parser = (MatroskaParser)this.delegate;
        // ContentEncodingOrder must be 0 and ContentEncodingScope must be 1; any other value
        // throws before the switch is reached.
        if (n != 20529) {
            if (n != 20530) {
                // This starting value is kept for transfer values 1, 6 and 7. The value 16 gives 6
                // and 18 gives 7. Any other value gives -1, so nothing is stored; for example 5
                // leaves colorTransfer as it was.
                int mappedTransfer = 3;
                switch (n) {
                    default: {
                        break;
                    }
                    case 2807729: {
                        parser.timecodeScale = l;
                        return;
                    }
                    case 251: {
                        parser.blockHasReferenceBlock = true;
                        return;
                    }
                    case 238: {
                        parser.blockAdditionalId = (int)l;
                        return;
                    }
                    case 231: {
                        // Cluster, cue and block-duration times go through scaleTimecodeToUs and
                        // are stored in the microsecond fields.
                        parser.clusterTimecodeUs = parser.scaleTimecodeToUs(l);
                        return;
                    }
                    case 215: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.number = (int)l;
                        return;
                    }
                    case 186: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.height = (int)l;
                        return;
                    }
                    case 179: {
                        parser.assertInCues(n);
                        parser.cueTimesUs.add(parser.scaleTimecodeToUs(l));
                        return;
                    }
                    case 176: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.width = (int)l;
                        return;
                    }
                    case 159: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.channelCount = (int)l;
                        return;
                    }
                    case 155: {
                        parser.blockDurationUs = parser.scaleTimecodeToUs(l);
                        return;
                    }
                    case 136: {
                        parser.assertInTrackEntry(n);
                        // Only exactly 1 sets the flag; 0 or any other value clears it.
                        parser.currentTrack.flagDefault = l == 1L;
                        return;
                    }
                    case 131: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.type = (int)l;
                        return;
                    }
                    // Projection values 0 to 3 are stored unchanged; any other value keeps the
                    // previous projectionType.
                    case 30321: {
                        parser.assertInTrackEntry(n);
                        int value = (int)l;
                        if (value != 0) {
                            if (value != 1) {
                                if (value != 2) {
                                    if (value != 3) break;
                                    parser.currentTrack.projectionType = 3;
                                    return;
                                }
                                parser.currentTrack.projectionType = 2;
                                return;
                            }
                            parser.currentTrack.projectionType = 1;
                            return;
                        }
                        parser.currentTrack.projectionType = 0;
                        return;
                    }
                    case 30114: {
                        parser.blockGroupDiscardPaddingNs = l;
                        return;
                    }
                    case 25188: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.audioBitDepth = (int)l;
                        return;
                    }
                    case 22203: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.seekPreRollNs = l;
                        return;
                    }
                    case 22186: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.codecDelayNs = l;
                        return;
                    }
                    case 21998: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.maxBlockAdditionId = (int)l;
                        return;
                    }
                    case 21949: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.maxFrameAverageLuminance = (int)l;
                        return;
                    }
                    case 21948: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.maxContentLuminance = (int)l;
                        return;
                    }
                    case 21947: {
                        parser.assertInTrackEntry(n);
                        // hasColorInfo is set even when the primaries code maps to -1. In that
                        // case colorSpace keeps its previous value.
                        parser.currentTrack.hasColorInfo = true;
                        int colorSpace = ColorInfo.isoColorPrimariesToColorSpace((int)l);
                        if (colorSpace != -1) {
                            parser.currentTrack.colorSpace = colorSpace;
                            return;
                        }
                        break;
                    }
                    case 21946: {
                        parser.assertInTrackEntry(n);
                        int value = (int)l;
                        if (value != 1) {
                            if (value != 16) {
                                if (value != 18) {
                                    if (value != 6 && value != 7) {
                                        mappedTransfer = -1;
                                    }
                                } else {
                                    mappedTransfer = 7;
                                }
                            } else {
                                mappedTransfer = 6;
                            }
                        }
                        if (mappedTransfer != -1) {
                            parser.currentTrack.colorTransfer = mappedTransfer;
                            return;
                        }
                        break;
                    }
                    case 21945: {
                        parser.assertInTrackEntry(n);
                        int value = (int)l;
                        // The two range values are swapped: 1 is stored as 2 and 2 as 1; other
                        // values are ignored.
                        if (value != 1) {
                            if (value != 2) {
                                break;
                            }
                            parser.currentTrack.colorRange = 1;
                            return;
                        }
                        parser.currentTrack.colorRange = 2;
                        return;
                    }
                    case 21930: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.flagForced = l == 1L;
                        return;
                    }
                    case 21680: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.displayWidth = (int)l;
                        return;
                    }
                    case 21682: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.displayUnit = (int)l;
                        return;
                    }
                    case 21690: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.displayHeight = (int)l;
                        return;
                    }
                    case 21420: {
                        // The seek position is relative to the segment content start. For example,
                        // l = 100 with segmentContentPosition = 48 gives 148.
                        parser.seekEntryPosition = l + parser.segmentContentPosition;
                        return;
                    }
                    case 21432: {
                        // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value leaves
                        // stereoMode unchanged.
                        int value = (int)l;
                        parser.assertInTrackEntry(n);
                        if (value != 0) {
                            if (value != 1) {
                                if (value != 3) {
                                    if (value != 15) break;
                                    parser.currentTrack.stereoMode = 3;
                                    return;
                                }
                                parser.currentTrack.stereoMode = 1;
                                return;
                            }
                            parser.currentTrack.stereoMode = 2;
                            return;
                        }
                        parser.currentTrack.stereoMode = 0;
                        return;
                    }
                    // These version and algorithm checks accept only the value tested, except
                    // DocTypeReadVersion, which accepts 1 or 2. Any other value throws a
                    // RetryableIOException naming the element and the value.
                    case 18408: {
                        if (l == 1L) break;
                        throw RetryableIOException.fromException("AESSettingsCipherMode " + l + " not supported", null);
                    }
                    case 18401: {
                        if (l == 5L) break;
                        throw RetryableIOException.fromException("ContentEncAlgo " + l + " not supported", null);
                    }
                    case 17143: {
                        if (l == 1L) break;
                        throw RetryableIOException.fromException("EBMLReadVersion " + l + " not supported", null);
                    }
                    case 17029: {
                        if (l >= 1L && l <= 2L) break;
                        throw RetryableIOException.fromException("DocTypeReadVersion " + l + " not supported", null);
                    }
                    case 16980: {
                        if (l == 3L) break;
                        throw RetryableIOException.fromException("ContentCompAlgo " + l + " not supported", null);
                    }
                    case 16871: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.blockAddIdType = (int)l;
                        return;
                    }
                    case 2352003: {
                        parser.assertInTrackEntry(n);
                        parser.currentTrack.defaultSampleDurationNs = (int)l;
                        return;
                    }
                    case 241: {
                        // Only the first cluster position of a cue point is kept. Later ones are
                        // ignored while seenClusterPositionForCurrentCuePoint is true.
                        if (parser.seenClusterPositionForCurrentCuePoint) break;
                        parser.assertInCues(n);
                        parser.cueClusterPositions.add(l);
                        parser.seenClusterPositionForCurrentCuePoint = true;
                        return;
                    }
                }
            } else if (l != 1L) {
                throw RetryableIOException.fromException("ContentEncodingScope " + l + " not supported", null);
            }
        } else if (l != 0L) {
            throw RetryableIOException.fromException("ContentEncodingOrder " + l + " not supported", null);
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    /**
     * The holder's listener is cast to FragmentActivity, so any other listener type throws
     * ClassCastException before the widget is added.
     */
    @Override
    public void onWidgetUpdated(MyWidgetEntity myWidgetEntity) {
        Object object = this.delegate;
        WidgetUtils.INSTANCE.addWidgetDefault((androidx.fragment.app.FragmentActivity)((PreviewViewHolder)object).listener, myWidgetEntity);
    }

    /**
     * Reads a binary element with the given id and size. Ids 161 and 163 run a state machine kept
     * in parser.blockState: 0 reads the track number, 1 reads the timecode, flags and lacing
     * header, and 2 writes samples. The state, the sizes and the sample index all live on the
     * parser, so a later call resumes from the saved state instead of starting the block again.
     */
    public void parseBlock(int id, int size, ExtractorInputSourceBase input) throws RetryableIOException {
        MatroskaParser parser = (MatroskaParser)this.delegate;
        VarintReader varintReader = parser.varintReader;
        SparseArray tracks = parser.tracks;
        ParsableByteArray seekEntryIdBytes = parser.seekEntryIdBytes;
        ParsableByteArray scratch = parser.scratch;
        if (id == 161 || id == 163) {
            if (parser.blockState == 0) {
                parser.blockTrackNumber = (int)varintReader.readUnsignedVarint(input, false, true, 8);
                parser.blockTrackNumberLength = varintReader.lastLength;
                // The block duration is cleared for every new block, so a value from the previous
                // block cannot carry over.
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                // readScratch takes a total length counted from the first byte after the track
                // number, as the indices read after each call show. Scratch is emptied so each
                // block counts from zero.
                scratch.reset(0);
            }
            MatroskaTrack track = (MatroskaTrack)tracks.get(parser.blockTrackNumber);
            // Blocks for unknown tracks are skipped whole. The rest of the element is size minus
            // the track-number bytes already read.
            if (track == null) {
                input.skipFully(size - parser.blockTrackNumberLength);
                parser.blockState = 0;
                return;
            }
            // getClass() fails with NullPointerException if the track has no output.
            track.output.getClass();
            if (parser.blockState == 1) {
                parser.readScratch(input, 3);
                // Bits 1 and 2 of the flags byte select the lacing. 0 means no lacing, 2 means
                // equal sizes, and 1 and 3 use the size-list branches below.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    parser.blockSampleCount = 1;
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    parser.blockSampleSizes = sizes;
                    // With no lacing the whole payload is one sample: size minus the track-number
                    // bytes and the 3 header bytes. For example, size 100 with a 1-byte track
                    // number gives 96.
                    sizes[0] = size - parser.blockTrackNumberLength - 3;
                } else {
                    parser.readScratch(input, 4);
                    // The fourth header byte holds the sample count minus one, so 0x02 means three
                    // samples.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    parser.blockSampleCount = sampleCount;
                    // The sizes array is reused across blocks. It is replaced only when too small,
                    // by one of at least double the old length.
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    parser.blockSampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1;
                                laceSizes = parser.blockSampleSizes;
                                // Every sample except the last reads its size in this loop; the
                                // last sample gets whatever remains of the payload.
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    parser.readScratch(input, nextHeaderSize);
                                    int value = scratch.data[headerSize] & 0xff;
                                    int laceSize = parser.blockSampleSizes[sampleIndex] += value;
                                    // A byte below 255 ends a size. For example, bytes 255, 255,
                                    // 10 give 520 and move headerSize on by three.
                                    if (value != 255) {
                                        totalSize += laceSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last sample gets the remainder: size minus the track-number
                            // bytes, all header bytes read so far, and the earlier sample sizes.
                            laceSizes[lastIndex] = size - parser.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw RetryableIOException.fromException("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1;
                                laceSizes = parser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                int readEnd = headerSize + 1;
                                parser.readScratch(input, readEnd);
                                // A zero first byte has no length marker bit, so it cannot start a
                                // valid varint.
                                if (scratch.data[headerSize] == 0) {
                                    throw RetryableIOException.fromException("No valid varint length mask found", null);
                                }
                                int maskIndex = 0;
                                int nextHeaderSize;
                                long value;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L;
                                        nextHeaderSize = readEnd;
                                        break;
                                    }
                                    // maskIndex counts the leading zero bits, which equals the
                                    // number of extra size bytes. The marker bit is then cleared
                                    // from the first byte, and the extra bytes are appended
                                    // big-endian.
                                    int mask = 1 << 7 - maskIndex;
                                    if ((scratch.data[headerSize] & mask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    nextHeaderSize = readEnd + maskIndex;
                                    parser.readScratch(input, nextHeaderSize);
                                    value = ~mask & (scratch.data[headerSize] & 0xff);
                                    for (; readEnd < nextHeaderSize; readEnd++) {
                                        value = value << 8 | scratch.data[readEnd] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are stored as signed differences
                                        // with a bias of 2^(7·len−1)−1, where len is the varint
                                        // length in bytes. For example, the single byte 0xBF gives
                                        // 63 − 63 = 0, the same size as the previous sample.
                                        value -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Each difference is added to the previous size below, so values
                                // outside the int range are rejected first.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw RetryableIOException.fromException("EBML lacing sample size out of range.", null);
                                }
                                int laceSize = (int)value;
                                int[] currentSizes = parser.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    laceSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = laceSize;
                                totalSize += laceSize;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            laceSizes[lastIndex] = size - parser.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Equal-size lacing splits the payload after the 4 header bytes evenly.
                        // For example, 300 bytes across 3 samples gives 100 each; integer division
                        // drops any remainder.
                        int remaining = size - parser.blockTrackNumberLength - 4;
                        int count = parser.blockSampleCount;
                        Arrays.fill(sizes, 0, count, remaining / count);
                    }
                }
                byte[] data = scratch.data;
                // The relative timecode is a signed 16-bit value: the first byte keeps its sign
                // when shifted, and the second is masked. For example, 0xFF 0xFE gives -2 before
                // it is scaled and added to the cluster time.
                int high = data[0] << 8;
                int timecode = data[1] & 0xff | high;
                long clusterTimeUs = parser.clusterTimecodeUs;
                parser.blockTimeUs = parser.scaleTimecodeToUs(timecode) + clusterTimeUs;
                // Flag value 1 is set for every block on a track of type 2. For id 163 it is also
                // set when the top bit of the flags byte is set. Otherwise the flag is 0.
                parser.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                parser.blockState = 2;
                parser.blockSampleIndex = 0;
            }
            // For id 163 each sample is written and committed at once. Its time adds the index
            // times defaultSampleDurationNs, divided by 1000; for example, index 2 with 20,000,000
            // ns adds 40,000. Because blockSampleIndex is kept on the parser, a resumed call skips
            // samples already committed.
            if (id == 163) {
                while (true) {
                    int sampleIndex = parser.blockSampleIndex;
                    if (sampleIndex >= parser.blockSampleCount) {
                        break;
                    }
                    int written = parser.writeSampleData(input, track, parser.blockSampleSizes[sampleIndex], false);
                    long blockTimeUs = parser.blockTimeUs;
                    parser.commitSampleToOutput(track, parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, parser.blockFlags, written, 0);
                    parser.blockSampleIndex++;
                }
                parser.blockState = 0;
                return;
            }
            // For id 161 samples are written but not committed here, and each written length
            // replaces its size entry. blockState stays 2, so a following id 165 element still
            // applies to this block.
            while (true) {
                int sampleIndex = parser.blockSampleIndex;
                if (sampleIndex >= parser.blockSampleCount) {
                    return;
                }
                int[] sizes = parser.blockSampleSizes;
                sizes[sampleIndex] = parser.writeSampleData(input, track, sizes[sampleIndex], true);
                parser.blockSampleIndex++;
            }
        }
        // Each remaining id has its own reader for track or seek data; any id not listed throws.
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw RetryableIOException.fromException("Unexpected id: " + id, null);
                                }
                                parser.assertInTrackEntry(id);
                                input.readFully(parser.currentTrack.projectionData = new byte[size], 0, size);
                                return;
                            }
                            parser.assertInTrackEntry(id);
                            input.readFully(parser.currentTrack.codecPrivate = new byte[size], 0, size);
                            return;
                        }
                        // The seek ID is right-aligned in a zeroed 4-byte buffer. For example, the
                        // two bytes 0x12 0x34 read as 0x00001234.
                        Arrays.fill(seekEntryIdBytes.data, (byte)0);
                        input.readFully(seekEntryIdBytes.data, 4 - size, size);
                        seekEntryIdBytes.setPosition(0);
                        parser.seekEntryId = (int)seekEntryIdBytes.readUnsignedInt();
                        return;
                    }
                    // The bytes are read before assertInTrackEntry, so the element is already
                    // consumed if that check throws.
                    byte[] bytes = new byte[size];
                    input.readFully(bytes, 0, size);
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.cryptoData = new ByteBlobKey(1, bytes, 0, 0);
                    return;
                }
                parser.assertInTrackEntry(id);
                input.readFully(parser.currentTrack.sampleStrippedBytes = new byte[size], 0, size);
                return;
            }
            parser.assertInTrackEntry(id);
            MatroskaTrack currentTrack = parser.currentTrack;
            int additionType = currentTrack.blockAddIdType;
            // Extra data is kept only for the two blockAddIdType values tested; for any other type
            // the bytes are skipped.
            if (additionType != 1685485123 && additionType != 1685480259) {
                input.skipFully(size);
                return;
            }
            input.readFully(currentTrack.blockAddIdExtraData = new byte[size], 0, size);
            return;
        }
        // Block additions are handled only while a block is in state 2. Only additional ID 4 on a
        // V_VP9 track is kept in supplementalData; other additions are skipped.
        if (parser.blockState == 2) {
            MatroskaTrack track = (MatroskaTrack)tracks.get(parser.blockTrackNumber);
            int additionalId = parser.blockAdditionalId;
            ParsableByteArray supplementalData = parser.supplementalData;
            if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                supplementalData.reset(size);
                input.readFully(supplementalData.data, 0, size);
                return;
            }
            input.skipFully(size);
        }
    }

    /**
     * Kind 4 passes n unchanged as the volume setting. Other kinds treat n as a seek-bar position
     * and map it onto the track duration.
     */
    @Override
    public void onProgressChanged(int n) {
        switch (this.kind) {
            default: {
                MusicDetailsControllerView musicDetailsControllerView = (MusicDetailsControllerView)this.delegate;
                // The duration is multiplied by n before dividing by maxProgress. For example,
                // duration 200000 with n 50 and maxProgress 100 gives 100000.
                long l = musicDetailsControllerView.musicInfo.getDuration() * n / musicDetailsControllerView.maxProgress;
                kotlin.jvm.functions.Function1 onSeekListener = musicDetailsControllerView.getSeekListener();
                if (onSeekListener != null) {
                    onSeekListener.invoke(l);
                }
                break;
            }
            case 4: {
                ((HomeControllerAdapter)this.delegate).parent.applySetting(HomeCenterControllerType.VOLUME, n);
            }
        }
    }

    /**
     * The ad is released and marked failed before the listener is told, and the listener call is
     * skipped when none is set.
     */
    @Override
    public void onLoadFailed(MraidAdView view, ErrorEvent errorEvent) {
        Object[] args = new Object[]{errorEvent};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onLoadFailed (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        MraidInterstitialAd.release(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoadFailed(interstitial, errorEvent);
        }
    }

    @Override
    public void onPlayVideo(MraidAdView view, String url) {
        Object[] args = new Object[]{url};
        MraidLog.debug("MraidInterstitial", new ExpandMessage(args, 0, "ViewListener - onPlayVideo (%s)"));
        MraidInterstitialAd interstitial = (MraidInterstitialAd)this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onPlayVideo(interstitial, url);
        }
    }

    /**
     * getResult(IOException.class) rethrows an IOException from a failed task. The keys are
     * checked in the order registration_id, unregistered, error, so the first one present decides
     * the result. An error of RST is reported as INSTANCE_ID_RESET; any other error string is
     * reported as itself.
     */
    @Override
    public Object then(Task task) throws Exception {
        ((MediaRequest)this.delegate).getClass();
        BaseBundle result = (Bundle)((Task<?>)task).getResult(IOException.class);
        if (result != null) {
            String registrationId = result.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = result.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = result.getString("error");
            if ("RST".equals(error)) {
                CoroutineErrors.raise("INSTANCE_ID_RESET");
                return null;
            }
            if (error != null) {
                CoroutineErrors.raise(error);
                return null;
            }
            // A bundle with none of the three keys is logged together with a new Throwable, which
            // gives a stack trace. The builder capacity adds 21, the length of the "Unexpected
            // response: " prefix.
            String response = String.valueOf(result);
            int n = response.length();
            Log.w("FirebaseInstanceId", StringConcat.join(new StringBuilder(n + 21), "Unexpected response: ", response), new Throwable());
            CoroutineErrors.raise("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // A null bundle also reports SERVICE_NOT_AVAILABLE.
        CoroutineErrors.raise("SERVICE_NOT_AVAILABLE");
        return null;
    }

    @Override
    public void onHide() {
        // The delegate must be an IconPackDiyActivity; both refresh flags are passed as true.
        IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity)this.delegate;
        iconPackDiyActivity.refreshIcons(true, true);
    }
}
