/*
 * Returns the id string of a platform LocusId; callable only on API 29 and up.
 */
package unnamed;

import android.content.LocusId;

import androidx.annotation.RequiresApi;

/** Reads a platform LocusId (API 29). */
@RequiresApi(29)
public abstract class LocusIdUtils {
    public static String getId(LocusId locusId) {
        return locusId.getId();
    }
}
