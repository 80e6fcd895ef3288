/*
 * Forwards an Intent to one of three handlers, picked by the type code given with the target at
 * construction.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.Cd;
import io.appmetrica.analytics.impl.P1;
import io.appmetrica.analytics.impl.W1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ServiceIntentForwarder implements W1 {
    public final int type;
    public final Object target;

    public ServiceIntentForwarder(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override // io.appmetrica.analytics.impl.W1
    public final void a(Intent intent) {
        int i2 = this.type;
        Object obj = this.target;
        // Types 0 and 1 pass the target as a ModuleServiceLifecycleObserver, together with the
        // intent, to Cd.a or Cd.b; any other type calls d on the target as a P1. A target of the
        // wrong class throws ClassCastException.
        switch (i2) {
            case 0:
                Cd.a((ModuleServiceLifecycleObserver) obj, intent);
                break;
            case 1:
                Cd.b((ModuleServiceLifecycleObserver) obj, intent);
                break;
            default:
                ((P1) obj).d(intent);
                break;
        }
    }
}
