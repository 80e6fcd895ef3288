package unnamed;

import android.webkit.WebView;

import java.util.Set;

/**
 * Document-start scripts for a WebView. The platform WebView offers them only through the
 * androidx.webkit support library, which this build doesn't link: the feature is reported
 * unsupported and adding a script fails as it does on a WebView without the feature.
 */
public final class ScriptInjection {
    private ScriptInjection() {
    }

    public static boolean isFeatureSupported(String feature) {
        return false;
    }

    public static void addDocumentStartScript(WebView webView, String script, Set allowedOriginRules) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
