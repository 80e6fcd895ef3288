package unnamed;

import java.util.List;

/** The stored downloads of a download engine. */
public interface DownloadStore {
    /** The downloads waiting to start, in the order they should start. */
    List getPendingDownloads();
}
