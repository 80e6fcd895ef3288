package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.LinkedHashMap;

/** The download records of one namespace, by download id, in the order they were added. */
public final class FetchDatabaseHandle {
    public final LinkedHashMap<Integer, DownloadInfo> records = new LinkedHashMap<>();
}
