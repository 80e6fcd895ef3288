package unnamed;

import com.google.android.gms.ads.AdError;

/** Hears how a shared ad SDK initialisation (InMobiInitializer) ended. */
public interface InitializationCallback {
    void onSuccess();

    void onFailure(AdError error);
}
