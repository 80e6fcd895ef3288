// A stand-in for Firebase Messaging's stored token, not the real library: the token, the app
// version it was issued for and when, kept as JSON.
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenRecord(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /** The record as stored; null when it can't be written as JSON. */
    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }
}
