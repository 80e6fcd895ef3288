// A stand-in for an ML Kit vision-common internal class, not the real library:
// logs the kind and size of an input image handed to a detector (kept in memory, never sent).
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int format, int inputType, long startMs, int height, int width, int byteCount, int rotation) {
        logger.events.add(new long[]{format, inputType, startMs, height, width, byteCount, rotation});
    }
}
