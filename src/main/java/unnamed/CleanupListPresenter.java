/*
 * Serves two unrelated jobs chosen by constructor, and the shared Object fields change meaning
 * with the mode. In mode 0 it wires one cleanup section: it classifies the category as
 * compressible or deletable, sets the title, header buttons and footer, builds the grid adapter
 * and pushes the first item list into the session model. In modes 1 and 2 it dispatches to
 * listeners. Events are queued with a snapshot of the listener set, and flushEvents drains them in
 * order. release marks every listener released and stops new registrations. Modes 1 and 2 differ
 * only in the entry, handler and callback types they use.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupFullListActivity;
import com.themekit.widgets.themes.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlinx.coroutines.CoroutineScope;

public final class CleanupListPresenter {
    // 0: cleanup section presenter; 1 and 2: queued listener dispatch
    public int mode;
    /**
     * Mode 0: the activity. Modes 1 and 2: the clock used to build the handler.
     */
    public final Object context;
    /**
     * Mode 0: the category string. Modes 1 and 2: the handler wrapper that flushEvents posts to
     * and assertThread checks against.
     */
    public final Object category;
    /**
     * Mode 0: the view holder. Modes 1 and 2: the callback that release reports unfinished flushes
     * to.
     */
    public final Object binding;
    /**
     * Mode 0: the plugin definition. Modes 1 and 2: the live CopyOnWriteArraySet of wrapped
     * listeners.
     */
    public final Object listeners;
    /**
     * Guards the released flag shared by addListener and release; left null in mode 0.
     */
    public Object lock;
    /**
     * Mode 0: the footer controller, or null when the section has no footer. Modes 1 and 2: events
     * queued but not yet flushed.
     */
    public final Object queue;
    /**
     * Events being run by the outermost flushEvents call; left null in mode 0.
     */
    public Object pending;
    /**
     * Mode 0: the category is a compress category. Modes 1 and 2: set by release, after which
     * addListener adds nothing.
     */
    public boolean compressible;
    /**
     * Mode 0: the category is a big-file category or big_file_document. Modes 1 and 2: turns on
     * the looper-thread check in assertThread.
     */
    public final boolean deletable;

    public CleanupListPresenter(CleanupFullListActivity activity, String category, CleanupSessionState model, CleanupFullListViews holder, PluginDefinition definition) {
        this.mode = 0;
        this.context = activity;
        this.category = category;
        this.binding = holder;
        this.listeners = definition;
        boolean isCompressible = this.compressible = CompressStore.categories.contains(category);
        boolean isDeletable;
        // big_file_document counts as deletable even when the big-file store does not list it.
        if (!BigFileStore.categories.contains(category) && !category.equals("big_file_document")) {
            isDeletable = false;
        } else {
            isDeletable = true;
        }
        this.deletable = isDeletable;

        TextView titleView = holder.title;
        View primaryAction = holder.primaryAction;
        View secondaryAction = holder.secondaryAction;

        CleanupRow footer = holder.footer;
        TextView footerText = footer.actionText;


        int titleRes;
        switch (category) {
            case "big_file_video":
            case "compress_source_video":
            case "compress_result_video":
                titleRes = R.string.cleanup_section_video;
                break;
            case "big_file_photo":
            case "compress_source_photo":
            case "compress_result_photo":
                titleRes = R.string.cleanup_section_photo;
                break;
            case "big_file_audio":
                titleRes = R.string.cleanup_section_audio;
                break;
            case "big_file_document":
                titleRes = R.string.cleanup_section_document;
                break;
            default:
                // Unknown categories fall back to the photo title.
                titleRes = R.string.cleanup_section_photo;
        }
        titleView.setText(titleRes);
        // Deletable sections hide both header actions.
        secondaryAction.setVisibility(isDeletable ? View.GONE : View.VISIBLE);
        primaryAction.setVisibility(isDeletable ? View.GONE : View.VISIBLE);


        secondaryAction.setOnClickListener(new ClickDispatcher2(this, 4));
        primaryAction.setOnClickListener(new ClickActionHandler(13, this, model));


        // Compressible is tested first, so a category in both stores gets the compress footer,
        // while header visibility and title layout still follow the deletable flag.
        if (isCompressible) {
            footerText.setText(R.string.cleanup_compress_action);
            SelectionCallback callback = new SelectionCallback(this, 0);
            this.queue = new AsyncCodecAdapterFactory(footer, callback);
            // Only source categories start the load task here; other compress categories get the
            // footer without it.
            if (CompressStore.isSourceCategory(category)) {
                CoroutineUtils.launch(ListFactory.getScope(activity), null, null, new SectionLoadTask(this, model, null, 1), 3);
            }
            // Called once the footer controller exists, so its buttons start in the state the
            // current selection implies.
            updateSelection();
        } else if (isDeletable) {
            footerText.setText(R.string.cleanup_delete);
            SelectionCallback callback = new SelectionCallback(this, 1);
            this.queue = new AsyncCodecAdapterFactory(footer, callback);
            CoroutineUtils.launch(ListFactory.getScope(activity), null, null, new SectionLoadTask(this, model, null, 3), 3);
            updateSelection();
        } else {
            // Sections that are neither compressible nor deletable hide the footer and keep no
            // controller.
            footer.root.setVisibility(View.GONE);
            this.queue = null;
        }


        if (isDeletable) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            layoutParams.getClass();
            ConstraintLayout.LayoutParams constraints = (ConstraintLayout.LayoutParams) layoutParams;
            // -1 clears the end-to-start link and 0 is the parent id, so the title reaches the
            // parent's end in place of the hidden header buttons.
            constraints.endToStart = -1;
            constraints.endToEnd = 0;
            titleView.setLayoutParams(constraints);
        }

        // Audio and document rows drop horizontal padding and use a separate layout spec from the
        // media grid.
        boolean fullWidth = category.equals("big_file_audio") || category.equals("big_file_document");
        RecyclerView recyclerView = holder.recyclerView;
        if (fullWidth) {
            recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, recyclerView.getPaddingBottom());
        }

        boolean anim = CompressStore.isSourceCategory(category);
        LayoutSpec layoutSpec = fullWidth
                ? new LayoutSpec(1, false, 12)
                : new LayoutSpec(4, anim, 6);


        CoroutineScope scope = ListFactory.getScope(activity);
        TileType tileType = layoutSpec.tileType;
        int spanCount;
        switch (tileType.ordinal()) {
            case 0:
                int i = layoutSpec.spanCount;
                // A spec asking for fewer than one span is clamped, so 0 or a negative count
                // becomes a single span.
                spanCount = i < 1 ? 1 : i;
                break;
            case 1:
                spanCount = 1;
                break;
            default:
                // Any tile type beyond the first two reports an unmatched branch and throws.
                ErrorReporter.noWhenBranchMatched();
                throw null;
        }

        // The section starts out of selection mode, and the model keeps only a weak reference to
        // the list view.
        model.selectionMode = false;
        model.showCompressed = layoutSpec.showCompressed;
        model.viewRef = new WeakReference<>(recyclerView);

        SelectionStore mediaSourceFactory = model.sourceFactory;
        ImageLoader imageLoader = model.imageLoader;
        ItemClickReference listener = new ItemClickReference(1, model, CleanupSessionState.class, "onItemClicked", "onItemClicked(Lcom/elbelix/cleanup/model/CleanFileItem;)V", 0, 5);
        ViewMode viewMode = ViewMode.FULL;
        boolean showCompressed = layoutSpec.showCompressed;


        FileCleanAdapter adapter = new FileCleanAdapter(viewMode, null, tileType, showCompressed, mediaSourceFactory, imageLoader, listener, 2);
        model.adapter = adapter;

        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SnapScrollListener(false, model));

        PaletteMultiHolder previous = model.paletteHolder;
        // A palette holder left from an earlier setup is detached before being replaced, so it
        // stops listening to scrolls.
        if (previous != null) {
            previous.detachScrollListener();
        }
        model.paletteHolder = new PaletteMultiHolder(recyclerView, scope, adapter);


        Context recyclerContext = recyclerView.getContext();
        recyclerContext.getClass();
        // The model is refreshed first; its grouping is then reset to the default, and the list is
        // rebuilt with that grouping before the adapter receives it.
        model.refresh(recyclerContext, false);
        TimeGrouping timeSource = model.grouping = model.defaultGrouping;
        List items = CleanupSessionState.buildItems(model.items, timeSource);
        FileCleanAdapter current = model.adapter;
        if (current != null) {
            current.submitList(items, new ScrollToTopRunnable(model, 1));
        }
    }

    /**
     * Convenience form that starts with an empty listener set and the looper-thread check turned
     * on.
     */
    public CleanupListPresenter(Looper queueLooper, TimeSource timeSource, FlushCallback callback) {
        this(new CopyOnWriteArraySet(), queueLooper, timeSource, callback, true);
    }

    public CleanupListPresenter(Looper queueLooper, LooperClock clock, FlushListener callback) {
        this(new CopyOnWriteArraySet(), queueLooper, clock, callback, true);
    }

    /**
     * Mode 1 constructor. The handler is made from the clock on the given looper, with a callback
     * tied back to this instance. The flag decides whether each call must run on that looper's
     * thread.
     */
    public CleanupListPresenter(CopyOnWriteArraySet listeners, Looper looper, TimeSource clock, FlushCallback callback, boolean releaseImmediately) {
        this.mode = 1;

        this.context = clock;
        this.listeners = listeners;
        this.binding = callback;
        this.lock = new Object();
        this.pending = new ArrayDeque<>();
        this.queue = new ArrayDeque<>();
        this.category = clock.createHandler(looper, new QueueHandlerCallback(this, 0));
        this.deletable = releaseImmediately;
    }

    /**
     * Mode 2 counterpart using the LooperClock and FlushListener types.
     */
    public CleanupListPresenter(CopyOnWriteArraySet listeners, Looper looper, LooperClock clock, FlushListener callback, boolean releaseImmediately) {
        this.mode = 2;

        this.context = clock;
        this.listeners = listeners;
        this.binding = callback;
        this.lock = new Object();
        this.pending = new ArrayDeque<>();
        this.queue = new ArrayDeque<>();
        this.category = clock.createHandler(looper, new QueueHandlerCallback(this, 1));
        this.deletable = releaseImmediately;
    }

    /**
     * getClass forces a NullPointerException for a null listener. Under the lock, a released
     * dispatcher ignores new listeners without error.
     */
    public void addListener(Object listener) {
        switch (this.mode) {
            case 1:
                listener.getClass();
                synchronized (this.lock) {
                    if (!this.compressible) {
                        ((CopyOnWriteArraySet) this.listeners).add(new ListenerEntry(listener));
                    }
                }
                break;
            default:
                listener.getClass();
                synchronized (this.lock) {
                    if (!this.compressible) {
                        ((CopyOnWriteArraySet) this.listeners).add(new CallbackEntry(listener));
                    }
                }
                break;
        }
    }

    /**
     * Checks the thread when checks are on, and does nothing if no event is queued.
     */
    public void flushEvents() {
        switch (this.mode) {
            case 1: {
                HandlerWrapper wrapper = (HandlerWrapper) this.category;
                ArrayDeque pendingQueue = (ArrayDeque) this.pending;
                this.assertThread();
                ArrayDeque deque = (ArrayDeque) this.queue;
                if (!deque.isEmpty()) {
                    Handler handler1 = wrapper.handler;
                    Handler handler2 = wrapper.handler;
                    // Message 1 is sent to the front only when none is already waiting, so
                    // repeated flushes never stack duplicates.
                    if (!handler1.hasMessages(1)) {
                        PooledMessage pooled = HandlerWrapper.obtain();
                        Message message = handler2.obtainMessage(1);
                        pooled.message = message;
                        message.getClass();
                        handler2.sendMessageAtFrontOfQueue(message);
                        pooled.recycle();
                    }
                    // Suppose an event's runnable calls postEvent again. Pending is still not
                    // empty, because the running item is removed only after run returns. The
                    // nested call therefore just appends, and the outer loop runs that event next,
                    // which keeps events in posting order.
                    boolean empty = pendingQueue.isEmpty();
                    pendingQueue.addAll(deque);
                    deque.clear();
                    if (empty) {
                        while (!pendingQueue.isEmpty()) {
                            ((Runnable) pendingQueue.peekFirst()).run();
                            pendingQueue.removeFirst();
                        }
                    }
                }
                break;
            }
            default: {
                HandlerHolder wrapper = (HandlerHolder) this.category;
                ArrayDeque pendingQueue = (ArrayDeque) this.pending;
                this.assertThread();
                ArrayDeque deque = (ArrayDeque) this.queue;
                // Same draining logic as mode 1, with the mode 2 handler and message types.
                if (!deque.isEmpty()) {
                    Handler handler1 = wrapper.handler;
                    Handler handler2 = wrapper.handler;
                    if (!handler1.hasMessages(1)) {
                        HandlerMessage pooled = HandlerMessage.obtain();
                        Message message = handler2.obtainMessage(1);
                        pooled.message = message;
                        message.getClass();
                        handler2.sendMessageAtFrontOfQueue(message);
                        pooled.recycle();
                    }
                    boolean empty = pendingQueue.isEmpty();
                    pendingQueue.addAll(deque);
                    deque.clear();
                    if (empty) {
                        while (!pendingQueue.isEmpty()) {
                            ((Runnable) pendingQueue.peekFirst()).run();
                            pendingQueue.removeFirst();
                        }
                    }
                }
                break;
            }
        }
    }

    public void queueEvent(int what, Invocable event) {
        this.assertThread();
        // The listener set is copied now, so listeners added or removed after queuing do not
        // change who receives this event.
        CopyOnWriteArraySet set = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queue).add(new DispatchRunnable2(set, what, event, 6));
    }

    /**
     * Same as queueEvent, for a ValueCallback event.
     */
    public void queueSecondaryEvent(int what, ValueCallback event) {
        this.assertThread();
        CopyOnWriteArraySet set = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
        ((ArrayDeque) this.queue).add(new DispatchRunnable2(set, what, event, 7));
    }

    /**
     * The released flag is set under the lock first, so a concurrent addListener cannot add an
     * entry after the loop below has passed.
     */
    public void release() {
        switch (this.mode) {
            case 1:
                this.assertThread();
                synchronized (this.lock) {
                    this.compressible = true;
                }

                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
                    FlushCallback target = (FlushCallback) this.binding;
                    entry.released = true;
                    // An entry still owing a flush gets one final onIterationFinished call with
                    // its built flags before the set is cleared.
                    if (entry.pendingFlush) {
                        entry.pendingFlush = false;
                        target.onIterationFinished(entry.listener, entry.flagsBuilder.build());
                    }
                }

                ((CopyOnWriteArraySet) this.listeners).clear();
                break;
            default:
                this.assertThread();
                synchronized (this.lock) {
                    this.compressible = true;
                }

                for (CallbackEntry entry : (CopyOnWriteArraySet<CallbackEntry>) this.listeners) {
                    FlushListener target = (FlushListener) this.binding;
                    entry.released = true;
                    if (entry.pendingFlush) {
                        entry.pendingFlush = false;
                        target.onIterationFinished(entry.listener, entry.flagsBuilder.build());
                    }
                }

                ((CopyOnWriteArraySet) this.listeners).clear();
                break;
        }
    }

    /**
     * Queues and then flushes at once; called from inside a running event, it only appends, as
     * traced in flushEvents.
     */
    public void postEvent(int what, Invocable event) {
        this.queueEvent(what, event);
        this.flushEvents();
    }

    public void postSecondaryEvent(int what, ValueCallback event) {
        this.queueSecondaryEvent(what, event);
        this.flushEvents();
    }

    /**
     * Mode 0 footer refresh. For compress sections, both footer states are on only when the
     * category is a source and at least one file is selected; for example, a result category stays
     * off whatever the selection. For delete sections the first state is always false and the
     * second follows the big-file selection.
     */
    public void updateSelection() {
        boolean compressible = this.compressible;
        Object queue = this.queue;
        if (compressible) {
            boolean canCompress = CompressStore.isSourceCategory((String) this.category);
            AsyncCodecAdapterFactory factory = (AsyncCodecAdapterFactory) queue;
            if (factory != null) {
                boolean empty = CompressStore.selectedFiles().isEmpty();
                boolean selected = canCompress && !empty;
                factory.updateState(selected, selected);
            }
        } else if (this.deletable) {
            AsyncCodecAdapterFactory factory = (AsyncCodecAdapterFactory) queue;
            if (factory != null) {
                boolean selected = BigFileStore.hasSelection();
                factory.updateState(false, selected);
            }
        }
    }

    /**
     * With the flag off this does nothing; with it on, a call from any thread other than the
     * handler's looper thread fails the state check.
     */
    public void assertThread() {
        switch (this.mode) {
            case 1:
                if (this.deletable) {
                    Object category = this.category;
                    Preconditions2.checkState(Thread.currentThread() == ((HandlerWrapper) category).handler.getLooper().getThread());
                }
                break;
            default:
                if (this.deletable) {
                    Object category = this.category;
                    ListFactory.checkState(Thread.currentThread() == ((HandlerHolder) category).handler.getLooper().getThread());
                }
                break;
        }
    }
}
