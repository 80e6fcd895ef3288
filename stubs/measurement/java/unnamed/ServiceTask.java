// A stand-in for a Google Analytics for Firebase (app measurement) internal task, not the real library: a request that needs the measurement service. The service is never bound here, so the request only reports that and wakes a waiting caller.
package unnamed;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.zzlb;
import com.google.android.gms.measurement.internal.zzn;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {
    public final zzlb client;
    public final AtomicReference result;
    public final String first;
    public final String second;
    public final zzn app;
    public final zzdd callback;
    public final int kind;

    /** A request whose answer a caller waits for in result. */
    public ServiceTask(zzlb client, AtomicReference result, String first, String second, zzn app, int kind) {
        this.client = client;
        this.result = result;
        this.first = first;
        this.second = second;
        this.app = app;
        this.callback = null;
        this.kind = kind;
    }

    /** A request whose answer goes to callback. */
    public ServiceTask(zzlb client, String first, String second, zzn app, zzdd callback, int kind) {
        this.client = client;
        this.result = null;
        this.first = first;
        this.second = second;
        this.app = app;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.zzj().h.b("Failed to get user properties; not connected to service");
        if (result != null) {
            // The waiting caller is woken with the reference unchanged.
            synchronized (result) {
                result.notify();
            }
        }
    }
}
