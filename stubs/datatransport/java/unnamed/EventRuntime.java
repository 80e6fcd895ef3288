// A stand-in for Google's Datatransport runtime, not the real library: once initialised it hands out
// transport factories whose events are encoded and then dropped, since no logging backend is reached.
package unnamed;

import android.content.Context;

public final class EventRuntime {
    private static volatile EventRuntime instance;

    private EventRuntime() {
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    instance = new EventRuntime();
                }
            }
        }
    }

    public static EventRuntime get() {
        EventRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public TransportFactory factoryFor(LogDestination destination) {
        return new TransportFactory(destination);
    }
}
