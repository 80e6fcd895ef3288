// Stand-in for the Bigo Ads SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package sg.bigo.ads.api;

public class RewardVideoAdRequest {
    private final String bid;
    private final String slotId;
    private final String watermark;

    RewardVideoAdRequest(String bid, String slotId, String watermark) {
        this.bid = bid;
        this.slotId = slotId;
        this.watermark = watermark;
    }

    public static class Builder {
        private String bid;
        private String slotId;
        private String watermark;

        public Builder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder withWatermark(String watermark) {
            this.watermark = watermark;
            return this;
        }

        public RewardVideoAdRequest build() {
            return new RewardVideoAdRequest(bid, slotId, watermark);
        }
    }
}
