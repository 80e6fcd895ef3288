// Stand-in for Google Mobile Ads' NativeAdOptions (not the real library): the options a native ad request carries.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public final int mediaAspectRatio;

    private NativeAdOptions(Builder builder) {
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public static final class Builder {
        private int mediaAspectRatio;

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
