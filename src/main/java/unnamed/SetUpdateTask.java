/*
 * Reacts to a table-set notification by running a DispatchRunnable3 for the live data on the main
 * thread. It runs directly when already on that thread and is posted otherwise.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.Set;

public final class SetUpdateTask extends ArrayHolder {

    public final RoomTableLiveData table;

    public SetUpdateTask(String[] tables, RoomTableLiveData liveData) {
        super(tables);
        this.table = liveData;
    }

    @Override
    public final void collectInto(Set set) {
        // The set must be non-null, but its contents are not read, so every notification triggers
        // the same refresh.
        set.getClass();
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        DispatchRunnable3 task = new DispatchRunnable3(this.table, 27);
        if (executor.isMainThread()) {
            task.run();
            return;
        }
        executor.postToMainThread(task);
    }
}
