/*
 * Holds a kind code, optional detail text and an app-link flag; kind 2 prints as "Applink" or
 * "Unclassified", any other kind falls back to Object's default string.
 */
package unnamed;

public final class AppLinkLabel {
    public final int kind;
    public final String detail;
    public final boolean appLink;

    public AppLinkLabel(String detail, boolean appLink) {
        // This constructor always produces kind 2, the only kind toString formats itself.
        kind = 2;
        this.detail = detail;
        this.appLink = appLink;
    }

    public String toString() {
        switch (kind) {
            case 2:
                String model;
                if (appLink) {
                    model = "Applink";
                } else {
                    model = "Unclassified";
                }
                if (detail != null) {
                    // A non-null detail is appended in parentheses, e.g. appLink true with detail
                    // "x" gives "Applink(x)".
                    model = model + "(" + detail + ")";
                }
                return model;
            default:
                return super.toString();
        }
    }

    public AppLinkLabel(boolean appLink, String detail, int kind) {
        this.kind = kind;
        this.appLink = appLink;
        this.detail = detail;
    }

}
