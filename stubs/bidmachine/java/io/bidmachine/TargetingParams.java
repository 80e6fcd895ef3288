// A stand-in for a BidMachine SDK class (not the real library): the targeting the app hands to the SDK; none is set here.
package io.bidmachine;

import android.location.Location;

public class TargetingParams {

    /** The user's place for targeting: city, zip code and the device's location (each may be null). */
    public static class Data {
        private String city;
        private String zip;
        private Location deviceLocation;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public Location getDeviceLocation() {
            return deviceLocation;
        }

        public void setDeviceLocation(Location deviceLocation) {
            this.deviceLocation = deviceLocation;
        }
    }
}
