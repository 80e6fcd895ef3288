package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A mediated native ad; adCallback stays null until the mediation layer attaches its callback. */
public class MediationAdHolder {
    public MediationNativeAdCallback adCallback;
}
