package unnamed;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.HttpUrlConnectionDownloader;
import com.tonyodev.fetch2core.FetchLogger;

/** The download library's defaults: its downloader, its logger (tag "fetch2") and options. */
public final class FetchConfig {
    public static final HttpUrlConnectionDownloader downloader = new HttpUrlConnectionDownloader();
    public static final FetchLogger logger = new FetchLogger(false, "fetch2");
    public static final FetchOptions options = new FetchOptions("LibGlobalFetchLib", 2000L);
    /** The error a record carries while nothing went wrong. */
    public static final Error DEFAULT = Error.NONE;

    private FetchConfig() {
    }
}
