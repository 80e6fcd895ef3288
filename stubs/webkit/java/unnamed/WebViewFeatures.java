// Stand-in for androidx.webkit's WebView feature checks (not the real library): without the
// WebView support glue no optional feature can be asked for, so none is reported as supported.
package unnamed;

public final class WebViewFeatures {
    public static final Feature messagePayload = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    private WebViewFeatures() {
    }

    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return false;
        }
    }
}
