package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Turns a dismissed consent form into a ConsentResult and hands it to the callback.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final FavoriteLoader callback;
    public final ActivityBase activity;

    public ConsentDismissListener(FavoriteLoader favoriteLoader, ActivityBase activityBase) {
        this.callback = favoriteLoader;
        this.activity = activityBase;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        ActivityBase activityBase = this.activity;
        Context applicationContext = activityBase.getApplicationContext();
        applicationContext.getClass();
        ConsentResult consentResult = SqlPlaceholders.toConsentResult(applicationContext, formError);
        this.callback.invoke(consentResult);
    }
}
