// A stand-in for Fetch2's FetchListener (com.tonyodev.fetch2), not the real library: hears what
// happens to downloads. The methods keep the one-letter names the app's copy of the library uses.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface FetchListener {
    /** added */
    void a(Download download);

    /** started */
    void b(int totalBlocks, Download download, List blocks);

    /** removed */
    void c(Download download);

    /** error */
    void d(Download download, Error error, Throwable throwable);

    /** progress */
    void e(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** cancelled */
    void f(Download download);

    /** queued */
    void g(Download download, boolean waitingOnNetwork);

    /** completed */
    void h(Download download);

    /** waiting for network */
    void i(Download download);

    /** a download block was updated */
    void j(Download download, DownloadBlock block, int blockCount);
}
