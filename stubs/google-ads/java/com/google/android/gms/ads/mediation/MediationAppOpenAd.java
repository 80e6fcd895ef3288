// Stand-in for Google Mobile Ads' mediation API (not the real library): called members only.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
