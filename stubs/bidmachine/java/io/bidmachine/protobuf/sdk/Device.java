// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.Device message (not the real library): only the
// members the app calls.
package io.bidmachine.protobuf.sdk;

/** The device part of a BidMachine SDK request: the vendor id (IFV). */
public final class Device {
    private final String ifv;

    private Device(Builder builder) {
        this.ifv = builder.ifv;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIfv() {
        return ifv;
    }

    public static final class Builder {
        private String ifv = "";

        public Builder setIfv(String ifv) {
            this.ifv = ifv;
            return this;
        }

        public Device build() {
            return new Device(this);
        }
    }
}
