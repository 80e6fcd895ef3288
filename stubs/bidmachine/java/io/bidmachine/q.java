// Stand-in for a BidMachine SDK internal, not the real library: the main-thread part of starting
// an ad session's load. With no SDK there is no load to start.
package io.bidmachine;

public final class q implements Runnable {
    private final Object session;

    public q(Object session) {
        this.session = session;
    }

    @Override
    public void run() {
    }
}
