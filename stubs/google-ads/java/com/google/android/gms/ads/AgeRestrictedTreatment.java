// Stand-in for Google Mobile Ads' AgeRestrictedTreatment (not the real library): how a request treats age-restricted users.
package com.google.android.gms.ads;

public enum AgeRestrictedTreatment {
    UNSPECIFIED,
    CHILD,
    TEEN
}
