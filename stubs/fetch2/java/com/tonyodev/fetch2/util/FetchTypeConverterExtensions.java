// A stand-in for Fetch2's type converters (com.tonyodev.fetch2.util), not the real library: copies a download record into a DownloadInfo.
package com.tonyodev.fetch2.util;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import java.util.LinkedHashMap;

public final class FetchTypeConverterExtensions {
    private FetchTypeConverterExtensions() {
    }

    /** Copies every field of the download into info and returns info; DownloadInfo is the one kind of Download. */
    public static DownloadInfo toDownloadInfo(Download download, DownloadInfo info) {
        DownloadInfo source = (DownloadInfo) download;
        info.b = source.b;
        info.c = source.c;
        info.d = source.d;
        info.e = source.e;
        info.f = source.f;
        info.g = source.g;
        info.h = new LinkedHashMap<>(source.h);
        info.i = source.i;
        info.j = source.j;
        info.k = source.k;
        info.l = source.l;
        info.m = source.m;
        info.p = source.p;
        info.q = source.q;
        info.r = source.r;
        info.s = source.s;
        info.t = source.t;
        return info;
    }
}
