// Stand-in for BidMachine's waterfall protobuf messages (not the real library): the called members only; no waterfall is ever served, so nothing builds these with values.
package io.bidmachine.protobuf;

public final class Waterfall {
    private Waterfall() {
    }

    /** The waterfall configuration the server sends. */
    public static final class Configuration {
        /** One ad unit of the waterfall: its network ad unit id and its price. */
        public static final class AdUnit {
            private final String adUnitId;
            private final double price;

            public AdUnit(String adUnitId, double price) {
                this.adUnitId = adUnitId;
                this.price = price;
            }

            public String getAdUnitId() {
                return adUnitId;
            }

            public double getPrice() {
                return price;
            }
        }
    }

    /** What a waterfall round reports back. */
    public static final class Result {
        /** A loaded ad's estimated price. */
        public static final class EstimatedPrice {
            private final double value;

            public EstimatedPrice(double value) {
                this.value = value;
            }

            public double getValue() {
                return value;
            }
        }

        public static final class AdUnit {
            public enum Status {
                STATUS_SKIPPED
            }
        }
    }
}
