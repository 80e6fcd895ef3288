package unnamed;

import android.content.Context;

import com.tonyodev.fetch2.HttpUrlConnectionDownloader;
import com.tonyodev.fetch2core.FetchLogger;

/** What a fetch handle is built from: the app context, the downloader, the logger and the options. */
public final class FetchConfiguration {
    public final Context context;
    public final HttpUrlConnectionDownloader downloader;
    public final FetchLogger logger;
    public final FetchOptions options;
    public final TempFileDirectory tempDirectory;

    public FetchConfiguration(Context context, HttpUrlConnectionDownloader downloader, FetchLogger logger,
                              FetchOptions options, TempFileDirectory tempDirectory) {
        this.context = context;
        this.downloader = downloader;
        this.logger = logger;
        this.options = options;
        this.tempDirectory = tempDirectory;
    }
}
