// A stand-in for a BidMachine SDK class (not the real library): the init request (obfuscated name t): the context, the holder of the callback target, and the
// request's completion.
package io.bidmachine;

import android.content.Context;

public class t {
    public Context a;
    public Holder c;
    public boolean finished;

    /** Marks the request finished. */
    public void b() {
        finished = true;
    }

    /** Runs the task that delivers the result. */
    public void a(Runnable task) {
        task.run();
    }

    /** Holds the object the init result goes to. */
    public static class Holder {
        public Object target;
    }
}
