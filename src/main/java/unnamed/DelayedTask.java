/*
 * Runs one of two deferred jobs on an untyped target, chosen by kind. Kind 0 keeps a message list
 * clear of an input box: it sets the list's bottom padding to the box height and scrolls by from
 * minus to. Any other kind records a from-to resolution in an entry registry. If the registry then
 * reports a change, it posts a snapshot of the controller through the fetch instance.
 */
package unnamed;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import zendesk.classic.messaging.ui.InputBox;

public final class DelayedTask implements Runnable {
    public final Object target;

    public final int from;

    public final int to;

    public final int kind;

    public DelayedTask(int from, int to, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InputBoxInsetListener insetListener = (InputBoxInsetListener) obj;
                MessagesHolder holder = (MessagesHolder) insetListener.messagesHolder;
                int paddingLeft = ((RecyclerView) holder.recyclerView).getPaddingLeft();
                int paddingRight = ((RecyclerView) holder.recyclerView).getPaddingRight();
                int paddingTop = ((RecyclerView) holder.recyclerView).getPaddingTop();
                int height = ((InputBox) insetListener.inputBox).getHeight();
                // Nothing changes when the padding already equals the box height, so repeated runs
                // do not scroll again; with from 300 and to 200 the list scrolls down by 100 after
                // the padding update.
                if (height != ((RecyclerView) holder.recyclerView).getPaddingBottom()) {
                    ((RecyclerView) holder.recyclerView).setPadding(paddingLeft, paddingTop, paddingRight, height);
                    ((RecyclerView) holder.recyclerView).scrollBy(0, this.from - this.to);
                    return;
                }
                return;
            default:
                EntrySession session = (EntrySession) obj;
                EntryController controller = session.state.controller;
                int to = this.to;
                int from = this.from;
                EntryRegistry registry = controller.registry;
                SparseArray<RegistryEntry> entries = registry.entries;
                int index = 0;
                // Looks for the first entry with the same from whose to is still -1; if none
                // exists, a new entry takes nextPosition and the next id (nextId 5 gives id 5 and
                // leaves nextId at 6), and changed is set.
                while (true) {
                    if (index >= entries.size()) {
                        RegistryEntry added = new PendingEntry(registry.nextPosition, from, null, to, registry.nextId++);
                        entries.put(added.key.id, added);
                        registry.changed = true;
                        break;
                    }
                    PendingEntry pending = (PendingEntry) entries.valueAt(index);
                    if (pending.from != from || pending.to != -1) {
                        index++;
                    } else {
                        int id = pending.key.id;
                        // Replaces the entry under the same id with one carrying to, keeping its
                        // position and extra; the listener hears of it only when that entry's
                        // position matches the active entry, and this path does not set changed.
                        entries.put(id, new PendingEntry(pending.position, from, pending.extra, to, id));
                        RegistryEntry active = registry.activeEntry;
                        if (active != null && active.position == pending.position) {
                            registry.listener.onEntryResolved(from, to);
                        }
                        break;
                    }
                }
                EntryRegistry registry2 = controller.registry;
                // changed is read and cleared together, so at most one snapshot is posted per run,
                // and flags left set by earlier calls are picked up here too.
                boolean changed = registry2.changed;
                registry2.changed = false;
                if (changed) {
                    FetchInstance fetchInstance = controller.fetchInstance;
                    ArrayList snapshot = controller.snapshot();
                    fetchInstance.post(new SwitchRunnable(29, fetchInstance, snapshot));
                }
                return;
        }
    }
}
