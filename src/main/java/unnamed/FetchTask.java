/*
 * Runs a download-store operation on the owner's handler core when invoked; the operation is fixed
 * at construction by kind. Each branch reads owner.handlerCore afresh and works through its
 * downloadStore. Branches take the store's lock only for the writes they make; reads through
 * getAll happen outside that lock. Kind 0 returns Unit, and the other kinds return a list of
 * DownloadInfo.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of three operations on the owner's handler core, chosen by kind: 0 resets the store,
 * 1 rewrites statuses, any other value verifies.
 */
public final class FetchTask extends Lambda implements ThunkFunction {
    public final int kind;
    public final FetchHandle owner;

    public FetchTask(FetchHandle owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        switch (kind) {
            case 0:
                FetchHandlerCore fetchTaskState = owner.handlerCore;
                FetchDatabaseManager downloadStore = fetchTaskState.downloadStore;
                // The records are dropped under the store lock.
                synchronized (downloadStore.lock) {
                    downloadStore.database.records.clear();
                }
                // The coordinator is reset after the lock is released, so the lock is not held
                // while the reset runs.
                fetchTaskState.coordinator.reset();
                return Unit.INSTANCE;
            case 1:
                FetchHandlerCore fetchTaskState2 = owner.handlerCore;
                FetchDatabaseManager downloadStore2 = fetchTaskState2.downloadStore;
                List<DownloadInfo> downloads = downloadStore2.getAll();
                fetchTaskState2.prepare(downloads);
                ArrayList arrayList = new ArrayList();
                for (DownloadInfo downloadInfo : downloads) {
                    // A null entry fails here with NullPointerException. Earlier entries may
                    // already be changed in memory, but none are written back.
                    downloadInfo.getClass();
                    // k is shifted down by one before the test. Entries with k of 1, 5 or 7 are
                    // left alone. Any other entry, say k = 3 (status 2), is set to 6, given
                    // FetchConfig.DEFAULT through s, and collected.
                    int status = downloadInfo.k - 1;
                    if (!(status == 0 || status == 4 || status == 6)) {
                        downloadInfo.k = 6;
                        downloadInfo.s(FetchConfig.DEFAULT);
                        arrayList.add(downloadInfo);
                    }
                }
                // Only the changed entries are written back, under the store lock.
                synchronized (downloadStore2.lock) {
                    downloadStore2.update(arrayList);
                }
                // Only the rewritten entries are returned; the list is empty when none needed a
                // change.
                return arrayList;
            default:
                FetchHandlerCore fetchTaskState3 = owner.handlerCore;
                List<DownloadInfo> list = fetchTaskState3.downloadStore.getAll();
                // The same list that verify received is what this branch returns.
                fetchTaskState3.verify(list);
                return list;
        }
    }
}
