// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static Object d(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    /** The messaging service's thread factory: a new thread that runs the given task. */
    public static Thread e(Runnable runnable) {
        return new Thread(runnable);
    }
}
