// A stand-in for Fetch2's Extras (com.tonyodev.fetch2core), not the real library: string pairs a
// download carries. The field keeps the name the app's copy of the library reads (b).
package com.tonyodev.fetch2core;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Extras implements Serializable {
    public final Map<String, String> b;

    public Extras(Map<String, String> data) {
        this.b = data;
    }

    public static final Extras EMPTY = new Extras(Collections.unmodifiableMap(new HashMap<>()));
}
