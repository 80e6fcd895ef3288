// A stand-in for the AdCOM protobuf message com.explorestack.protobuf.adcom.Context (not the real library): only
// the nested types and members the app calls.
package com.explorestack.protobuf.adcom;

public final class Context {

    private Context() {
    }

    public static final class App {

        private App() {
        }

        /** How the app was built: release or debug type and the SHA-1 and SHA-256 of its signing certificate. */
        public static final class Release {
            private final String type;
            private final String signatureSHA1;
            private final String signatureSHA256;

            private Release(Builder builder) {
                this.type = builder.type;
                this.signatureSHA1 = builder.signatureSHA1;
                this.signatureSHA256 = builder.signatureSHA256;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                private String type = "";
                private String signatureSHA1 = "";
                private String signatureSHA256 = "";

                /**
                 * A null string is stored as given here, unlike generated protobuf builders, which
                 * throw NullPointerException on a null string; the same holds for the other string
                 * setters in this file.
                 */
                public Builder setType(String type) {
                    this.type = type;
                    return this;
                }

                public Builder setSignatureSHA1(String signatureSHA1) {
                    this.signatureSHA1 = signatureSHA1;
                    return this;
                }

                public Builder setSignatureSHA256(String signatureSHA256) {
                    this.signatureSHA256 = signatureSHA256;
                    return this;
                }

                public Release build() {
                    return new Release(this);
                }
            }
        }
    }
    /** The device an ad request comes from: advertising ids, tracking limit and mobile network. */
    public static final class Device {
        private final String ifa;
        private final boolean lmt;
        private final String mccmnc;
        private final String carrier;

        private Device(Builder builder) {
            this.ifa = builder.ifa;
            this.lmt = builder.lmt;
            this.mccmnc = builder.mccmnc;
            this.carrier = builder.carrier;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getIfa() {
            return ifa;
        }

        public boolean getLmt() {
            return lmt;
        }

        public String getMccmnc() {
            return mccmnc;
        }

        public String getCarrier() {
            return carrier;
        }

        public static final class Builder {
            private String ifa = "";
            private boolean lmt;
            private String mccmnc = "";
            private String carrier = "";

            /**
             * As in Release.Builder, a null ifa is kept here and returned later by getIfa, whereas
             * a generated protobuf builder would throw NullPointerException.
             */
            public Builder setIfa(String ifa) {
                this.ifa = ifa;
                return this;
            }

            public Builder setLmt(boolean lmt) {
                this.lmt = lmt;
                return this;
            }

            public Builder setMccmnc(String mccmnc) {
                this.mccmnc = mccmnc;
                return this;
            }

            public Builder setCarrier(String carrier) {
                this.carrier = carrier;
                return this;
            }

            public Device build() {
                return new Device(this);
            }
        }
    }

    /** Where the device is: coordinates with their accuracy and time, city and zip code. */
    public static final class Geo {
        private final float lat;
        private final float lon;
        private final int accur;
        private final long lastfix;
        private final String city;
        private final String zip;

        private Geo(Builder builder) {
            this.lat = builder.lat;
            this.lon = builder.lon;
            this.accur = builder.accur;
            this.lastfix = builder.lastfix;
            this.city = builder.city;
            this.zip = builder.zip;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public float getLat() {
            return lat;
        }

        public float getLon() {
            return lon;
        }

        public int getAccur() {
            return accur;
        }

        public long getLastfix() {
            return lastfix;
        }

        public String getCity() {
            return city;
        }

        public String getZip() {
            return zip;
        }

        public static final class Builder {
            private float lat;
            private float lon;
            private int accur;
            private long lastfix;
            private String city = "";
            private String zip = "";

            public Builder setLat(float lat) {
                this.lat = lat;
                return this;
            }

            public Builder setLon(float lon) {
                this.lon = lon;
                return this;
            }

            public Builder setAccur(int accur) {
                this.accur = accur;
                return this;
            }

            public Builder setLastfix(long lastfix) {
                this.lastfix = lastfix;
                return this;
            }

            /**
             * City and zip accept null in this stub; a generated protobuf builder rejects null
             * with NullPointerException.
             */
            public Builder setCity(String city) {
                this.city = city;
                return this;
            }

            public Builder setZip(String zip) {
                this.zip = zip;
                return this;
            }

            public Geo build() {
                return new Geo(this);
            }
        }
    }
}
