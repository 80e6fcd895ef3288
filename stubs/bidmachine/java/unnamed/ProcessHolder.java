// Stand-in for a BidMachine SDK internal (not the real library): the ad process a VastActivity shows,
// its tracker and the reference to the callback told when it ends.
package unnamed;

public final class ProcessHolder {
    public AdTracker tracker;
    public Object ref;
}
