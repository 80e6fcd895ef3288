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
}
