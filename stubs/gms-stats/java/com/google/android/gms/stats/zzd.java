// Stand-in for a Play services stats internal interface (not the real library): the version and
// cache-clearing members its implementers override.
package com.google.android.gms.stats;

public interface zzd {
    int getVersion();

    void clearCache();
}
