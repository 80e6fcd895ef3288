package unnamed;

import java.lang.ref.Reference;

/**
 * The context the HTTP client and its user agent are built with. Left unset, readers fall back to
 * the application.
 */
public final class WidgetSettings {
    public static Reference contextRef;

    private WidgetSettings() {
    }
}
