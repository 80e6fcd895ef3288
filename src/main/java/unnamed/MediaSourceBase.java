/*
 * Base for media sources shared by several callers (k85). Each caller registers through
 * prepareSource. The first one fixes the looper and triggers prepareSourceInternal; later callers
 * are enabled and given the current timeline at once if one exists. refreshSourceInfo stores a new
 * timeline and pushes it to every registered caller. enable and disable fire onEnabled and
 * onDisabled only when the set of enabled callers changes between empty and non-empty.
 * releaseCaller removes a caller, and once none are left it clears the shared state and calls
 * releaseSourceResources.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class MediaSourceBase {
    /**
     * Every caller that prepared this source, in registration order; refreshSourceInfo notifies
     * them in this order.
     */
    public final ArrayList mediaSourceListeners = new ArrayList(1);
    /**
     * Callers that are currently enabled. Being a set, adding the same caller twice leaves one
     * entry.
     */
    public final HashSet enabledListeners = new HashSet(1);
    public final EventListeners eventListeners = new EventListeners(1);
    public final EventListeners drmEventListeners = new EventListeners(0);
    public Looper looper;
    public p88 timeline;
    public LogSessionHolder logSessionHolder;

    public abstract MediaItem2 getMediaItem();

    public abstract SourcePeriod createPeriod(PeriodIdentity id, AllocatorRef allocator, long startPositionUs);

    public abstract void releasePeriod(SourcePeriod period);

    public abstract void prepareSourceInternal(ConnectionInfo transferListener);

    public abstract void disableSourceInternal();

    public abstract void releaseSourceResources();

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public boolean isSeekable() {
        return true;
    }

    public p88 getInitialTimeline() {
        return null;
    }

    /**
     * If other callers remain, the leaving caller is only disabled. If it was the last one, the
     * looper, timeline and log session are cleared, so the next prepareSource starts from scratch.
     */
    public final void releaseCaller(k85 caller) {
        this.mediaSourceListeners.remove(caller);
        if (this.mediaSourceListeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.logSessionHolder = null;
            this.enabledListeners.clear();
            releaseSourceResources();
            return;
        }
        disable(caller);
    }

    /**
     * Stores the timeline before notifying, so callers that prepare later receive it straight away
     * from prepareSource.
     */
    public final void refreshSourceInfo(p88 timeline) {
        this.timeline = timeline;
        Iterator it = this.mediaSourceListeners.iterator();
        while (it.hasNext()) {
            ((k85) it.next()).a(this, timeline);
        }
    }

    public final void disable(k85 caller) {
        // Emptiness is checked before the removal, so onDisabled fires once, on the step from
        // non-empty to empty. Removing an unknown caller from an empty set does nothing.
        boolean wasEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.remove(caller);
        if (!wasEmpty && this.enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    public final void enable(k85 caller) {
        // Throws NullPointerException when no looper is set yet, so enable needs a prior
        // prepareSource.
        this.looper.getClass();
        boolean wasEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(caller);
        if (wasEmpty) {
            onEnabled();
        }
    }

    /**
     * Calls that come from a thread other than the one whose looper is already stored pass false
     * to requireTrue; a source with no looper accepts any thread.
     */
    public final void prepareSource(k85 caller, ConnectionInfo mediaTransferListener, LogSessionHolder playerId) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        boolean sameLooper = true;
        if (looper == null || looper == myLooper) {
            AppUtils3.requireTrue(sameLooper);
            this.logSessionHolder = playerId;
            p88 timeline = this.timeline;
            this.mediaSourceListeners.add(caller);
            if (this.looper == null) {
                // The first caller fixes the looper and goes straight into enabledListeners
                // without enable(), so onEnabled does not fire for it.
                this.looper = myLooper;
                this.enabledListeners.add(caller);
                prepareSourceInternal(mediaTransferListener);
                return;
            }
            // A later caller is enabled and gets the timeline right away only if one already
            // exists; otherwise it waits for refreshSourceInfo.
            if (timeline != null) {
                enable(caller);
                caller.a(this, timeline);
            }
            return;
        }
        sameLooper = false;
        AppUtils3.requireTrue(sameLooper);
        this.logSessionHolder = playerId;
        // Same steps as the same-looper branch above, after requireTrue has been given false.
        p88 timeline2 = this.timeline;
        this.mediaSourceListeners.add(caller);
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledListeners.add(caller);
            prepareSourceInternal(mediaTransferListener);
            return;
        }
        if (timeline2 != null) {
            enable(caller);
            caller.a(this, timeline2);
        }
        return;
    }

    /**
     * Matches by identity (==), so only entries that hold this exact listener object are removed.
     */
    public final void removeEventListener(EventListenerRef eventListener) {
        EventListeners eventListeners = this.eventListeners;
        Iterator it = eventListeners.handlers.iterator();
        while (it.hasNext()) {
            HandlerHolder2 handlerAndListener = (HandlerHolder2) it.next();
            if (handlerAndListener.listener == eventListener) {
                eventListeners.handlers.remove(handlerAndListener);
            }
        }
    }

    /**
     * Same identity match as removeEventListener, applied to the DRM handler list.
     */
    public final void removeDrmEventListener(DrmEventListener eventListener) {
        EventListeners eventListeners = this.drmEventListeners;
        Iterator it = eventListeners.handlers.iterator();
        while (it.hasNext()) {
            DrmEventHolder handlerAndListener = (DrmEventHolder) it.next();
            if (handlerAndListener.listener == eventListener) {
                eventListeners.handlers.remove(handlerAndListener);
            }
        }
    }
}
