// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.common;

public final class SdkConfiguration {
    public final String appId;

    SdkConfiguration(String appId) { this.appId = appId; }

    public static final class Builder {
        private final String appId;

        public Builder(String appId) { this.appId = appId; }

        public SdkConfiguration build() { return new SdkConfiguration(appId); }
    }
}
