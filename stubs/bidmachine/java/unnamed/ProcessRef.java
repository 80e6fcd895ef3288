// Stand-in for a BidMachine SDK internal (not the real library): holds an ad process's callback
// (an io.bidmachine.AdProcessCallback).
package unnamed;

public final class ProcessRef {
    public final Object callback;

    public ProcessRef(Object callback) {
        this.callback = callback;
    }
}
