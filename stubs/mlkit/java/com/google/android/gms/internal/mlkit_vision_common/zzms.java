// A stand-in for an ML Kit vision-common internal class, not the real library:
// ML Kit's usage logger for one library. This stand-in keeps the events in memory; nothing is sent.
package com.google.android.gms.internal.mlkit_vision_common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class zzms {
    private static final Map<String, zzms> LOGGERS = new HashMap<>();

    public final String libraryName;
    public final List<long[]> events = Collections.synchronizedList(new ArrayList<>());

    private zzms(String libraryName) {
        this.libraryName = libraryName;
    }

    public static synchronized zzms zzb(String libraryName) {
        zzms logger = LOGGERS.get(libraryName);
        if (logger == null) {
            logger = new zzms(libraryName);
            LOGGERS.put(libraryName, logger);
        }
        return logger;
    }
}
