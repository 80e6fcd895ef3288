/*
 * Turns the consent form's dismissal into a Kotlin callback: when the form closes, the optional
 * form error is converted to a ConsentResult using the activity's application context, and that
 * result is passed to the callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function1;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final Function1 callback;
    public final ActivityBase activity;

    public ConsentDismissListener(Function1 favoriteLoader, ActivityBase activityBase) {
        this.callback = favoriteLoader;
        this.activity = activityBase;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        ActivityBase activityBase = this.activity;
        Context applicationContext = activityBase.getApplicationContext();
        // Throws NullPointerException if there is no application context, before any result is
        // built.
        applicationContext.getClass();
        // formError is null when the form closed without an error; the conversion receives it as
        // is.
        ConsentResult consentResult = ConsentResults.toConsentResult(applicationContext, formError);
        this.callback.invoke(consentResult);
    }
}
