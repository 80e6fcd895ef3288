/*
 * Shares one GmsLogger under a fixed tag; the class is abstract and holds only this static field.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class VerificationUtils {
    public static final GmsLogger LOG;

    static {
        LOG = new GmsLogger("PhoneskyVerificationUtils");
    }
}
