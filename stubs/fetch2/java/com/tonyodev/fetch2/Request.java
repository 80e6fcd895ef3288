// A stand-in for Fetch2's Request (com.tonyodev.fetch2), not the real library. The fields keep the
// one-letter names the app's copy of the library uses; enums are stored as ordinal + 1, as that
// copy stores them (priority LOW 1, NORMAL 2, HIGH 3; network type GLOBAL_OFF 1, ALL 2,
// WIFI_ONLY 3, UNMETERED 4; enqueue action REPLACE_EXISTING 1 ... UPDATE_ACCORDINGLY 4).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request implements Serializable {
    /** identifier */
    public long b;
    /** group id */
    public int c;
    /** request headers */
    public final Map<String, String> d = new LinkedHashMap<>();
    /** priority */
    public int e = 2;
    /** network type */
    public int f = 2;
    /** tag */
    public String g;
    /** enqueue action */
    public int h = 4;
    /** download on enqueue */
    public boolean i = true;
    /** auto retry max attempts */
    public int j;
    /** extras */
    public Extras k = Extras.EMPTY;
    /** url */
    public final String l;
    /** file path */
    public final String m;
    /** id, made from the url and the file */
    public final int n;

    public Request(String url, String file) {
        this.l = url;
        this.m = file;
        this.n = url.hashCode() * 31 + file.hashCode();
    }
}
