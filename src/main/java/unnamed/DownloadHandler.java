package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Writes what an open connection returns to a file and gives that file back. */
public interface DownloadHandler {
    Object downloadToFile(HttpURLConnection connection) throws IOException;
}
