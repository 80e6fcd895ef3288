/*
 * A suspend block class with three fixed modes, picked by the constructor and kept in label. Mode
 * 0 rebuilds a SearchFragment's adapter from existing and refreshed results and then selects an
 * item. Mode 1 launches two coroutines in the given scope and keeps the first job in
 * VastActivity.k. Mode 2 walks one XML element with an XmlPullParser, filling three ValueHolders
 * with an event constant, an offset and trimmed text. invoke builds a fresh copy through create
 * and runs its invokeSuspend at once.
 */
package unnamed;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VastTrackingLambda extends SuspendLambda implements Function2 {
    /**
     * A fixed mode, not a resume point: 0, 1 or 2 as set by the constructor, and both create and
     * invokeSuspend branch on it.
     */
    public final int label;
    /**
     * The meaning of source, target, payload and extra depends on the mode: in mode 0 they are the
     * existing results, refreshed results, keyword and item to select; in mode 1 the request,
     * context, content string and r argument; in mode 2 the parser and the event, offset and text
     * holders.
     */
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Serializable payload;
    /**
     * Mode 0 keeps its SearchFragment here from the constructor; modes 1 and 2 get the
     * CoroutineScope here only through create.
     */
    public Object L$0;

    public VastTrackingLambda(SearchFragment $this, List $existingResults, String $keyword,
                              List $refreshedResults, ResultBase $selectedItem,
                              Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.L$0 = $this;
        this.source = $existingResults;
        this.payload = $keyword;
        this.target = $refreshedResults;
        this.extra = $selectedItem;
    }

    /**
     * Copies the captured values into a new instance of the same mode; modes 1 and 2 store o, the
     * scope, in the copy's L$0, while mode 0 ignores o and keeps its fragment.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        int label = this.label;
        Object extra = this.extra;
        Serializable payload = this.payload;
        Object target = this.target;
        Object source = this.source;
        switch (label) {
            case 0:
                return new VastTrackingLambda((SearchFragment) this.L$0, (List) source, (String) payload, (List) target,
                        (ResultBase) extra, continuation);
            case 1: {
                VastTrackingLambda vastTrackingLambda = new VastTrackingLambda((BaseRequest) source, (Context) target,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r) extra, (String) payload, continuation);
                vastTrackingLambda.L$0 = o;
                return vastTrackingLambda;
            }
            default: {
                VastTrackingLambda vastTrackingLambda = new VastTrackingLambda((XmlPullParser) source, continuation,
                        (ValueHolder) target, (ValueHolder) payload, (ValueHolder) extra);
                vastTrackingLambda.L$0 = o;
                return vastTrackingLambda;
            }
        }
    }

    /**
     * Expects o to be a CoroutineScope and o2 a Continuation. Modes 0 and 2 return Unit whatever
     * invokeSuspend gives back; mode 1 returns invokeSuspend's result, which is the result of the
     * second launch.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o2;
        switch (label) {
            case 0: {
                ((VastTrackingLambda) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((VastTrackingLambda) this.create(scope, continuation)).invokeSuspend(unit);
            }
            default: {
                ((VastTrackingLambda) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The catch passes any Throwable to rethrow$, which throws it unchanged, so a checked
        // XmlPullParserException or IOException from the parser escapes without wrapping.
        try {
            int label = this.label;
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Serializable payload = this.payload;
            Object target = this.target;
            Object source = this.source;
            switch (label) {
                case 0: {
                    Intrinsics.throwOnFailure(o);
                    SearchFragment fragment = (SearchFragment) this.L$0;
                    Map cache = fragment.linkedCache;
                    // With a non-empty linkedCache the keyword goes only into the seventh argument
                    // and the fourth is null; with a null or empty cache the keyword fills both.
                    if (cache != null && !cache.isEmpty()) {
                        ThemeListAdapter.rebuildItems(fragment.getAdapter(), fragment.linkedCache, (List) source, null,
                                null, null, (String) payload, (List) target, 144);
                    } else {
                        ThemeListAdapter adapter = fragment.getAdapter();
                        LinkedHashMap linkedCache = fragment.linkedCache;
                        List list = (List) source;
                        String keyword = (String) payload;
                        ThemeListAdapter.rebuildItems(adapter, linkedCache, list, keyword, null, null, keyword,
                                (List) target, 144);
                    }
                    SearchFragment.selectResult(fragment, (ResultBase) extra);
                    return unit;
                }
                case 1: {
                    Intrinsics.throwOnFailure(o);
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    VastCompanion companion = VastActivity.f;
                    // The first job, running SuspendTaskCoroutine with the request, is stored in
                    // the static VastActivity.k, replacing whatever was there; the second, built
                    // from context, r argument and content, goes back to the caller.
                    VastActivity.k = CoroutineUtils.launch(scope, null, null,
                            new SuspendTaskCoroutine((BaseRequest) source, null, 24), 3);
                    return CoroutineUtils.launch(scope, null, null,
                            new BackgroundTaskCoroutine3((Context) target,
                                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r) extra,
                                    (String) payload, null, 26), 3);
                }
                default: {
                    Intrinsics.throwOnFailure(o);
                    ScopeUtils.ensureActive((CoroutineScope) this.L$0);
                    XmlPullParser parser = (XmlPullParser) source;
                    // When j1.i(parser) is true the parser first moves on with nextTag, so the
                    // checks below see the following tag.
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.i(parser)) {
                        parser.nextTag();
                    }
                    // XmlPullParser event codes: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4
                    // TEXT. At the end of the document nothing is read and Unit is returned; any
                    // event other than START_TAG throws.
                    if (parser.getEventType() != 1) {
                        if (parser.getEventType() != 2) {
                            throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
                        }
                        // depth is the element's own depth, and the loop runs until the parser
                        // leaves it. Level 0 covers the element's own start tag, its direct text
                        // and its end tag, every level 1 event goes to j1.l, and deeper events are
                        // skipped. Example: for an element at depth 3, its text reports depth 3
                        // (level 0) and a child's start tag reports depth 4 (level 1).
                        int depth = parser.getDepth();
                        while (parser.getDepth() >= depth) {
                            int level = parser.getDepth() - depth;
                            if (level != 0) {
                                if (level == 1) {
                                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.l(parser);
                                }
                            } else if (parser.getEventType() == 2) {
                                ValueHolder eventHolder = (ValueHolder) target;
                                String eventName = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.f(parser,
                                        "event");
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y offset = null;
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0 event;
                                // The name maps onto one of fourteen c0 constants; a null result
                                // from j1.f or any unlisted string, including one that differs
                                // only in letter case, since a String switch is case-sensitive,
                                // sets the event holder to null.
                                if (eventName != null) {
                                    switch (eventName) {
                                        case "midpoint":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Midpoint;
                                            break;
                                        case "thirdQuartile":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.ThirdQuartile;
                                            break;
                                        case "progress":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Progress;
                                            break;
                                        case "resume":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Resume;
                                            break;
                                        case "rewind":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Rewind;
                                            break;
                                        case "unmute":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.UnMute;
                                            break;
                                        case "complete":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Complete;
                                            break;
                                        case "closeLinear":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.CloseLinear;
                                            break;
                                        case "mute":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Mute;
                                            break;
                                        case "skip":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Skip;
                                            break;
                                        case "pause":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Pause;
                                            break;
                                        case "start":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.Start;
                                            break;
                                        case "firstQuartile":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.FirstQuartile;
                                            break;
                                        case "creativeView":
                                            event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0.CreativeView;
                                            break;
                                        default:
                                            event = null;
                                            break;
                                    }
                                } else {
                                    event = null;
                                }
                                // Any earlier value in the event and offset holders is replaced on
                                // the element's start tag, with null when nothing matches.
                                eventHolder.value = event;
                                ValueHolder offsetHolder = (ValueHolder) payload;
                                String offsetText = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.f(parser,
                                        "offset");
                                // With a null offset string j1.q is not called and the offset
                                // holder gets null.
                                if (offsetText != null) {
                                    offset = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1.q(offsetText);
                                }
                                offsetHolder.value = offset;
                            } else {
                                String text;
                                // Only non-blank text counts, and it is stored trimmed, so " abc "
                                // becomes "abc"; when several text events occur at level 0 the
                                // last wins, and blank ones leave the text holder as it was.
                                if (parser.getEventType() == 4 && (text = parser.getText()) != null
                                        && !StringExtensions.isBlank(text)) {
                                    String content = parser.getText();
                                    String trimmed = StringExtensions.trim(content).toString();
                                    ((ValueHolder) extra).value = trimmed;
                                } else if (parser.getEventType() == 3) {
                                    // The element's own end tag stops the walk and returns Unit
                                    // without advancing the parser past that tag.
                                    return unit;
                                }
                            }
                            parser.next();
                        }
                    }
                    // Reached at the end of the document, or when the loop stops because the depth
                    // fell below the element's depth.
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * L$0 stays null until create sets it to the scope, and invokeSuspend casts it to
     * CoroutineScope, so this instance must run through create, as invoke does.
     */
    public VastTrackingLambda(final BaseRequest $request,
                              final Context $context, final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r $callback,
                              final String $vastContent, final Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.source = $request;
        this.target = $context;
        this.extra = $callback;
        this.payload = $vastContent;
    }

    /**
     * Unlike the other constructors, the completion comes second here, before the three holders.
     */
    public VastTrackingLambda(XmlPullParser $parser, Continuation $completion,
                              ValueHolder $eventHolder, ValueHolder $offsetHolder, ValueHolder $contentHolder) {
        super(2, $completion);
        this.label = 2;
        this.source = $parser;
        this.target = $eventHolder;
        this.payload = $offsetHolder;
        this.extra = $contentHolder;
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is and no
     * RuntimeException is ever returned; callers write throw rethrow$(...) only so the statement
     * ends the branch.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
