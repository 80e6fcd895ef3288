package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A native ad's video events go to the mediation callback it holds (CallbackAdapter forwards Vungle's video events here). */
public final class VideoHolder {
    public final MediationNativeAdCallback listener;

    public VideoHolder(MediationNativeAdCallback listener) {
        this.listener = listener;
    }
}
