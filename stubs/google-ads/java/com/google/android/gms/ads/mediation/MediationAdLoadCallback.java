// Stand-in for Google Mobile Ads' mediation API (not the real library): called members only.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** An adapter reports its load here: onSuccess hands back the callback for the ad's later events. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError adError);
}
