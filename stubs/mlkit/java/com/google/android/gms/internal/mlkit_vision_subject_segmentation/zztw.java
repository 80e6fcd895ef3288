// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// ML Kit's usage logger for one library. This stand-in keeps the events in memory; nothing is sent.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class zztw {
    private static final Map<String, zztw> LOGGERS = new HashMap<>();

    public final String libraryName;
    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    private zztw(String libraryName) {
        this.libraryName = libraryName;
    }

    public static synchronized zztw zzb(String libraryName) {
        zztw logger = LOGGERS.get(libraryName);
        if (logger == null) {
            logger = new zztw(libraryName);
            LOGGERS.put(libraryName, logger);
        }
        return logger;
    }

    public final void zzd(zzta event, zzob eventName) {
        events.add(eventName);
    }
}
