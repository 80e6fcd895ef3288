package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** The Crashlytics settings endpoint call: its url, the query and headers a request sends, and reading the answer. */
public final class SettingsSpiCall {
    public final String url;

    public SettingsSpiCall(String url) {
        this.url = url;
    }

    /** build_version, display_version and source; instance only when the request has an instance id. */
    public static HashMap buildQueryParams(SettingsRequest request) {
        HashMap params = new HashMap();
        params.put("build_version", request.buildVersion);
        params.put("display_version", request.displayVersion);
        params.put("source", Integer.toString(request.source));
        if (!TextUtils.isEmpty(request.instanceId)) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    public static void applyHeaders(HttpGetRequest httpRequest, SettingsRequest request) {
        putIfNotNull(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", request.googleAppId);
        putIfNotNull(httpRequest, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putIfNotNull(httpRequest, "Accept", "application/json");
        putIfNotNull(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", request.deviceModel);
        putIfNotNull(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", request.osBuildVersion);
        putIfNotNull(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", request.osDisplayVersion);
    }

    private static void putIfNotNull(HttpGetRequest httpRequest, String name, String value) {
        if (value != null) {
            httpRequest.header(name, value);
        }
    }

    /** The settings JSON of a 200, 201, 202 or 203 answer; null for any other status or a body that is no JSON. */
    public JSONObject handleResponse(HttpGetRequest.Response response) {
        int code = response.code;
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url);
            return null;
        }
        try {
            return new JSONObject(response.body);
        } catch (JSONException | NullPointerException e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            return null;
        }
    }
}
