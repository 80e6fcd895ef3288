package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of three operations on the owner's FetchTaskState, chosen by kind: 0 resets the store,
 * 1 rewrites statuses, any other value verifies.
 */
public final class FetchTask extends LambdaHelper implements ThunkFunction {
    public final int kind;
    public final FetchInstance owner;

    public FetchTask(FetchInstance owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        // Every branch casts owner.state to FetchTaskState, so invoke throws ClassCastException if
        // the state holds any other type.
        switch (kind) {
            case 0:
                FetchTaskState fetchTaskState = ((FetchTaskState) owner.state);
                DownloadStore downloadStore = fetchTaskState.downloadStore;
                // The flag lock is taken inside the store lock. Keep that nesting order wherever
                // both locks are needed.
                synchronized (downloadStore.lock) {
                    fy2 downloadDatabase = downloadStore.database;
                    downloadDatabase.q();
                    SyncFlag syncFlag = downloadDatabase.c;
                    ResolverRunnable resolverRunnable = new ResolverRunnable(downloadDatabase, 9);
                    synchronized (syncFlag.lock) {
                        resolverRunnable.invoke(syncFlag);
                    }
                }
                // The coordinator is reset only after the store lock has been released.
                fetchTaskState.coordinator.reset();
                return rm8.a;
            case 1:
                FetchTaskState fetchTaskState2 = ((FetchTaskState) owner.state);
                DownloadStore downloadStore2 = fetchTaskState2.downloadStore;
                List<DownloadInfo> downloads = downloadStore2.getAll();
                fetchTaskState2.prepare(downloads);
                ArrayList arrayList = new ArrayList();
                for (DownloadInfo downloadInfo : downloads) {
                    downloadInfo.getClass();
                    int status = AnchorType.ordinalOf(downloadInfo.k);
                    // Entries whose status ordinal is 0, 4 or 6 are left alone. All others get k
                    // set to 6 and are collected.
                    if (!(status == 0 || status == 4 || status == 6)) {
                        downloadInfo.k = 6;
                        downloadInfo.s(FetchConfig.DEFAULT);
                        arrayList.add(downloadInfo);
                    }
                }
                // Only the changed entries are written back, under the store lock. An empty list
                // still reaches database.s.
                synchronized (downloadStore2.lock) {
                    downloadStore2.database.s(arrayList);
                }
                // Returns only the entries changed here, not every download.
                return arrayList;
            default:
                FetchTaskState fetchTaskState3 = (FetchTaskState) owner.state;
                List<DownloadInfo> list = fetchTaskState3.downloadStore.getAll();
                // Any kind other than 0 or 1 returns the full list after verify has run.
                fetchTaskState3.verify(list);
                return list;
        }
    }
}
