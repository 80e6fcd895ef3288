// A stand-in for a BidMachine SDK class (not the real library): holds the advertising data once it is
// known; nothing fetches it here, so there is none until a caller sets it.
package io.bidmachine;

public class AdvertisingDataManager {

    /** The advertising id and whether the user limits ad tracking. */
    public static class AdvertisingData {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public AdvertisingData(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
