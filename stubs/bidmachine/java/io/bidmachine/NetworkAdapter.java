// A stand-in for a BidMachine SDK class (not the real library): an adapter to one ad network, telling
// the network SDK's version and its own.
package io.bidmachine;

public abstract class NetworkAdapter {
    private final String networkSdkVersion;
    private final String adapterVersion;

    protected NetworkAdapter(String networkSdkVersion, String adapterVersion) {
        this.networkSdkVersion = networkSdkVersion;
        this.adapterVersion = adapterVersion;
    }

    public String obtainNetworkSdkVersion() {
        return networkSdkVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }
}
