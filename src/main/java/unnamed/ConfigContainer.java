package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One Remote Config template as the app keeps it (the role of Firebase's ConfigContainer): the
 * parameter values, the rollouts' metadata and the template's version.
 */
public final class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
