// A stand-in for a BidMachine SDK class (not the real library): one ad network named in the init response.
package io.bidmachine.protobuf;

public final class AdNetwork {
    private final String name;

    public AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
