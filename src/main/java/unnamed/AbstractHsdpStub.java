/*
 * Abstract base joining the zzb superclass with RemoteCallbackService, constructed with a null
 * argument.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class AbstractHsdpStub extends zzb implements RemoteCallbackService {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractHsdpStub() {
        super(null);
    }
}
