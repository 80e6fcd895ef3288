/*
 * Base for media sources shared by several callers on one playback thread, tracking which callers
 * are registered and which are enabled. The first prepareSource call fixes the looper and starts
 * internal preparation; later callers get the current timeline at once if one exists, or through
 * refreshSourceInfo later. enabledListeners is a subset of mediaSourceListeners, and onEnabled and
 * onDisabled fire only when that set changes between empty and non-empty. When the last caller is
 * released, all state is reset so the source can be prepared again.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSourceHandle {
    /**
     * Every caller that has prepared the source; refreshSourceInfo notifies each of them.
     */
    public final ArrayList mediaSourceListeners = new ArrayList(1);
    /**
     * Callers that are currently enabled; its size drives the onEnabled and onDisabled hooks.
     */
    public final HashSet enabledListeners = new HashSet(1);
    public final EventDispatcher2 drmEventDispatcher = new EventDispatcher2(new CopyOnWriteArrayList(), 0, null);
    public PlayerIdentity playerId;
    public final EventDispatcher2 eventDispatcher = new EventDispatcher2(new CopyOnWriteArrayList(), 0, null);
    public Looper playbackLooper;
    public MediaTimeline timeline;

    /**
     * onDisabled fires only on the step from non-empty to empty, so removing a caller that was
     * never enabled, or removing from an empty set, does not trigger it.
     */
    public final void disable(SourceCaller mediaSourceCaller) {
        HashSet set = this.enabledListeners;
        boolean isEmpty = set.isEmpty();
        set.remove(mediaSourceCaller);
        if (!isEmpty && set.isEmpty()) {
            onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void enable(SourceCaller mediaSourceCaller) {
        // Fails with a NullPointerException unless the source has been prepared, so enable is
        // legal only after prepareSource.
        this.playbackLooper.getClass();
        HashSet set = this.enabledListeners;
        boolean isEmpty = set.isEmpty();
        set.add(mediaSourceCaller);
        // onEnabled fires only for the first enabled caller; a caller added twice is stored once.
        if (isEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }

    /**
     * Must run on the looper set by the first call; a call from another thread fails the argument
     * check.
     */
    public final void prepareSource(SourceCaller mediaSourceCaller, BitrateEstimator transferListener, PlayerIdentity playerId) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        boolean sameLooper = false;
        if (looper == null || looper == myLooper) {
            sameLooper = true;
        }
        ListFactory.checkArgument(sameLooper);
        this.playerId = playerId;
        MediaTimeline timeline = this.timeline;
        this.mediaSourceListeners.add(mediaSourceCaller);
        // The first caller is enabled directly, without onEnabled, because prepareSourceInternal
        // does the start-up work.
        if (this.playbackLooper == null) {
            this.playbackLooper = myLooper;
            this.enabledListeners.add(mediaSourceCaller);
            prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            enable(mediaSourceCaller);
            mediaSourceCaller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract void prepareSourceInternal(BitrateEstimator mediaTransferListener);

    /**
     * Stores the timeline so that callers preparing later receive it, then pushes it to all
     * registered callers in order.
     */
    public final void refreshSourceInfo(MediaTimeline timeline) {
        this.timeline = timeline;
        Iterator it = this.mediaSourceListeners.iterator();
        while (it.hasNext()) {
            ((SourceCaller) it.next()).onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Removing the last caller resets the looper, timeline, player and enabled set before
     * releaseSourceInternal; otherwise the caller is just disabled.
     */
    public final void releaseSource(SourceCaller mediaSourceCaller) {
        ArrayList arrayList = this.mediaSourceListeners;
        arrayList.remove(mediaSourceCaller);
        if (arrayList.isEmpty()) {
            this.playbackLooper = null;
            this.timeline = null;
            this.playerId = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        disable(mediaSourceCaller);
    }

    public abstract void releaseSourceInternal();

    /**
     * Removes every entry whose listener is this same instance; removing while iterating is
     * allowed because a CopyOnWriteArrayList iterator walks a snapshot.
     */
    public final void removeEventListener(SourceEventListener mediaSourceEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            SourceListenerEntry data = (SourceListenerEntry) it.next();
            if (data.listener == mediaSourceEventListener) {
                copyOnWriteArrayList.remove(data);
            }
        }
    }

    /**
     * Works the same way for DRM listeners, matching by reference.
     */
    public final void removeDrmEventListener(MediaConsumer drmSessionEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();

        while (it.hasNext()) {
            DrmListenerEntry data = (DrmListenerEntry) it.next();
            if (data.listener == drmSessionEventListener) {
                copyOnWriteArrayList.remove(data);
            }
        }
    }
}
