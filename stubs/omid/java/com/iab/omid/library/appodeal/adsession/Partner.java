// Stand-in for IAB Open Measurement SDK internals (not the real library): the partner an ad session
// is measured for: its name and version.
package com.iab.omid.library.appodeal.adsession;

public class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
