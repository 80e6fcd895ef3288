// Stand-in for BidMachine's io.bidmachine.NetworkAdUnit (not the real library): one network's ad unit, by id.
package io.bidmachine;

public class NetworkAdUnit {
    private final String id;

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
