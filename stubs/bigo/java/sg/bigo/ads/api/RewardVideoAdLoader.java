// Stand-in for the Bigo Ads SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package sg.bigo.ads.api;

public class RewardVideoAdLoader extends sg.bigo.ads.Z0.l<RewardVideoAdRequest> {
    RewardVideoAdLoader(AdLoadListener listener) {
        super(listener);
    }

    public static class Builder {
        private AdLoadListener listener;
        private String ext;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withExt(String ext) {
            this.ext = ext;
            return this;
        }

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }
}
