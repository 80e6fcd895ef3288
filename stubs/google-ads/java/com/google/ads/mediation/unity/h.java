// Stand-in for Google's Unity Ads mediation adapter internals (not the real library): the rewarded ad, holding the callback its show events go to (e).
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class h {
    public MediationRewardedAdCallback e;
}
