package unnamed;

import java.lang.ref.Reference;

/**
 * The context of the activity in front, which the HTTP client, its user agent and the ad and
 * preference readers use. Left unset, readers fall back to the application.
 */
public final class WidgetSettings {
    public static Reference contextRef;

    private WidgetSettings() {
    }
}
