// Stand-in for Google Mobile Ads' RequestConfiguration (not the real library): the app sets no
// audience tags, so every tag is unspecified (-1).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_UNSPECIFIED = -1;

    public int getTagForChildDirectedTreatment() {
        return TAG_UNSPECIFIED;
    }

    public int getTagForUnderAgeOfConsent() {
        return TAG_UNSPECIFIED;
    }

    public AgeRestrictedTreatment getAgeRestrictedTreatment() {
        return AgeRestrictedTreatment.UNSPECIFIED;
    }
}
