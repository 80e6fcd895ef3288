package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Reads what a dismissed consent form left. The granted uses come from the IAB TCF purpose
 * consents the form stores in the default preferences ("IABTCF_PurposeConsents", one '0'/'1' per
 * purpose): storage is purpose 1, user data purposes 1 and 7, personalization purposes 3 and 4.
 */
public final class ConsentResults {
    private ConsentResults() {
    }

    public static ConsentResult toConsentResult(Context context, FormError formError) {
        ConsentResult result = new ConsentResult();
        if (formError != null) {
            result.failure = formError;
            return result;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String purposes = prefs.getString("IABTCF_PurposeConsents", "");
        result.analyticsGranted = purposeGranted(purposes, 1);
        result.userDataGranted = purposeGranted(purposes, 1) && purposeGranted(purposes, 7);
        result.personalizationGranted = purposeGranted(purposes, 3) && purposeGranted(purposes, 4);
        result.initializeAds = UserMessagingPlatform.getConsentInformation(context).canRequestAds();
        return result;
    }

    private static boolean purposeGranted(String purposes, int purpose) {
        return purposes != null && purposes.length() >= purpose && purposes.charAt(purpose - 1) == '1';
    }
}
