/*
 * Only builds a GmsLogger tagged ModelFileHelper when the class is first initialized, keeping no
 * reference to it.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileLogger {

    static {
        new GmsLogger("ModelFileHelper", "");
    }
}
