// A stand-in for Fetch2's DownloadInfo (com.tonyodev.fetch2.database), not the real library: the
// stored record of a download. The fields keep the one-letter names the app's copy of the library
// uses; status is ordinal + 1 (NONE 1, QUEUED 2, DOWNLOADING 3, PAUSED 4, COMPLETED 5,
// CANCELLED 6, FAILED 7, REMOVED 8, DELETED 9, ADDED 10).
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Extras;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadInfo implements Download {
    /** id */
    public int b;
    /** namespace */
    public String c = "";
    /** url */
    public String d = "";
    /** file path */
    public String e = "";
    /** group */
    public int f;
    /** priority */
    public int g = 2;
    /** request headers */
    public Map<String, String> h = new LinkedHashMap<>();
    /** bytes downloaded */
    public long i;
    /** total bytes, -1 while unknown */
    public long j = -1;
    /** status */
    public int k = 1;
    /** error */
    public com.tonyodev.fetch2.Error l = com.tonyodev.fetch2.Error.NONE;
    /** network type */
    public int m = 2;
    /** enqueue action */
    public int p = 4;
    /** identifier */
    public long q;
    /** download on enqueue */
    public boolean r = true;
    /** extras */
    public Extras s = Extras.EMPTY;
    /** auto retry max attempts */
    public int t;

    /** Sets the error. */
    public void s(com.tonyodev.fetch2.Error error) {
        this.l = error;
    }

    /** Progress in percent, -1 while the total size is unknown. */
    public int g() {
        if (j <= 0) {
            return k == 5 ? 100 : -1;
        }
        return (int) (i * 100 / j);
    }
}
