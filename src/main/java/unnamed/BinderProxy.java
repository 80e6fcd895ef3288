/*
 * Passes a binder and a string to its base class and marks the result as a RemoteCallbackService.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.playcore_hsdp.zza;

public final class BinderProxy extends zza implements RemoteCallbackService {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
