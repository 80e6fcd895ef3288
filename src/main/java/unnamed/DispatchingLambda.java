/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores an integer
 * kind and two captured objects, and invoke switches on kind to run the matching body against the
 * argument. Several kinds register something and return a DisposableAction built from the same two
 * captures for later disposal. Others remove callbacks, place layout children, set semantics,
 * complete futures, resolve typefaces or shut a runner down. Several of these take the captured
 * object's own lock before editing its shared list or state, and any kind above 28 falls to the
 * activity-result branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.facebook.login.LoginClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// One-argument function shared by many call sites; kind selects the body, first and second are the captured values.
public final class DispatchingLambda extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke; it is final, so one instance always runs the same body.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a Context in kind 1 or a
     * FrameCallbackQueue in kind 2.
     */
    public final Object first;
    /**
     * Second captured value, also cast per kind; kinds 5 and 9 read or write a VastNode through
     * it, and kind 17 allows it to be null.
     */
    public final Object second;

    /**
     * super(1) declares arity one for the Function1 contract.
     */
    public DispatchingLambda(int i2, Object obj, Object obj2) {
        super(1);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 24: when a typeface lookup finishes, the outcome goes into the cache from the holder's
     * second slot if it is cacheable, otherwise the request is evicted from that cache. Both
     * updates run while holding the monitor of the holder's first slot.
     */
    private final Object handleResult(Object obj) {
        TypefaceOutcome result = (TypefaceOutcome) obj;
        // getClass acts as a null check: a null outcome throws NullPointerException here, before
        // the lock is taken.
        result.getClass();
        MultiHolder multiHolder = (MultiHolder) this.first;
        PositionUtils positionUtils = (PositionUtils) multiHolder.first;
        TypefaceLookup request = (TypefaceLookup) this.second;
        synchronized (positionUtils) {
            boolean cacheable = result.cacheable;
            TypefaceCache listener = (TypefaceCache) multiHolder.second;
            if (cacheable) {
                listener.put(request, result);
            } else {
                listener.remove(request);
            }
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.first;
        switch (i2) {
            case 0:
                // Kind 0 fits the captured message to the given limit. A limit of 0 gives an empty
                // string. A limit below combinedLength for the message length, 1 and the separator
                // gives the trimmed message cut to the limit and trimmed again. Any larger limit
                // joins the separator, a colon and the message with BundleFactory.concat.
                int i3 = ((Number) obj).intValue();
                String separator = (String) this.second;
                String toString = (String) obj2;
                String strI;
                if (i3 == 0) {
                    strI = "";
                } else if (i3 < ExceptionMessageFormatter.combinedLength(toString.length(), 1, separator)) {
                    String trimmed = StringUtils.trim(toString).toString();
                    strI = StringUtils.trim(StringUtils.take(Math.min(i3, toString.length()), trimmed)).toString();
                } else {
                    strI = BundleFactory.concat(separator, ":", toString);
                }
                return strI;
            // Kind 1 registers the captured configuration callbacks on the application context and
            // returns a DisposableAction tagged 0 that carries the same context and callbacks for
            // the disposal step.
            case 1:
                ((DisposableScope) obj).getClass();
                ((Context) obj2).getApplicationContext().registerComponentCallbacks((ConfigurationCallbacks) this.second);
                return new DisposableAction(0, (Context) obj2, (ConfigurationCallbacks) this.second);
            // Kind 2 removes the frame callback from the queue while holding the queue's lock
            // object.
            case 2:
                FrameCallbackQueue callbackQueue = (FrameCallbackQueue) obj2;
                FrameCallbackEntry callback = (FrameCallbackEntry) this.second;
                synchronized (callbackQueue.lock) {
                    callbackQueue.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            // Kind 3 cancels the pending frame callback directly on the clock's Choreographer.
            case 3:
                ChoreographerClock choreographerClock = (ChoreographerClock) obj2;
                FrameCallbackEntry callback2 = (FrameCallbackEntry) this.second;
                choreographerClock.choreographer.removeFrameCallback(callback2);
                return Unit.INSTANCE;
            // Kind 4 replaces the node's modifier with the incoming modifier chained through then
            // with the captured one.
            case 4:
                UiModifier modifier = (UiModifier) obj;
                modifier.getClass();
                LayoutTreeNode masks = (LayoutTreeNode) obj2;
                UiModifier paths = (UiModifier) this.second;
                masks.setModifier(modifier.then(paths));
                return Unit.INSTANCE;
            // Kind 5 detaches an interop view holder. For an AppComponent argument it removes the
            // holder from the views handler, drops it from both the holder-to-node and
            // node-to-holder maps, and resets accessibility importance to auto (0). In every case
            // the holder's view is then saved into the captured VastNode and cleared from the
            // holder.
            case 5:
                AppComponent view = (AppComponent) obj;
                FactoryViewHolder handler = (FactoryViewHolder) obj2;
                view.getClass();
                if (!(view instanceof AppComponent)) {
                    view = null;
                }
                if (view != null) {
                    view.getAndroidViewsHandler$ui_release().removeView(handler);
                    HashMap<LayoutTreeNode, InteropViewHolder> interopViewToLayoutNode = view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                    // The removed value is the layout node, which keys the next removal from the
                    // node-to-holder map.
                    Object layoutNode = view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(handler);
                    TypeCasts.asMutableMap(interopViewToLayoutNode).remove(layoutNode);
                    WeakHashMap map = ViewPropertyStore.propertyMap;
                    handler.setImportantForAccessibility(0);
                }
                ((VastNode) this.second).value = handler.getView();
                // This runs after the view was copied into the VastNode; the order keeps that
                // reference from being lost.
                handler.setView$ui_release(null);
                return Unit.INSTANCE;
            // Kind 6 places the measured child at the captured OffsetNode's offset; kind 19 does
            // the same with an OffsetPxNode.
            case 6:
                PlaceableScope result = (PlaceableScope) obj;
                result.getClass();
                OffsetLayoutNode measurable = (OffsetLayoutNode) obj2;
                OffsetNode constraints = (OffsetNode) this.second;
                PlaceableScope.placeWithOffset(result, measurable, constraints.offset);
                return Unit.INSTANCE;
            // Kind 7 draws the original content first, so the path painted with the brush lands on
            // top of it.
            case 7:
                ContentDrawingScope onDraw = (ContentDrawingScope) obj;
                onDraw.getClass();
                onDraw.drawContent();
                DrawScopeDefaults.drawPainter(onDraw, (DrawPath) obj2, (PaintBrush) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Kind 8 adds the requester to the queue's vector and returns a DisposableAction
            // tagged 1 with the same queue and requester.
            case 8:
                ((DisposableScope) obj).getClass();
                RequesterVector requesters = ((RectRequestQueue) obj2).requesters;
                RectRequester listener = (RectRequester) this.second;
                requesters.add(listener);
                return new DisposableAction(1, (RectRequestQueue) obj2, (RectRequester) this.second);
            // Kind 9 removes the awaiter held in the captured VastNode from the broadcaster's list
            // under its lock. An unset value throws the uninitialized-property exception, so the
            // awaiter must be assigned before this runs.
            case 9:
                FrameClockBroadcaster frameClock = (FrameClockBroadcaster) obj2;
                Object obj3 = frameClock.lock;
                VastNode vastNode = (VastNode) this.second;
                synchronized (obj3) {
                    ArrayList arrayList = frameClock.awaiters;
                    Object obj4 = vastNode.value;
                    if (obj4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    arrayList.remove((FrameAwaiter) obj4);
                }
                return Unit.INSTANCE;
            // Kind 10 forwards a deferred's completion to the completer holder. A null cause means
            // success and passes on the deferred's completed value. A CancellationException marks
            // completion as attempted and clears tag, completer and future only when cancel(true)
            // on the inner future succeeds. Any other throwable is set as the exception.
            case 10:
                CompleterHolder completerHolder = (CompleterHolder) obj2;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completerHolder.completionAttempted = true;
                        GuardedFuture guardedFuture = completerHolder.completer;
                        if (guardedFuture != null && guardedFuture.inner.cancel(true)) {
                            completerHolder.tag = null;
                            completerHolder.completer = null;
                            completerHolder.future = null;
                        }
                    } else {
                        completerHolder.setException(th);
                    }
                } else {
                    completerHolder.setResult(((DeferredValue) this.second).getCompleted());
                }
                return Unit.INSTANCE;
            // Kind 11 writes the new value and calls the captured callback only when it differs by
            // equals from the current state; repeating the same value fires nothing.
            case 11:
                ObservedValue newValue = (ObservedValue) obj;
                newValue.getClass();
                MutableValueState valueState = (MutableValueState) obj2;
                if (!Intrinsics.areEqual(valueState.getValue(), newValue)) {
                    valueState.setValue(newValue);
                    ((PlaceableLayoutLambda) this.second).invoke(newValue);
                }
                return Unit.INSTANCE;
            // Kind 12 stores the Boolean state under the toggle-state semantics key and installs a
            // toggle action built from the change callback and the state as ActionLambda kind 10.
            case 12:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                semantics.getClass();
                ValueState state = (MutableValueState) obj2;
                Boolean value = (Boolean) state.getValue();
                SemanticsKey key = SemanticsKeys.TOGGLE_STATE;
                KProperty property = SemanticsKeys.PROPERTIES[4];
                semantics.properties.put(key, value);
                ValueChangeCallback onValueChange = (ValueChangeCallback) this.second;
                ActionLambda toggleAction = new ActionLambda(10, onValueChange, state);
                semantics.set(SemanticsActionKeys.TOGGLE, new AccessibilityActionValue(null, toggleAction));
                return Unit.INSTANCE;
            // Kind 13 resolves a typeface in place from the request's weight and style. A null or
            // system-default family uses createDefault, and a named family uses createNamed. Any
            // other family leaves resolved null and reaches Checks.fail.
            case 13:
                ((Function1) obj).getClass();
                TypefaceResolver fontFamilyResolver = (TypefaceResolver) obj2;
                ResolverScope scope = fontFamilyResolver.scope;
                TypefaceLookup typefaceLookup = (TypefaceLookup) this.second;
                FontLoaderImpl loader = fontFamilyResolver.platformLoader;
                ResolverRunnable resolverRunnable = fontFamilyResolver.resultListener;
                // These getClass calls only reject null values, throwing before any typeface work
                // starts.
                scope.getClass();
                loader.getClass();
                resolverRunnable.getClass();
                TypefaceFactory typefaceFactory = (TypefaceFactory) fontFamilyResolver.layoutCache.current;
                int style = typefaceLookup.fontStyle;
                FontWeightValue weight = typefaceLookup.fontWeight;
                FontFamilyBase fontFamily = typefaceLookup.fontFamily;
                TypefaceOutcome resolved;
                Typeface typeface;
                if (fontFamily == null || fontFamily instanceof SystemDefaultFamily) {
                    typeface = typefaceFactory.createDefault(weight, style);
                    resolved = new TypefaceOutcome(typeface);
                } else if (fontFamily instanceof NamedFontFamily) {
                    typeface = typefaceFactory.createNamed((NamedFontFamily) fontFamily, weight, style);
                    resolved = new TypefaceOutcome(typeface);
                } else {
                    resolved = null;
                }
                TypefaceOutcome loaded = null;
                if (resolved != null) {
                    loaded = resolved;
                } else {
                    Checks.fail("Could not load font");
                }
                return loaded;
            // Kind 14 removes the resumable task from the pending list while holding the list's
            // lock.
            case 14:
                PendingTaskList pendingTasks = (PendingTaskList) obj2;
                Object obj5 = pendingTasks.lock;
                ResumableTask resumableTask = (ResumableTask) this.second;
                synchronized (obj5) {
                    ((ArrayList) pendingTasks.tasks).remove(resumableTask);
                }
                return Unit.INSTANCE;
            // Kind 15 passes every touch event to the filter's callback. On ACTION_DOWN (0), the
            // callback's Boolean sets the handler's dispatch state: 2 when it returns true, 3
            // otherwise. Later events are forwarded and their result is ignored. A missing
            // callback throws the uninitialized-property exception.
            case 15:
                MotionEvent motionEvent = (MotionEvent) obj;
                InteropTouchFilter touchFilter = (InteropTouchFilter) this.second;
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 0) {
                    InteropTouchHandler touchHandler = (InteropTouchHandler) obj2;
                    TouchCallback onTouchEvent = touchFilter.onTouchEvent;
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    int newState;
                    if (((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue()) {
                        newState = 2;
                    } else {
                        newState = 3;
                    }
                    touchHandler.dispatchState = newState;
                } else {
                    TouchCallback onTouchEvent2 = touchFilter.onTouchEvent;
                    if (onTouchEvent2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    onTouchEvent2.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            // Kind 16 finishes shutting the runner down under its state lock. The captured
            // throwable becomes the close cause, with the argument attached as suppressed unless
            // it is null or a CancellationException. With no captured throwable the cause is null.
            // For example, a captured IOException and a CancellationException argument give cause
            // IOException with nothing suppressed. The state then moves to ShutDown.
            case 16:
                ComposeRunner runner = (ComposeRunner) obj2;
                Throwable th2 = (Throwable) obj;
                synchronized (runner.stateLock) {
                    Throwable th3 = (Throwable) this.second;
                    if (th3 != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                FlowCollectHelper.addSuppressed(th3, th2);
                            }
                        }
                    } else {
                        th3 = null;
                    }
                    runner.closeCause = th3;
                    LockRequestImpl lockRequestImpl = runner.state;
                    RunnerState shutDown = RunnerState.ShutDown;
                    lockRequestImpl.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            // Kind 17 records a read of the argument on the composition and, when a set was
            // captured, also adds the argument to it.
            case 17:
                CompositionHandle message = (CompositionHandle) obj2;
                message.recordRead(obj);
                ObservedSet observedSet = (ObservedSet) this.second;
                if (observedSet != null) {
                    observedSet.add(obj);
                }
                return Unit.INSTANCE;
            // Kind 18 passes the cause to the captured handler, closes the update channel with it,
            // then drains the queued messages. Each UpdateRequest's ack is completed as failed,
            // with the cause or, when the cause is null, a new CancellationException. The loop
            // ends once tryReceive yields nothing.
            case 18:
                Unit unit = Unit.INSTANCE;
                Throwable cause = (Throwable) obj;
                ((ResolverRunnable) this.first).invoke(cause);
                UpdateChannel channel = (UpdateChannel) ((DeferredWorkflowImplement) this.second).channel;
                channel.closeWith(false, cause);
                Unit received;
                do {
                    Object next = ChannelResultValue.getOrNull(channel.tryReceive());
                    if (next == null) {
                        received = null;
                    } else {
                        UpdateMessage updateMessage = (UpdateMessage) next;
                        if (updateMessage instanceof UpdateRequest) {
                            CompletableResult ack = ((UpdateRequest) updateMessage).ack;
                            Throwable failure = cause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause;
                            ack.complete(new FailedCompletion(false, failure));
                        }
                        received = unit;
                    }
                } while (received != null);
                return unit;
            case 19:
                PlaceableScope result2 = (PlaceableScope) obj;
                result2.getClass();
                OffsetLayoutNode measurable2 = (OffsetLayoutNode) obj2;
                OffsetPxNode constraints2 = (OffsetPxNode) this.second;
                PlaceableScope.placeWithOffset(result2, measurable2, constraints2.offset);
                return Unit.INSTANCE;
            // Kind 20 exposes the annotated text as a one-element text list and installs a click
            // action that wraps the captured target.
            case 20:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.getClass();
                AnnotatedText text = (AnnotatedText) obj2;
                KProperty[] properties = SemanticsKeys.PROPERTIES;
                receiver.set(SemanticsPropertyKeys.TEXT, ListFactory.listOf(text));
                ClickTarget onClick = (ClickTarget) this.second;
                ClickLambda clickLambda = new ClickLambda(onClick, 0);
                receiver.set(SemanticsActionKeys.CLICK, new AccessibilityActionValue(null, clickLambda));
                return Unit.INSTANCE;
            // Kinds 21 to 23 link a transition tracker to a child tracker, a pending animation or
            // a tracked animation and return a DisposableAction tagged 2, 3 or 4. Kind 22 adds
            // nothing itself and only builds the action.
            case 21:
                ((DisposableScope) obj).getClass();
                ((TransitionTracker) obj2).childTransitions.add((TransitionTracker) this.second);
                return new DisposableAction(2, (TransitionTracker) obj2, (TransitionTracker) this.second);
            case 22:
                ((DisposableScope) obj).getClass();
                return new DisposableAction(3, (TransitionTracker) obj2, (PendingAnimation) this.second);
            case 23:
                ((DisposableScope) obj).getClass();
                ((TransitionTracker) obj2).animations.add((TrackedAnimation) this.second);
                return new DisposableAction(4, (TransitionTracker) obj2, (TrackedAnimation) this.second);
            case 24:
                return handleResult(obj);
            // Kind 25 detaches the layout-change watcher from the captured view.
            case 25:
                ((View) obj2).removeOnLayoutChangeListener((LayoutChangeWatcher) this.second);
                return Unit.INSTANCE;
            // Kind 26 reference-counts insets listening on a view. Only the acquisition that finds
            // accessCount at 0 installs the listener for window insets, attach state and, from API
            // 30, insets animations. Every call increments the count and returns a
            // DisposableAction tagged 5; two calls install once and leave the count at 2.
            case 26:
                ((DisposableScope) obj).getClass();
                InsetsState insets = (InsetsState) obj2;
                View view2 = (View) this.second;
                InsetsListener r = insets.insetsListener;
                view2.getClass();
                if (insets.accessCount == 0) {
                    WeakHashMap map2 = ViewPropertyStore.propertyMap;
                    ViewCompatApi.setOnApplyWindowInsetsListener(view2, r);
                    // Insets dispatched before the listener was set are not replayed, so an
                    // attached view asks for a new dispatch.
                    if (view2.isAttachedToWindow()) {
                        view2.requestApplyInsets();
                    }
                    view2.addOnAttachStateChangeListener(r);
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewPropertyStore.setWindowInsetsAnimationCallback(view2, r);
                    }
                }
                insets.accessCount++;
                return new DisposableAction(5, (InsetsState) obj2, (View) this.second);
            // Kind 27 sets new content once the view-tree owners are known, unless the scope is
            // disposed. The block is stored as lastContent each time. The first call only
            // registers the scope as an observer of the lifecycle. Later calls set content at once
            // when the lifecycle is at least CREATED.
            case 27:
                ViewTreeOwners source = (ViewTreeOwners) obj;
                Function2 block = (Function2) this.second;
                source.getClass();
                ProcessingScope processingScope = (ProcessingScope) obj2;
                if (!processingScope.disposed) {
                    ObservedLifecycle lifecycle = source.lifecycleOwner.getLifecycle();
                    lifecycle.getClass();
                    processingScope.lastContent = block;
                    if (processingScope.addedLifecycle == null) {
                        processingScope.addedLifecycle = lifecycle;
                        lifecycle.addObserver(processingScope);
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleStage.CREATED) >= 0) {
                        CompositionHandle composition = processingScope.original;
                        ContentLambda content = new ContentLambda(processingScope, block, 1);
                        composition.setContent(new ComposableContent(-2000640158, true, content));
                    }
                }
                return Unit.INSTANCE;
            // Kind 28 places the captured child at 0,0 with the PlacementNode's zIndex.
            case 28:
                PlaceableScope result3 = (PlaceableScope) obj;
                result3.getClass();
                PlacementNode measurable3 = (PlacementNode) this.second;
                PlaceableScope.place((OffsetLayoutNode) obj2, 0, 0, measurable3.zIndex);
                return Unit.INSTANCE;
            // Remaining kinds handle an activity result. RESULT_OK (-1) passes the result code and
            // data to the login client's onActivityResult, and any other code finishes the
            // captured activity.
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                int i5 = activityResult.b;
                if (i5 == -1) {
                    LoginClient client = ((com.facebook.login.r) obj2).b();
                    com.facebook.s sdk = com.facebook.s.a;
                    com.facebook.internal.f.k();
                    client.onActivityResult(com.facebook.s.i, i5, activityResult.c);
                } else {
                    ((androidx.fragment.app.FragmentActivity) this.second).finish();
                }
                return Unit.INSTANCE;
        }
    }
}
