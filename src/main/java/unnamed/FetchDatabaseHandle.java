package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The download records of one namespace, by download id, in the order they were added. */
public final class FetchDatabaseHandle {
    public final LinkedHashMap<Integer, DownloadInfo> records = new LinkedHashMap<>();

    /** The records of the given ids that exist, in the ids' order. */
    public List<DownloadInfo> getByIds(List<Integer> ids) {
        List<DownloadInfo> found = new ArrayList<>();
        for (Integer id : ids) {
            DownloadInfo info = records.get(id);
            if (info != null) {
                found.add(info);
            }
        }
        return found;
    }
}
