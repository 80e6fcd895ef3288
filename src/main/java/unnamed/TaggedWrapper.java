/*
 * Bundles many unrelated callback implementations into one class, where the int kind set by each
 * constructor decides what the two untyped slots primary and secondary hold. The contents include
 * a MediaCodec with a loudness holder, a WebVTT byte reader with a CSS style parser,
 * closed-caption track outputs, subtitle cue timelines, transport-stream section scratch readers,
 * ad-event state, a Room database and measurement callbacks. Most methods cast primary or
 * secondary straight to the type one particular constructor stored, so a method works only on an
 * instance built by the matching constructor and otherwise fails with a cast or null error. Only
 * getCues, getEventTime, getEventTimeCount, getNextEventTimeIndex, onApplyWindowInsets, onSuccess
 * and toString switch on kind themselves. The ad-event methods reach an AdPhaseController through
 * a nested wrapper held in primary, and most of them log through logEvent before launching work on
 * that controller.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Format;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zziz;
import com.google.android.gms.measurement.internal.zzml;
import com.google.android.gms.measurement.internal.zzmu;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;

import io.bidmachine.DataRestrictions;
import io.bidmachine.DataRestrictionsImpl;
import io.bidmachine.InitializationParams;
import io.bidmachine.TargetingInfo;
import io.bidmachine.TargetingInfoImpl;
import io.bidmachine.TargetingParams;
import io.bidmachine.TrackEventType;
import io.bidmachine.UserAgentManager;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaggedWrapper implements ProgressListener, TaskCallback, CodecAdapter, EventListener2, ThemeEventHandler, PayloadHandler, StreamDecoder, Listener2, EventTimeline, TrackingCallback, ResultListener, InitializationParams, ResultCallback
{
    /**
     * Tag fixed at construction; the kind-switching methods read it, and every other method
     * assumes the tag implied by the constructor that built this instance.
     */
    public final int kind;
    /**
     * First payload slot, typed only by convention per kind, for example a MediaCodec for kind 7,
     * a nested TaggedWrapper for kind 21, or a cue array or list for the timeline methods.
     */
    public Object primary;
    /**
     * Second payload slot, paired with primary. Depending on kind it is a track-output array, an
     * event-time array or list, a style parser, an AdPhaseController or a source label.
     */
    public Object secondary;
    
    /**
     * With kind 16, prepares a reusable byte reader and WebVTT CSS parser for feed. Any other kind
     * gets an empty list plus one shared animator listener for addAnimatorListener.
     */
    public TaggedWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.primary = new ArrayList();
                this.secondary = new NoOpAnimatorListener();
                break;
            }
            case 16: {
                this.primary = new ParsableByteArray();
                this.secondary = new WebvttStyleParser();
                break;
            }
        }
    }
    
    /**
     * Sets only the tag and leaves both slots null, so any method that casts and dereferences
     * primary or secondary will fail until they are assigned from outside.
     */
    public TaggedWrapper(final int kind, final boolean b) {
        this.kind = kind;
    }
    
    /**
     * Generic form where the caller picks the tag and both payloads. The timeline methods use it,
     * with kind 2 meaning list-based times and other kinds meaning array-based times. The widget
     * show/hide callbacks also use it, with an activity and an entity.
     */
    public TaggedWrapper(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * All three branches do the same work: they keep the caption formats and allocate one
     * TrackOutput slot per format, which the create*Tracks methods fill by index. An empty list
     * yields a zero-length array, so those methods then create no tracks and
     * onCea608Data/onCea708Data write to no outputs.
     */
    public TaggedWrapper(final List primary, final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.primary = primary;
                this.secondary = new androidx.media3.extractor.TrackOutput[primary.size()];
                break;
            }
            case 12: {
                this.primary = primary;
                this.secondary = new androidx.media3.extractor.TrackOutput[primary.size()];
                break;
            }
            case 13: {
                this.primary = primary;
                this.secondary = new androidx.media3.extractor.TrackOutput[primary.size()];
                break;
            }
        }
    }
    
    /**
     * Kind 24: wraps the targeting parameters in a TargetingInfoImpl once, so getTargetingInfo
     * returns the same instance on every call, and keeps the data restrictions for
     * getDataRestrictions.
     */
    public TaggedWrapper(final TargetingParams targetingParams, final DataRestrictionsImpl secondary) {
        this.kind = 24;
        this.primary = new TargetingInfoImpl(targetingParams);
        this.secondary = secondary;
    }
    
    /**
     * Kind 8: the string is kept in primary, and the text toString returns is built lazily by the
     * SwitchingCallable on its first call. Kotlin's default lazy computes it at most once and then
     * caches it.
     */
    public TaggedWrapper(final String s) {
        this.kind = 8;
        this.primary = s;
        this.secondary = kotlin.LazyKt.lazy(new SwitchingCallable(this, 15)::invoke);
    }
    
    /**
     * Kind 1: getClass() on s throws NullPointerException for a null string. The Object[] is the
     * argument list that notifyEvent binds to an SQLite program, and getValueString returns s.
     */
    public TaggedWrapper(final String s, final Object[] secondary) {
        this.kind = 1;
        s.getClass();
        this.primary = s;
        this.secondary = secondary;
    }
    
    /**
     * Kind 9: the 4-byte scratch array matches the four bytes onEvent copies out of the section
     * for each entry before reading bit fields from it.
     */
    public TaggedWrapper(final PmtSectionHolder pmtSectionHolder) {
        this.kind = 9;
        this.secondary = pmtSectionHolder;
        this.primary = new BitReader(new byte[4], 4, 3, false, false);
    }
    
    public TaggedWrapper(final TaggedWrapper taggedWrapper, final String secondary) {
        this.kind = 21;
        taggedWrapper.getClass();
        secondary.getClass();
        this.primary = taggedWrapper;
        this.secondary = secondary;
    }
    
    /**
     * The 4-byte BitReader is scratch space for the extractor's section reads.
     */
    public TaggedWrapper(final TsExtractor tsExtractor) {
        // Kind 10, served by handleError, which registers new section readers on this extractor.
        this.kind = 10;
        this.secondary = tsExtractor;
        this.primary = new BitReader(new byte[4], 4, 5, false, false);
    }
    
    /**
     * Kind 19: getWorkTags runs its query against the database kept in primary.
     */
    public TaggedWrapper(final WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 19;
        this.primary = workDatabase_Impl;
        this.secondary = new EntityInsertAdapter(workDatabase_Impl, 7);
        new SharedSqlStatement(workDatabase_Impl, 16);
    }
    
    /**
     * Kind 25: onSuccess (default branch) and onFailure use the service in secondary and the
     * trigger object in primary.
     */
    public TaggedWrapper(final zziz secondary, final zzmu primary) {
        this.kind = 25;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * Kind 26: only secondary is set; primary stays null.
     */
    public TaggedWrapper(final zzml secondary) {
        this.kind = 26;
        this.secondary = secondary;
    }
    
    /**
     * Kind 22: both getClass() calls reject nulls. The application context, not the passed one, is
     * retained, so the wrapper does not hold on to a shorter-lived context such as an activity.
     */
    public TaggedWrapper(final AdPhaseController secondary, final Context context) {
        this.kind = 22;
        context.getClass();
        this.secondary = secondary;
        final Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.primary = applicationContext;
    }
    
    /**
     * Kind 7 codec adapter. On API 35 and later with a holder present, the codec is recorded in
     * the holder's HashSet only if there is no loudness controller or the controller accepted the
     * codec. checkState then fails if the same codec was already in the set, because HashSet.add
     * returns false on a duplicate. release undoes this under the same API and holder condition.
     */
    public TaggedWrapper(final MediaCodec primary, final MultiTypeHolder3 secondary) {
        this.kind = 7;
        this.primary = primary;
        this.secondary = secondary;
        if (androidx.media3.common.util.Util.SDK_INT >= 35 && secondary != null) {
            final LoudnessCodecController loudnessCodecController = (LoudnessCodecController)secondary.second;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(primary)) {
                androidx.media3.common.util.Assertions.checkState(((HashSet) secondary.first).add(primary));
            }
        }
    }
    
    /**
     * Kind 14: the Rect is scratch space reused across onApplyWindowInsets calls to collect
     * per-side minimum insets from the children.
     */
    public TaggedWrapper(final ViewGroup secondary) {
        this.kind = 14;
        this.secondary = secondary;
        this.primary = new Rect();
    }
    
    /**
     * Builds and logs the missing-parameter message only when debug logging is on, so disabled
     * logging costs nothing. With str "track url" the text reads "Could not find required params
     * (track url) for execute task (<event>, <task name>)", where the task name comes from
     * TaskNames.nameOf(n).
     */
    public static void logInvalidParams(final EventInfo eventInfo, final int n, final String str) {
        if (!DebugFlags.enabled) {
            return;
        }
        final StringBuilder sb = new StringBuilder("Could not find required params (");
        sb.append(str);
        sb.append(") for execute task (");
        sb.append(eventInfo);
        sb.append(", ");
        sb.append(TaskNames.nameOf(n));
        sb.append(")");
        final String string = sb.toString();
        if (!DebugFlags.enabled) {
            return;
        }
        DebugFlags.log("Event", true, string);
    }
    
    /**
     * Uses secondary as the source label, so it is meaningful on kind-21 wrappers, which is what
     * the ad-event methods call it on. A non-null format appends the formatted details in
     * parentheses, for example "Event - click (source - banner), Task - <name> (target - btn)".
     */
    public final void logEvent(final EventInfo eventInfo, final int n, final String format, final Object... args) {
        final String source = (String) this.secondary;
        if (!DebugFlags.enabled) {
            return;
        }
        if (format != null) {
            // Any Throwable from formatting, such as an argument that does not fit the format,
            // goes to logError instead of propagating, so a bad log line never aborts the event
            // action that follows.
            try {
                final Object[] copy = Arrays.copyOf(args, args.length);
                final String details = String.format(format, Arrays.copyOf(copy, copy.length));
                final String message = "Event - " + eventInfo.name + " (source - " + source + "), Task - " + TaskNames.nameOf(n) + " (" + details + ")";
                if (DebugFlags.enabled) {
                    DebugFlags.log("Event", false, message);
                }
            }
            catch (final Throwable e) {
                DebugFlags.logError(e);
            }
            return;
        }
        // The null-format path omits the parenthesized details; dispatchPlayStarted and
        // notifyStopListeners use it.
        final StringBuilder builder = new StringBuilder("Event - ");
        StringBuilders.append(builder, eventInfo.name, " (source - ", source, "), Task - ");
        final String message = builder.append(TaskNames.nameOf(n)).toString();
        if (DebugFlags.enabled) {
            DebugFlags.log("Event", false, message);
        }
    }
    
    /**
     * The same listener object held in secondary is attached to every animator passed in. Each
     * call appends a fresh record to the primary list, so the list grows by one per call.
     */
    public final void addAnimatorListener(final ValueAnimator valueAnimator) {
        final AnimatorRecord animatorRecord = new AnimatorRecord();
        valueAnimator.addListener((NoOpAnimatorListener)this.secondary);
        ((ArrayList)this.primary).add(animatorRecord);
    }
    
    /**
     * For each caption format, in list order, the generator must be advanced with generateNewId
     * before the track and format ids are read; Media3's generator refuses those reads otherwise.
     * Each new output is opened with track type 3, which Media3 uses for text. A format whose MIME
     * type is neither CEA-608 nor CEA-708 fails the check, leaving earlier slots filled and later
     * ones null.
     */
    public final void createCea608Tracks(final androidx.media3.extractor.ExtractorOutput trackOutputHost, final androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator formatDraft) {
        final androidx.media3.extractor.TrackOutput[] array = (androidx.media3.extractor.TrackOutput[])this.secondary;
        for (int i = 0; i < array.length; ++i) {
            formatDraft.generateNewId();
            formatDraft.getFormatId();
            final androidx.media3.extractor.TrackOutput output = trackOutputHost.track(formatDraft.getTrackId(), 3);
            // The source format contributes MIME type, selection flags, language, accessibility
            // channel and initialization data. The new id comes from the generator, not from the
            // source format.
            final Format b = (Format)((List)this.primary).get(i);
            final String n = b.sampleMimeType;
            final boolean b2 = "application/cea-608".equals(n) || "application/cea-708".equals(n);
            final StringBuilder sb = new StringBuilder("Invalid closed caption MIME type provided: ");
            sb.append(n);
            ListFactory.checkCondition(b2, sb.toString());
            final Format.Builder formatBuilder = new Format.Builder();
            formatDraft.getFormatId();
            formatBuilder.setId(formatDraft.getFormatId());
            formatBuilder.setSampleMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(n));
            formatBuilder.setSelectionFlags(b.selectionFlags);
            formatBuilder.setLanguage(b.language);
            formatBuilder.setAccessibilityChannel(b.accessibilityChannel);
            formatBuilder.setInitializationData(b.initializationData);
            output.format(formatBuilder.build());
            array[i] = output;
        }
    }
    
    /**
     * Same per-slot flow as createCea608Tracks, but the check goes through Preconditions2, and
     * every built format also declares the normalized video/mp2t container type.
     */
    public final void createCea708Tracks(final androidx.media3.extractor.ExtractorOutput extractorOutput, final androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator formatDraft) {
        final androidx.media3.extractor.TrackOutput[] array = (androidx.media3.extractor.TrackOutput[])this.secondary;
        for (int i = 0; i < array.length; ++i) {
            formatDraft.generateNewId();
            formatDraft.getFormatId();
            final androidx.media3.extractor.TrackOutput track = extractorOutput.track(formatDraft.getTrackId(), 3);
            final Format b = (Format)((List)this.primary).get(i);
            final String n = b.sampleMimeType;
            final boolean b2 = "application/cea-608".equals(n) || "application/cea-708".equals(n);
            final StringBuilder sb = new StringBuilder("Invalid closed caption MIME type provided: ");
            sb.append(n);
            Preconditions2.checkArgument(b2, sb.toString());
            final Format.Builder formatBuilder = new Format.Builder();
            formatDraft.getFormatId();
            formatBuilder.setId(formatDraft.getFormatId());
            formatBuilder.setContainerMimeType(androidx.media3.common.MimeTypes.normalizeMimeType("video/mp2t"));
            formatBuilder.setSampleMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(n));
            formatBuilder.setSelectionFlags(b.selectionFlags);
            formatBuilder.setLanguage(b.language);
            formatBuilder.setAccessibilityChannel(b.accessibilityChannel);
            formatBuilder.setInitializationData(b.initializationData);
            track.format(formatBuilder.build());
            array[i] = track;
        }
    }
    
    /**
     * Unlike the two methods above, this keeps the source format's own id when it has one and uses
     * a generated id only when it is null. It passes the MIME type through without normalizing it.
     */
    public final void createCaptionTracks(final androidx.media3.extractor.ExtractorOutput extractorOutput, final androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator formatDraft) {
        final androidx.media3.extractor.TrackOutput[] array = (androidx.media3.extractor.TrackOutput[])this.secondary;
        for (int i = 0; i < array.length; ++i) {
            formatDraft.generateNewId();
            formatDraft.getFormatId();
            final androidx.media3.extractor.TrackOutput track = extractorOutput.track(formatDraft.getTrackId(), 3);
            final Format format = (Format)((List)this.primary).get(i);
            final String j = format.sampleMimeType;
            final boolean b = "application/cea-608".equals(j) || "application/cea-708".equals(j);
            // String.valueOf turns a null MIME type into "null", so the length test is non-zero
            // for any input; the message then names the rejected type, for example "...provided:
            // null".
            final String s = String.valueOf(j);
            String concat;
            if (s.length() != 0) {
                concat = "Invalid closed caption mime type provided: ".concat(s);
            }
            else {
                concat = new String("Invalid closed caption mime type provided: ");
            }
            androidx.media3.common.util.Assertions.checkArgument(b, concat);
            String b2;
            if ((b2 = format.id) == null) {
                formatDraft.getFormatId();
                b2 = formatDraft.getFormatId();
            }
            track.format(new Format.Builder().setId(b2).setSampleMimeType(j).setSelectionFlags(format.selectionFlags).setLanguage(format.language).setAccessibilityChannel(format.accessibilityChannel).setInitializationData(format.initializationData).build());
            array[i] = track;
        }
    }
    
    /**
     * Delegates to MediaCodec.detachOutputSurface, which the platform provides only from API 35
     * on.
     */
    public final void detachOutputSurface2() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }
    
    /**
     * Logs without details, then walks four sources on the controller in a fixed order: listeners,
     * pending listeners, trackers and finally the current state. Only objects that implement
     * PlayerEventCallback get an EventRunnable, and each source uses its own code, 0 to 3.
     * notifyStopListeners does the same with Releasable and codes 5 to 8.
     */
    public final void dispatchPlayStarted(final EventInfo eventInfo, final int n) {
        this.logEvent(eventInfo, n, null);
        final AdPhaseController adPhaseController = (AdPhaseController)((TaggedWrapper) this.primary).secondary;
        final Iterator iterator = adPhaseController.listeners.iterator();
        while (iterator.hasNext()) {
            final Class<PlayerEventCallback> clazz = PlayerEventCallback.class;
            final PhaseListener next = (PhaseListener) iterator.next();
            if (!clazz.isInstance(next)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next, 0));
        }
        final Iterator iterator2 = adPhaseController.pendingListeners.iterator();
        while (iterator2.hasNext()) {
            final Class<PlayerEventCallback> clazz2 = PlayerEventCallback.class;
            final PhaseListener next2 = (PhaseListener) iterator2.next();
            if (!clazz2.isInstance(next2)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next2, 1));
        }
        final Iterator iterator3 = adPhaseController.trackers.iterator();
        while (iterator3.hasNext()) {
            final Class<PlayerEventCallback> clazz3 = PlayerEventCallback.class;
            final PhaseTracker next3 = (PhaseTracker) iterator3.next();
            if (!clazz3.isInstance(next3)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next3, 2));
        }
        final Class<PlayerEventCallback> clazz4 = PlayerEventCallback.class;
        final PhaseState state = adPhaseController.getState();
        if (!clazz4.isInstance(state)) {
            return;
        }
        ListenerRegistry.dispatch(new EventRunnable(state, 3));
    }
    
    @Override
    public final int dequeueInputBuffer() {
        // A zero timeout makes this non-blocking: it returns a free buffer index, or MediaCodec's
        // try-again code (-1) when none is free.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }
    
    @Override
    public final int dequeueOutputBuffer(final MediaCodec.BufferInfo bufferInfo) {
        int n;
        do {
            // Retries immediately while the codec reports -3 (MediaCodec's output-buffers-changed
            // code), so callers never see it. The -1 try-again and -2 format-changed codes are
            // returned like buffer indices.
            n = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
        } while (n == -3);
        return n;
    }
    
    @Override
    public final void onResult(final Object o) {
        // getClass() throws on a null result. On a failed click, the fallbackTrackingUrl query
        // parameter of the stored Uri is decoded and fired as a separate request. The result is
        // then handed to ClickTracker with the callback in secondary whether or not it failed.
        final ClickEvent clickEvent = (ClickEvent)o;
        clickEvent.getClass();
        if (clickEvent.failed) {
            final String queryParameter = ((Uri) this.primary).getQueryParameter("fallbackTrackingUrl");
            final String url = Uri.decode(queryParameter);
            // The null-or-empty check skips the fallback request when the parameter is missing or
            // blank. The User-Agent header is added only when a provider exists and yields a
            // non-empty agent.
            if (url != null && url.length() != 0) {
                final TrackingRequest request = new TrackingRequest(url);
                final DeepLinkServiceProvider provider = (DeepLinkServiceProvider) AppContextHolder.provider;
                String userAgent;
                if (provider != null) {
                    userAgent = UserAgentManager.getUserAgent(provider.appContext);
                }
                else {
                    userAgent = null;
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    request.headers.put("User-Agent", userAgent);
                }
                request.send();
            }
        }
        ClickTracker.track(clickEvent, (TrackingCallback) this.secondary);
    }
    
    @Override
    public final void feed(final byte[] bytes, final int offset, final int length, final androidx.media3.extractor.text.SubtitleParser.OutputOptions outputOptions, final androidx.media3.common.util.Consumer consumer) {
        // The shared reader is re-pointed at the caller's array with limit offset + length and
        // position offset, so only that slice is parsed. It is the same object on every call, so
        // two calls must not overlap.
        final ParsableByteArray byteReader2 = (ParsableByteArray) this.primary;
        byteReader2.reset(bytes, offset + length);
        byteReader2.setPosition(offset);
        final ArrayList styles = new ArrayList<>();
        // The header must validate before anything else. On a ParserException the error is
        // reported and the method returns without emitting any cues.
        try {
            WebvttHeader.validate(byteReader2);
        }
        catch (final androidx.media3.common.ParserException ex2) {
            ParserErrors.reportError(ex2);
            return;
        }
        // Skips the header's remaining lines up to the first empty line or end of data.
        while (!TextUtils.isEmpty(byteReader2.readLine(StandardCharsets.UTF_8))) {}
        final ArrayList cueInfos = new ArrayList<>();
        while (true) {
            // Block types: 0 = end of input, 1 = NOTE, 2 = STYLE, 3 = cue
            int blockStart = 0;
            int blockType = -1;
            while (blockType == -1) {
                blockStart = byteReader2.position;
                final String line = byteReader2.readLine(StandardCharsets.UTF_8);
                // Only an exact "STYLE" line starts a style block, while any line beginning with
                // "NOTE" counts as a comment. Every other line, including stray text, is treated
                // as the start of a cue.
                if (line == null) {
                    blockType = 0;
                }
                else if ("STYLE".equals(line)) {
                    blockType = 2;
                }
                else if (line.startsWith("NOTE")) {
                    blockType = 1;
                }
                else {
                    blockType = 3;
                }
            }
            byteReader2.setPosition(blockStart);
            if (blockType == 0) {
                // Reaching the end of data is the only normal exit. All cues collected so far are
                // emitted together as one group.
                SubtitleUtils.outputCues(new CueGroup(cueInfos, 1), outputOptions, consumer);
                return;
            }
            if (blockType == 1) {
                // A comment block is skipped line by line until an empty line or the end of data.
                while (!TextUtils.isEmpty(byteReader2.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (blockType == 2) {
                // Styles must come before the first cue. A later STYLE block aborts the whole call
                // after reporting, and the cues already parsed are not emitted.
                if (!cueInfos.isEmpty()) {
                    ErrorReporter.report("A style block was found after the first cue.");
                    return;
                }
                // Consumes the "STYLE" line itself, so styleStart marks the first CSS line.
                byteReader2.readLine(StandardCharsets.UTF_8);
                final WebvttStyleParser webvttCssParser = (WebvttStyleParser) this.secondary;
                final ParsableByteArray input = webvttCssParser.buffer;
                final StringBuilder builder = webvttCssParser.builder;
                builder.setLength(0);
                final int styleStart = byteReader2.position;
                // Finding the blank line that ends the block fixes the CSS region. The parser's
                // own buffer then shares the same bytes, with its limit at the block end and its
                // position at styleStart, so CSS tokens never run into the cues.
                while (!TextUtils.isEmpty(byteReader2.readLine(StandardCharsets.UTF_8))) {}
                input.reset(byteReader2.data, byteReader2.position);
                input.setPosition(styleStart);
                final ArrayList<CueStyle> parsedStyles = new ArrayList<CueStyle>();
                while (true) {
                    WebvttStyleParser.skipWhitespace(input);
                    String selector;
                    if (input.bytesLeft() >= 5 && "::cue".equals(input.readString(5, StandardCharsets.UTF_8))) {
                        final int selectorStart = input.position;
                        final String token = WebvttStyleParser.nextToken(input, builder);
                        if (token == null) {
                            selector = null;
                        }
                        else if ("{".equals(token)) {
                            input.setPosition(selectorStart);
                            selector = "";
                        }
                        else {
                            if ("(".equals(token)) {
                                // For "::cue(...)", the scan stops just past the first ')' byte,
                                // and readString takes everything before that ')' and trims it.
                                // For example "::cue( #id.big )" yields "#id.big". The ')' is left
                                // in place for the token check below, and if no ')' is found the
                                // selector becomes null.
                                int position = input.position;
                                final int limit = input.limit;
                                boolean closed = false;
                                while (position < limit && !closed) {
                                    final byte[] data = input.data;
                                    final int next = position + 1;
                                    closed = ((char)data[position] == ')');
                                    position = next;
                                }
                                selector = input.readString(position - 1 - input.position, StandardCharsets.UTF_8).trim();
                            }
                            else {
                                selector = null;
                            }
                            if (!")".equals(WebvttStyleParser.nextToken(input, builder))) {
                                selector = null;
                            }
                        }
                    }
                    else {
                        selector = null;
                    }
                    // A null selector or a missing "{" ends style parsing for the whole block, not
                    // just this rule.
                    if (selector == null || !"{".equals(WebvttStyleParser.nextToken(input, builder))) {
                        break;
                    }
                    // The fields are reset explicitly. The -1 values mean not specified, and the
                    // property handlers below only ever set them to 1, or to 1 and 2 for ruby
                    // position.
                    final CueStyle webvttStyle = new CueStyle();
                    webvttStyle.targetId = "";
                    webvttStyle.targetTag = "";
                    webvttStyle.targetClasses = Collections.emptySet();
                    webvttStyle.targetVoice = "";
                    webvttStyle.fontFamily = null;
                    webvttStyle.hasFontColor = false;
                    webvttStyle.hasBackgroundColor = false;
                    webvttStyle.lineThrough = -1;
                    webvttStyle.underline = -1;
                    webvttStyle.bold = -1;
                    webvttStyle.italic = -1;
                    webvttStyle.fontSizeUnit = -1;
                    webvttStyle.rubyPosition = -1;
                    webvttStyle.combineUpright = false;
                    // The selector is split from the end: first any '[' (char 91) voice part, then
                    // '.'-separated classes, then a '#' (char 35) between tag and id. For example
                    // "span#intro.a.b" yields tag "span", id "intro" and classes {a, b}. A voice
                    // part that does not match VOICE_PATTERN is still cut off but sets no voice.
                    if (!"".equals(selector)) {
                        final int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            final Matcher matcher = WebvttStyleParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                final String group = matcher.group(1);
                                group.getClass();
                                webvttStyle.targetVoice = group;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        // The limit of -1 keeps empty pieces, so "c." yields the classes {""}.
                        // Only pieces after the first become classes.
                        final String[] split = selector.split("\\.", -1);
                        final String tagAndId = split[0];
                        final int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            webvttStyle.targetTag = tagAndId.substring(0, idStart);
                            webvttStyle.targetId = tagAndId.substring(idStart + 1);
                        }
                        else {
                            webvttStyle.targetTag = tagAndId;
                        }
                        if (split.length > 1) {
                            final int classCount = split.length;
                            Preconditions2.checkArgument(classCount <= split.length);
                            webvttStyle.targetClasses = new HashSet(Arrays.asList(Arrays.copyOfRange(split, 1, classCount)));
                        }
                    }
                    String token = null;
                    boolean blockEnded = false;
                    // Each iteration remembers where the property starts, peeks one token, and
                    // stops at "}" or end of data. Otherwise it rewinds and parses "name:". A
                    // property without a colon is skipped by simply looping again from the current
                    // position.
                    while (!blockEnded) {
                        final int propertyStart = input.position;
                        token = WebvttStyleParser.nextToken(input, builder);
                        blockEnded = token == null || "}".equals(token);
                        if (blockEnded) {
                            continue;
                        }
                        input.setPosition(propertyStart);
                        WebvttStyleParser.skipWhitespace(input);
                        final String property = WebvttStyleParser.parseIdentifier(input, builder);
                        if ("".equals(property) || !":".equals(WebvttStyleParser.nextToken(input, builder))) {
                            continue;
                        }
                        WebvttStyleParser.skipWhitespace(input);
                        final StringBuilder valueBuilder = new StringBuilder();
                        boolean valueEnded = false;
                        while (true) {
                            String value;
                            if (!valueEnded) {
                                final int position = input.position;
                                final String part = WebvttStyleParser.nextToken(input, builder);
                                if (part == null) {
                                    value = null;
                                }
                                else {
                                    if ("}".equals(part) || ";".equals(part)) {
                                        input.setPosition(position);
                                        valueEnded = true;
                                        continue;
                                    }
                                    valueBuilder.append(part);
                                    continue;
                                }
                            }
                            else {
                                value = valueBuilder.toString();
                            }
                            if (value == null || "".equals(value)) {
                                break;
                            }
                            final int endPosition = input.position;
                            final String end = WebvttStyleParser.nextToken(input, builder);
                            // The value must be followed by ";" or "}". A closing "}" is pushed
                            // back so the outer loop sees it and finishes the rule.
                            if (!";".equals(end) && !"}".equals(end)) {
                                break;
                            }
                            if ("}".equals(end)) {
                                input.setPosition(endPosition);
                            }
                            if ("color".equals(property)) {
                                webvttStyle.fontColor = androidx.media3.common.util.ColorParser.parseCssColor(value);
                                webvttStyle.hasFontColor = true;
                                break;
                            }
                            if ("background-color".equals(property)) {
                                webvttStyle.backgroundColor = androidx.media3.common.util.ColorParser.parseCssColor(value);
                                webvttStyle.hasBackgroundColor = true;
                                break;
                            }
                            if ("ruby-position".equals(property)) {
                                // "over" maps to 1 and "under" to 2; any other value leaves the -1
                                // default.
                                if ("over".equals(value)) {
                                    webvttStyle.rubyPosition = 1;
                                }
                                else {
                                    if ("under".equals(value)) {
                                        webvttStyle.rubyPosition = 2;
                                    }
                                    break;
                                }
                                break;
                            }
                            else if ("text-combine-upright".equals(property)) {
                                // The value "all", or any value starting with "digits", enables
                                // upright combining; any other value explicitly disables it.
                                webvttStyle.combineUpright = ("all".equals(value) || value.startsWith("digits"));
                                break;
                            }
                            else if ("text-decoration".equals(property)) {
                                // Only the exact values "underline", "bold" and "italic" switch
                                // their flags on; other values leave the -1 default rather than
                                // writing 0.
                                if ("underline".equals(value)) {
                                    webvttStyle.underline = 1;
                                }
                                break;
                            }
                            else if ("font-family".equals(property)) {
                                webvttStyle.fontFamily = com.google.common.base.Ascii.toLowerCase(value);
                                break;
                            }
                            else if ("font-weight".equals(property)) {
                                if ("bold".equals(value)) {
                                    webvttStyle.bold = 1;
                                }
                                break;
                            }
                            else if ("font-style".equals(property)) {
                                if ("italic".equals(value)) {
                                    webvttStyle.italic = 1;
                                }
                                break;
                            }
                            else {
                                if (!"font-size".equals(property)) {
                                    break;
                                }
                                // The value is lower-cased and must match FONT_SIZE_PATTERN,
                                // otherwise a warning is logged and the property ignored. Group 2
                                // selects the unit (px gives 1, em gives 2, % gives 3) and group 1
                                // is parsed as the float size.
                                final Matcher matcher2 = WebvttStyleParser.FONT_SIZE_PATTERN.matcher(com.google.common.base.Ascii.toLowerCase(value));
                                if (!matcher2.matches()) {
                                    androidx.media3.common.util.Log.w("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                    break;
                                }
                                final String group2 = matcher2.group(2);
                                group2.getClass();
                                switch (group2) {
                                    case "%": {
                                        webvttStyle.fontSizeUnit = 3;
                                        break;
                                    }
                                    case "em": {
                                        webvttStyle.fontSizeUnit = 2;
                                        break;
                                    }
                                    case "px": {
                                        webvttStyle.fontSizeUnit = 1;
                                        break;
                                    }
                                    default: {
                                        CoroutineErrors.unreachable();
                                        return;
                                    }
                                }
                                final String group3 = matcher2.group(1);
                                group3.getClass();
                                webvttStyle.fontSize = Float.parseFloat(group3);
                                break;
                            }
                        }
                    }
                    // A rule is kept only if its body was closed by "}". A rule cut off by the end
                    // of the block has token null and is discarded.
                    if ("}".equals(token)) {
                        parsedStyles.add(webvttStyle);
                    }
                }
                // Styles are added to the list passed to cue parsing, so every cue parsed later in
                // this call can be matched against them.
                styles.addAll(parsedStyles);
                continue;
            }
            if (blockType == 3) {
                final Charset utf_8 = StandardCharsets.UTF_8;
                // A cue is either a timing line or an identifier line followed by a timing line.
                // If the first line is not a timing line it is trimmed and used as the id for a
                // match on the second line. If neither matches nothing is added, and the loop
                // carries on from the line after those already read.
                final String line2 = byteReader2.readLine(utf_8);
                WebvttCue webvttCue;
                if (line2 == null) {
                    webvttCue = null;
                }
                else {
                    final Pattern pattern = WebvttCueParser.CUE_HEADER;
                    final Matcher matcher3 = pattern.matcher(line2);
                    if (matcher3.matches()) {
                        webvttCue = WebvttCueParser.parseCue(null, matcher3, byteReader2, styles);
                    }
                    else {
                        webvttCue = null;
                        final String line3 = byteReader2.readLine(utf_8);
                        if (line3 != null) {
                            final Matcher matcher4 = pattern.matcher(line3);
                            if (matcher4.matches()) {
                                webvttCue = WebvttCueParser.parseCue(line2.trim(), matcher4, byteReader2, styles);
                            }
                        }
                    }
                }
                if (webvttCue != null) {
                    cueInfos.add(webvttCue);
                }
            }
        }
    }
    
    @Override
    public final void flush() {
        ((MediaCodec) this.primary).flush();
    }
    
    /**
     * Default kinds keep a sorted long[] of start times in secondary and a parallel Cue[] in
     * primary. The cue shown at time n is the one at the last start time at or before n; for times
     * [0, 1000, 2000] and n = 1500 that is index 1. A time before the first entry, or the
     * Cue.EMPTY marker, gives an empty list.
     */
    @Override
    public final List getCues(final long n) {
        switch (this.kind) {
            default: {
                final long[] array = (long[])this.secondary;
                final int index = androidx.media3.common.util.Util.binarySearchFloor(array, n, true, false);
                if (index != -1) {
                    final androidx.media3.common.text.Cue cue = ((androidx.media3.common.text.Cue[])this.primary)[index];
                    if (cue != androidx.media3.common.text.Cue.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.emptyList();
            }
            case 2: {
                // Kind 2 keeps the times as a list of Long with a parallel list of cue lists, and
                // returns the stored list itself rather than a copy.
                final int index = androidx.media3.common.util.Util.binarySearchFloor((ArrayList)this.secondary, Long.valueOf(n), true, false);
                if (index == -1) {
                    return Collections.emptyList();
                }
                return (List) ((ArrayList)this.primary).get(index);
            }
        }
    }
    
    @Override
    public final DataRestrictions getDataRestrictions() {
        return (DataRestrictionsImpl)this.secondary;
    }
    
    @Override
    public final long getEventTime(final int n) {
        // Index n must lie in 0 to count-1, and both bounds are handed to requireTrue before the
        // read. The ternary is just n < length.
        final int kind = this.kind;
        final boolean b = true;
        switch (kind) {
            default: {
                final long[] array = (long[])this.secondary;
                AppUtils3.requireTrue(n >= 0);
                AppUtils3.requireTrue(n >= array.length ? false : b);
                return array[n];
            }
            case 2: {
                final ArrayList list = (ArrayList)this.secondary;
                AppUtils3.requireTrue(n >= 0);
                AppUtils3.requireTrue(n >= list.size() ? false : b);
                return (Long)list.get(n);
            }
        }
    }
    
    @Override
    public final int getEventTimeCount() {
        // The count is the length of the times in secondary: the array for default kinds and the
        // list size for kind 2.
        switch (this.kind) {
            default: {
                return ((long[])this.secondary).length;
            }
            case 2: {
                return ((ArrayList)this.secondary).size();
            }
        }
    }
    
    @Override
    public final int getNextEventTimeIndex(final long n) {
        // Returns the index of the first event time strictly after n, or -1 when none is later.
        // For times [0, 1000, 2000], n = 1000 gives 2, and n = 2000 runs past the end, giving -1.
        final int kind = this.kind;
        final int n2 = -1;
        switch (kind) {
            default: {
                final long[] array = (long[])this.secondary;
                final int index = androidx.media3.common.util.Util.binarySearchCeil(array, n, false, false);
                if (index < array.length) {
                    return index;
                }
                return -1;
            }
            case 2: {
                final ArrayList list = (ArrayList)this.secondary;
                final Long key = n;
                // On a miss, n3 ^= -1 turns binarySearch's -(insertion point) - 1 back into the
                // insertion point, so key 1500 in [0, 1000, 1000, 2000] gives 3. On a hit the loop
                // steps past every equal entry, because the search may land on any duplicate; key
                // 1000 then also gives 3.
                int n3 = Collections.binarySearch(list, key);
                if (n3 < 0) {
                    n3 ^= -1;
                }
                else {
                    final int size = list.size();
                    while (++n3 < size && ((Comparable) list.get(n3)).compareTo(key) == 0) {}
                }
                int n5 = n2;
                if (n3 < list.size()) {
                    n5 = n3;
                }
                return n5;
            }
        }
    }
    
    @Override
    public final String getValueString() {
        return (String) this.primary;
    }
    
    @Override
    public final void handleError(final ParsableByteArray byteReader2) {
        // Kind 10. The section is parsed only when its first byte is 0 and the top bit of its
        // second byte is set; otherwise nothing changes.
        final TsExtractor tsExtractor = (TsExtractor) this.secondary;
        final SparseArray payloadReaders = tsExtractor.payloadReaders;
        final BitReader bitReader = (BitReader) this.primary;
        if (byteReader2.readUnsignedByte() == 0 && (byteReader2.readUnsignedByte() & 0x80) != 0x0) {
            // After six more header bytes, the rest is read as 4-byte entries, and trailing bytes
            // that do not fill an entry are ignored; 14 bytes left gives 3 entries. Each entry
            // holds a 16-bit number, 3 skipped bits and a 13-bit id.
            byteReader2.skipBytes(6);
            for (int bytesLeft = byteReader2.bytesLeft(), n = bytesLeft / 4, i = 0; i < n; ++i) {
                byteReader2.readBytes(bitReader.data, 0, 4);
                bitReader.seekToBit(0);
                final int bits = bitReader.readBits(16);
                bitReader.skipBits(3);
                // Entries with number 0 are skipped. Every other id gets a section reader only if
                // none is registered under it yet, so repeated sections neither replace readers
                // nor raise the pending count twice.
                if (bits == 0) {
                    bitReader.skipBits(13);
                }
                else {
                    final int bits2 = bitReader.readBits(13);
                    if (payloadReaders.get(bits2) == null) {
                        payloadReaders.put(bits2, new SectionReaderHolder(new PmtReader(tsExtractor, bits2)));
                        ++tsExtractor.pendingCount;
                    }
                }
            }
            // The reader registered under key 0 is dropped afterwards unless the extractor's mode
            // is 2, in which case it stays for later sections.
            if (tsExtractor.mode != 2) {
                payloadReaders.remove(0);
            }
        }
    }
    
    /**
     * Deliberately empty: this wrapper sets up no tracks for this callback, and all three
     * arguments are ignored.
     */
    @Override
    public final void handleEvent(final androidx.media3.common.util.TimestampAdjuster timestampAdjuster, final androidx.media3.extractor.ExtractorOutput extractorOutput, final androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator formatDraft) {
    }
    
    /**
     * The buffer accessors below pass the index straight to the kind-7 codec. Indices must come
     * from the dequeue methods above and must not have been released yet.
     */
    @Override
    public final MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }
    
    @Override
    public final ByteBuffer getInputBuffer(final int n) {
        return ((MediaCodec) this.primary).getInputBuffer(n);
    }
    
    @Override
    public final ByteBuffer getOutputBuffer(final int n) {
        return ((MediaCodec) this.primary).getOutputBuffer(n);
    }
    
    /**
     * Returns the single instance built in the kind-24 constructor, not a fresh one per call.
     */
    @Override
    public final TargetingInfo getTargetingInfo() {
        return (TargetingInfoImpl)this.primary;
    }
    
    @Override
    public final boolean isTestMode() {
        return io.bidmachine.o.c().w;
    }
    
    @Override
    public final void notifyEvent(final androidx.sqlite.db.SupportSQLiteProgram itemValidator) {
        // Binds the kind-1 argument array onto the program; SimpleSQLiteQuery.bind puts element i
        // at parameter i + 1 according to its type.
        androidx.sqlite.db.SimpleSQLiteQuery.bind(itemValidator, (Object[])this.secondary);
    }
    
    /**
     * Mirror of dispatchPlayStarted that targets Releasable implementers, with codes 5 to 8 for
     * the listeners, pending listeners, trackers and current state.
     */
    public final void notifyStopListeners(final EventInfo eventInfo, final int n) {
        this.logEvent(eventInfo, n, null);
        final AdPhaseController adPhaseController = (AdPhaseController)((TaggedWrapper) this.primary).secondary;
        final Iterator iterator = adPhaseController.listeners.iterator();
        while (iterator.hasNext()) {
            final Class<Releasable> clazz = Releasable.class;
            final PhaseListener next = (PhaseListener) iterator.next();
            if (!clazz.isInstance(next)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next, 5));
        }
        final Iterator iterator2 = adPhaseController.pendingListeners.iterator();
        while (iterator2.hasNext()) {
            final Class<Releasable> clazz2 = Releasable.class;
            final PhaseListener next2 = (PhaseListener) iterator2.next();
            if (!clazz2.isInstance(next2)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next2, 6));
        }
        final Iterator iterator3 = adPhaseController.trackers.iterator();
        while (iterator3.hasNext()) {
            final Class<Releasable> clazz3 = Releasable.class;
            final PhaseTracker next3 = (PhaseTracker) iterator3.next();
            if (!clazz3.isInstance(next3)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next3, 7));
        }
        final Class<Releasable> clazz4 = Releasable.class;
        final PhaseState state = adPhaseController.getState();
        if (!clazz4.isInstance(state)) {
            return;
        }
        ListenerRegistry.dispatch(new EventRunnable(state, 8));
    }
    
    @Override
    public final ChangeResult onApplyWindowInsets(final View view, final ChangeResult changeResult) {
        switch (this.kind) {
            case 14: {
                final ViewGroup viewGroup = (ViewGroup) this.secondary;
                // Kind 14: the view first applies the insets itself. If they are not fully
                // consumed, the Rect starts at the full insets and is lowered per side to the
                // smallest amount any child leaves after handling the same insets. For a top inset
                // of 100, children leaving 100 and 40 give rect.top = 40, and those minimums are
                // then passed to inset.
                ChangeResult applied = ViewInsets.onApplyWindowInsets(view, changeResult);
                if (!applied.impl.isConsumed()) {
                    final Rect rect = (Rect) this.primary;
                    rect.left = applied.getLeft();
                    rect.top = applied.getTop();
                    rect.right = applied.getRight();
                    rect.bottom = applied.getBottom();
                    final int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; ++i) {
                        final ChangeResult childInsets = ViewInsets.dispatchApplyWindowInsets(viewGroup.getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    applied = applied.inset(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
            }
            default: {
                final InsetsListener insetsApplier = (InsetsListener) this.primary;
                final RelativePadding padding = (RelativePadding) this.secondary;
                // Other kinds pass the listener a fresh copy of the stored padding, so changes it
                // makes never alter the original kept in secondary.
                final RelativePadding copy = new RelativePadding();
                copy.start = padding.start;
                copy.top = padding.top;
                copy.end = padding.end;
                copy.bottom = padding.bottom;
                return insetsApplier.onApplyInsets(view, changeResult, copy);
            }
        }
    }
    
    public final void onCea608Data(final long n, final androidx.media3.common.util.ParsableByteArray parsableByteArray) {
        // At least 9 bytes are needed for the two ints and one byte of the header. With fewer, the
        // data is left unread; for example, 8 bytes returns at once.
        if (parsableByteArray.bytesLeft() < 9) {
            return;
        }
        final int g = parsableByteArray.readInt();
        final int g2 = parsableByteArray.readInt();
        final int unsignedByte = parsableByteArray.readUnsignedByte();
        // All three header values must equal the fixed constants, otherwise the payload is
        // ignored, although its first 9 bytes are already consumed. On a match the remaining data
        // goes to every caption output created earlier.
        if (g != 434) {
            return;
        }
        if (g2 != 1195456820) {
            return;
        }
        if (unsignedByte != 3) {
            return;
        }
        MediaUtilsExtra.consumeCcData(n, parsableByteArray, (androidx.media3.extractor.TrackOutput[])this.secondary);
    }
    
    public final void onCea708Data(final long n, final androidx.media3.common.util.ParsableByteArray byteReader2) {
        // Same header check as onCea608Data, and it feeds the same output array.
        if (byteReader2.bytesLeft() < 9) {
            return;
        }
        final int g = byteReader2.readInt();
        final int g2 = byteReader2.readInt();
        final int unsignedByte = byteReader2.readUnsignedByte();
        if (g != 434) {
            return;
        }
        if (g2 != 1195456820) {
            return;
        }
        if (unsignedByte != 3) {
            return;
        }
        MediaUtilsExtra.consumeCcData(n, byteReader2, (androidx.media3.extractor.TrackOutput[])this.secondary);
    }
    
    @Override
    public final void onComplete(final Object o) {
        final TrackingError error = (TrackingError) o;
        // A null error is replaced with a new TrackingError, so the call below always receives
        // one, together with the error event's action value.
        final TrackingError reported = error == null ? TrackingError.create("Failed to track URL") : error;
        io.bidmachine.n.e((List) this.primary, (TrackingTarget) this.secondary, TrackEventType.Error.getActionValue(), reported);
    }
    
    @Override
    public final void onEvent(final ParsableByteArray parsableByteArray) {
        final PmtSectionHolder pmtSectionHolder = (PmtSectionHolder) this.secondary;
        final SparseArray payloadReaders = pmtSectionHolder.payloadReaders;
        final BitReader bitReader = (BitReader) this.primary;
        // Kind 9 counterpart of handleError with the same first-byte and top-bit check, 6-byte
        // skip and 4-byte entry layout. The reader wrapper type differs, the holder's
        // remainingPmts is incremented for each new id, and key 0 is always removed at the end.
        if (parsableByteArray.readUnsignedByte() != 0 || (parsableByteArray.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        parsableByteArray.skipBytes(6);
        for (int bytesLeft = parsableByteArray.bytesLeft(), n = bytesLeft / 4, i = 0; i < n; ++i) {
            parsableByteArray.readBytes(bitReader.data, 0, 4);
            bitReader.seekToBit(0);
            final int bits = bitReader.readBits(16);
            bitReader.skipBits(3);
            if (bits == 0) {
                bitReader.skipBits(13);
            }
            else {
                final int bits2 = bitReader.readBits(13);
                if (payloadReaders.get(bits2) == null) {
                    payloadReaders.put(bits2, new SectionReaderHolderCompat(new PmtReader(pmtSectionHolder, bits2)));
                    ++pmtSectionHolder.remainingPmts;
                }
            }
        }
        payloadReaders.remove(0);
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        final zziz service = (zziz) this.secondary;
        service.Q();
        service.k = false;
        final zzhj scion = service.c;
        // If the check on the flag object returns false, the failure is only logged and no retry
        // is set up. Otherwise the trigger in primary is added back to the list from l0 before a
        // retry is scheduled.
        if (!scion.h.b0(null, zzbh.F0)) {
            service.q0();
            service.zzj().h.c("registerTriggerAsync failed with throwable", t);
            return;
        }
        service.l0().add((zzmu) this.primary);
        // The int field l is doubled after each retried failure and reset to 1 once it exceeds 64.
        // Starting from 1, failures schedule with 1000, 2000, 4000 and so on up to 64000, and the
        // next failure (l = 128) resets it without scheduling. The RetryTask is created once and
        // then reused.
        if (service.l > 64) {
            service.l = 1;
            service.zzj().k.a(zzfw.W(scion.j().X()), zzfw.W(t.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        service.zzj().k.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", zzfw.W(scion.j().X()), zzfw.W(String.valueOf(service.l)), zzfw.W(t.toString()));
        final int l = service.l;
        if (service.m == null) {
            service.m = new RetryTask(service, scion, 0);
        }
        service.m.schedule(l * 1000);
        service.l <<= 1;
    }
    
    @Override
    public final void onHide() {
        // Refreshes the activity's widget with both flags set to true when the view hides.
        final WidgetXLargeActivity activity = ((WidgetXLargeActivity) this.primary);
        activity.updateWidget(true, true);
    }
    
    @Override
    public final void onRequest(final androidx.media3.common.util.TimestampAdjuster timestampAdjuster, final androidx.media3.extractor.ExtractorOutput trackOutputHost, final androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator formatDraft) {
    }
    
    @Override
    public final void onShow() {
        // Launches the stored widget entity from the activity held in primary, passing true.
        WidgetXLargeActivity.launchEntity((WidgetXLargeActivity) this.primary, (MyWidgetEntity) this.secondary, true);
    }
    
    @Override
    public final void onSuccess(final Object o) {
        // The default branch serves kind 25. When the flag check passes, the sparse array from
        // O().a0() gets trigger.c stored under key trigger.d and is written back through U. l is
        // also reset to 1, so the doubling in onFailure starts over after any success.
        switch (this.kind) {
            default: {
                final String s = "Successfully registered trigger URI";
                final zzmu trigger = (zzmu) this.primary;
                final String uri = trigger.b;
                final zziz service = (zziz) this.secondary;
                service.Q();
                if (service.c.h.b0(null, zzbh.F0)) {
                    final SparseArray array = service.O().a0();
                    array.put(trigger.d, trigger.c);
                    service.O().U(array);
                    service.k = false;
                    service.l = 1;
                    service.zzj().o.c(s, uri);
                    service.q0();
                    return;
                }
                service.k = false;
                service.q0();
                service.zzj().o.c("registerTriggerAsync ran. uri", uri);
                return;
            }
            case 23: {
                // Kind 23 accepts the result and ignores it.
                final String value = (String) o;
                return;
            }
        }
    }
    
    /**
     * The offset is always 0, so data must start at the beginning of the buffer. n2 is the byte
     * count, n3 the presentation time and n4 the flags, passed as they are.
     */
    @Override
    public final void queueInputBuffer(final int n, final int n2, final long n3, final int n4) {
        ((MediaCodec) this.primary).queueInputBuffer(n, 0, n2, n3, n4);
    }
    
    /**
     * Offset and flags are both fixed at 0, and the crypto details come from the holder's
     * CryptoInfo.
     */
    @Override
    public final void queueSecureInputBuffer(final int n, final CryptoInfoHolder cryptoInfoHolder, final long n2) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(n, 0, cryptoInfoHolder.cryptoInfo, n2, 0);
    }
    
    @Override
    public final void release() {
        // On API 30 to 32 the codec is stopped before release. If stop throws, the catch still
        // unregisters the codec (API 35 and later, with a holder) and releases it before
        // rethrowing, so release runs on both paths. The unregister condition matches the
        // constructor's registration condition.
        final MultiTypeHolder3 obj = (MultiTypeHolder3) this.secondary;
        final MediaCodec mediaCodec = (MediaCodec) this.primary;
        int sdkInt;
        try {
            sdkInt = androidx.media3.common.util.Util.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        }
        catch (final Throwable e) {
            if (androidx.media3.common.util.Util.SDK_INT >= 35 && obj != null) {
                obj.unregisterCodec(mediaCodec);
            }
            mediaCodec.release();
            throw e;
        }
        if (sdkInt >= 35 && obj != null) {
            obj.unregisterCodec(mediaCodec);
        }
        mediaCodec.release();
    }
    
    /**
     * This overload takes a timestamp, while the one below takes a render flag; each passes its
     * value to MediaCodec.releaseOutputBuffer unchanged.
     */
    @Override
    public final void releaseOutputBufferAt(final int n, final long n2) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, n2);
    }
    
    @Override
    public final void releaseOutputBufferWithRender(final int n, final boolean render) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, render);
    }
    
    @Override
    public final int remaining() {
        // Returns the constant 1 regardless of state.
        return 1;
    }
    
    public final void scheduleAt(final EventInfo eventInfo, final int n, final String s, final Object o) {
        // A missing or unparseable time becomes Long.MIN_VALUE and is rejected by the negative
        // check as invalid, while 0 is accepted. For example, "250" schedules at 250 and "-5" is
        // logged as invalid. The launch runs on the controller's main context.
        Long longOrNull = null;
        if (o != null) {
            longOrNull = ValueParsing.toLongOrNull(o);
        }
        long longValue;
        if (longOrNull != null) {
            longValue = longOrNull;
        }
        else {
            longValue = Long.MIN_VALUE;
        }
        if (longValue < 0L) {
            logInvalidParams(eventInfo, n, "schedule time");
            return;
        }
        this.logEvent(eventInfo, n, "target - %s, timeMs - %s", s, longValue);
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null,
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.a(adPhaseController, s, null, longValue), 2);
    }
    
    public final void sendTrackUrl(final EventInfo eventInfo, final int n, final Object o) {
        String string;
        // A null, empty or whitespace-only value is reported as an invalid "track url". Otherwise
        // the string is logged and sent as a request, with a User-Agent header only when one can
        // be obtained.
        if (o != null) {
            string = o.toString();
        }
        else {
            string = null;
        }
        if (string != null && !StringUtils.isBlank(string)) {
            this.logEvent(eventInfo, n, "%s", string);
            ((TaggedWrapper) this.primary).getClass();
            final TrackingRequest request = new TrackingRequest(string);
            final DeepLinkServiceProvider provider = (DeepLinkServiceProvider) AppContextHolder.provider;
            String userAgent = null;
            if (provider != null) {
                userAgent = UserAgentManager.getUserAgent(provider.appContext);
            }
            if (!TextUtils.isEmpty(userAgent)) {
                request.headers.put("User-Agent", userAgent);
            }
            request.send();
            return;
        }
        logInvalidParams(eventInfo, n, "track url");
    }
    
    public final void setContent(final EventInfo eventInfo, final int n, final String s, final Object o) {
        // No validation is done here: a null argument reaches the ContentSpec as a null string,
        // and only the target is logged.
        String string;
        if (o != null) {
            string = o.toString();
        }
        else {
            string = null;
        }
        this.logEvent(eventInfo, n, "target - %s", s);
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        final ContentSpec contentSpec = new ContentSpec(string, null, null, 2);
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new ContentUpdateTask(adPhaseController, s, null, contentSpec, 0), 2);
    }
    
    public final void setCount(final EventInfo eventInfo, final int n, final String s, final Object... array) {
        this.logEvent(eventInfo, n, "target - %s", s);
        // The first extra argument is parsed as an Integer. If it is absent or unparseable, null
        // is passed on rather than reported as invalid. The final code 1 passed to ValueUpdateTask
        // is all that separates this from setLongValue, which passes 0.
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        final Object o = kotlin.collections.ArraysKt.firstOrNull(array);
        Integer intOrNull = null;
        if (o != null) {
            intOrNull = ValueParsing.toIntOrNull(o);
        }
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new ValueUpdateTask(adPhaseController, s, null, intOrNull, 1), 2);
    }
    
    @Override
    public final void setOnFrameRenderedListener(final VideoSink videoSink, final Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedCallback(this, videoSink, 1), handler);
    }
    
    public final void setIntValue(final EventInfo eventInfo, final int n, final String s, final Object... array) {
        this.logEvent(eventInfo, n, "target - %s", s);
        // Same parsing as setCount. The update goes to an IndexedUpdateTask with code 0, and
        // setPosition uses code 1.
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        final Object o = kotlin.collections.ArraysKt.firstOrNull(array);
        Integer intOrNull = null;
        if (o != null) {
            intOrNull = ValueParsing.toIntOrNull(o);
        }
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new IndexedUpdateTask(adPhaseController, s, null, adPhaseController, intOrNull, 0), 2);
    }
    
    public final void setLongValue(final EventInfo eventInfo, final int n, final String s, final Object... array) {
        this.logEvent(eventInfo, n, "target - %s", s);
        // Like setCount, this parses the first extra argument as an Integer, not a Long, and
        // passes null when it is missing. ValueUpdateTask gets code 0 here.
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        final Object o = kotlin.collections.ArraysKt.firstOrNull(array);
        Integer intOrNull = null;
        if (o != null) {
            intOrNull = ValueParsing.toIntOrNull(o);
        }
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new ValueUpdateTask(adPhaseController, s, null, intOrNull, 0), 2);
    }
    
    @Override
    public final void setOutputSurface(final Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }
    
    @Override
    public final void setParameters(final Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }
    
    public final void setPosition(final EventInfo eventInfo, final int n, final String s, final Object... array) {
        this.logEvent(eventInfo, n, "target - %s", s);
        // Identical to setIntValue apart from the final code 1 passed to IndexedUpdateTask.
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        final Object o = kotlin.collections.ArraysKt.firstOrNull(array);
        Integer intOrNull = null;
        if (o != null) {
            intOrNull = ValueParsing.toIntOrNull(o);
        }
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new IndexedUpdateTask(adPhaseController, s, null, adPhaseController, intOrNull, 1), 2);
    }
    
    public final void setProgress(final EventInfo eventInfo, final int n, final String s, final Object... array) {
        // Two values are required: the maximum first, then the current position. Unparseable
        // values become Long.MIN_VALUE, so the range check rejects them.
        if (array.length < 2) {
            logInvalidParams(eventInfo, n, "progress parameters");
            return;
        }
        final Long longOrNull = ValueParsing.toLongOrNull(array[0]);
        long longValue;
        if (longOrNull != null) {
            longValue = longOrNull;
        }
        else {
            longValue = Long.MIN_VALUE;
        }
        final Long longOrNull2 = ValueParsing.toLongOrNull(array[1]);
        long longValue2;
        if (longOrNull2 != null) {
            longValue2 = longOrNull2;
        }
        else {
            longValue2 = Long.MIN_VALUE;
        }
        // The maximum must be at least 1, which also keeps the division below from dividing by
        // zero, and the current value must be non-negative. The percentage is current * 100 / max
        // in float, for example 7500 of 30000 gives 25.0. A current value above the maximum is not
        // clamped here.
        if (longValue >= 1L && longValue2 >= 0L) {
            final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
            taggedWrapper.getClass();
            final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
            final LazyNamedHolder c = adPhaseController.environment;
            CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new ProgressUpdateTask(adPhaseController, s, null, longValue, longValue2, longValue2 * 100.0f / longValue), 2);
            return;
        }
        logInvalidParams(eventInfo, n, "maxProgressMs, currentProgressMs");
    }
    
    public final void setStateGroups(final EventInfo eventInfo, final int n, final Object o) {
        String string;
        if (o != null) {
            string = o.toString();
        }
        else {
            string = null;
        }
        // A null or blank value is reported as invalid. Otherwise the string is logged and applied
        // under the groups set's own lock, so concurrent updates to the set are serialized.
        if (string != null && !StringUtils.isBlank(string)) {
            this.logEvent(eventInfo, n, "%s", string);
            final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
            taggedWrapper.getClass();
            final StateGroups stateHolder = (StateGroups)((AdPhaseController) taggedWrapper.secondary).stateHolder.getValue();
            stateHolder.getClass();
            synchronized (stateHolder.groups) {
                // Splits on spaces, trims each piece and drops empty ones. "&name" adds name and
                // "!name" removes it, except that "!default" is ignored; tokens with neither
                // prefix do nothing. For example "&a !b c !default" adds a, removes b and leaves c
                // and default untouched.
                final Iterable split = StringUtils.split(string, new String[] { " " }, 0, 6);
                final ArrayList<String> list = new ArrayList<String>(CollectionUtil.mapIterable(split, 10));
                final Iterator iterator = split.iterator();
                while (iterator.hasNext()) {
                    list.add(StringUtils.trim((String)iterator.next()).toString());
                }
                final ArrayList<String> list2 = new ArrayList<String>();
                for (final String s : list) {
                    if (!StringUtils.isBlank(s)) {
                        list2.add(s);
                    }
                }
                for (final String s2 : list2) {
                    final HashSet groups = stateHolder.groups;
                    if (StringComparisons.startsWith(s2, "&", false)) {
                        final String substring = s2.substring(1);
                        if (groups.contains(substring)) {
                            continue;
                        }
                        groups.add(substring);
                    }
                    else {
                        if (!StringComparisons.startsWith(s2, "!", false)) {
                            continue;
                        }
                        final String substring2 = s2.substring(1);
                        if (substring2.equals("default")) {
                            continue;
                        }
                        groups.remove(substring2);
                    }
                }
            }
            return;
        }
        logInvalidParams(eventInfo, n, "state groups value");
    }
    
    @Override
    public final void setVideoScalingMode(final int n) {
        ((MediaCodec) this.primary).setVideoScalingMode(n);
    }
    
    public final void setVisibility(final EventInfo eventInfo, final int n, final String s, Object o, final Object... array) {
        // The visibility flag is taken from o, and only if that yields nothing from the first
        // extra argument. Booleans are used as they are, and Strings go through
        // Boolean.parseBoolean, which gives true only for "true" in any case. Other types give
        // null, so o = 5 falls back to the array.
        Boolean b = null;
        if (o != null) {
            Boolean b2;
            if (o instanceof Boolean) {
                b2 = (Boolean)o;
            }
            else if (o instanceof String) {
                b2 = Boolean.parseBoolean((String)o);
            }
            else {
                b2 = null;
            }
            if (b2 == null) {
                b2 = null;
            }
            b = b2;
        }
        if (b == null && array.length != 0) {
            o = array[0];
            if (o != null) {
                if (o instanceof Boolean) {
                    b = (Boolean)o;
                }
                else {
                    if (o instanceof String) {
                        b = Boolean.parseBoolean((String)o);
                    }
                    else {
                        b = null;
                    }
                    if (b == null) {
                        b = null;
                    }
                }
            }
            else {
                b = null;
            }
        }
        // Only a value found in neither place is reported. A String never counts as missing,
        // because parseBoolean turns anything that is not "true" into false.
        if (b == null) {
            logInvalidParams(eventInfo, n, "visibility value");
            return;
        }
        this.logEvent(eventInfo, n, "target - %s, lockVisibility - %s", s, b);
        final TaggedWrapper taggedWrapper = (TaggedWrapper) this.primary;
        final boolean booleanValue = b;
        taggedWrapper.getClass();
        final AdPhaseController adPhaseController = (AdPhaseController) taggedWrapper.secondary;
        final LazyNamedHolder c = adPhaseController.environment;
        CoroutineUtils.launch(c.getScope(), c.descriptor.mainContext(), null, new LockVisibilityTask(adPhaseController, s, null, booleanValue), 2);
    }
    
    @Override
    public final String toString() {
        // Kind 8 returns the lazily built text, computed on the first call; every other kind uses
        // Object's default text.
        switch (this.kind) {
            case 8: {
                return (String) ((kotlin.Lazy) this.secondary).getValue();
            }
            default: {
                return super.toString();
            }
        }
    }
    
    public final ArrayList getWorkTags(final String s) {
        final RoomDatabase obj = (WorkDatabase_Impl) this.primary;
        // Returns the distinct tags stored for one work spec id. A null id is bound as SQL NULL,
        // and since "=" never matches NULL that gives an empty list.
        final RoomSQLiteQuery t = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (s == null) {
            t.bindNull(1);
        }
        else {
            t.bindString(1, s);
        }
        // Room's check runs before the query, which is made on the calling thread.
        obj.assertNotSuspendingTransaction();
        final Cursor query = obj.query(t, null);
        try {
            final ArrayList list = new ArrayList<String>(query.getCount());
            while (query.moveToNext()) {
                String string;
                // A NULL tag in a row is added as a null entry rather than skipped.
                if (query.isNull(0)) {
                    string = null;
                }
                else {
                    string = query.getString(0);
                }
                list.add(string);
            }
            return list;
        }
        finally {
            query.close();
            t.release();
        }
    }
}
