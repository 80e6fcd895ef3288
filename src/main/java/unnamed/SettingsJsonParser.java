package unnamed;

import org.json.JSONObject;

/** Reads fetched Crashlytics settings: they expire at "expires_at", else cache_duration seconds (default a day) from now. */
public final class SettingsJsonParser {
    public SettingsData parseSettings(JSONObject json) {
        SettingsData settings = new SettingsData();
        settings.expiresAtMillis = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + json.optInt("cache_duration", 86400) * 1000L;
        return settings;
    }
}
