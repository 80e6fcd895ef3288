/*
 * Each value of one fetch is fixed at construction. SettingsSpiCall.applyHeaders sends
 * googleAppId, deviceModel and both OS versions as headers, skipping any that are null.
 * buildQueryParams sends the two app versions and source as query parameters.
 */
package unnamed;

/** What a settings fetch asks the Crashlytics settings endpoint about: the app, its build and this install. */
public final class SettingsRequest {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final Object installIdProvider;
    /**
     * Sent as the instance parameter only when non-empty; null or empty leaves it out.
     */
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    /**
     * Sent as its decimal text, e.g. 1 becomes "1".
     */
    public final int source;

    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            Object installIdProvider, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdProvider = installIdProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
