package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The app's UMP consent state; appContext is set when the app starts. */
public final class ConsentHelper {
    public static ConsentInformation consentInformation;
    public static Context appContext;

    private ConsentHelper() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
        consentInformation = info;
        return info;
    }
}
