// A stand-in for BidMachine's io.bidmachine.UserAgentManager (not the real library): only the
// members the app calls.
package io.bidmachine;

import android.content.Context;
import android.webkit.WebSettings;

public final class UserAgentManager {
    private UserAgentManager() {
    }

    /** The device's default web user agent, or null when the system can't give one. */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }
}
