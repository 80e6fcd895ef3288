/*
 * Value object pairing a list of media URLs with a delivery type; equality, hashing and text
 * output all use both fields.
 */
package unnamed;

import java.util.List;

public final class UrlMediaSource extends DebugLog {
    public final int deliveryType;
    public final List urls;

    public UrlMediaSource(List urls, int deliveryType) {
        // A delivery type of 0 is rejected because throw null raises a NullPointerException;
        // toString names only 1 and 2.
        if (deliveryType == 0) {
            throw null;
        }
        this.urls = urls;
        this.deliveryType = deliveryType;
    }

    public UrlMediaSource(String url, int deliveryType) {
        // The single-URL form wraps the URL in a one-element list, so it compares equal to the
        // list form with that URL and type.
        this(ListFactory.toSingletonList(url), deliveryType);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlMediaSource)) {
            return false;
        }
        UrlMediaSource urlMediaSource = (UrlMediaSource) other;
        return Intrinsics.areEqual(this.urls, urlMediaSource.urls) && this.deliveryType == urlMediaSource.deliveryType;
    }

    public final int hashCode() {
        // Multiplies the list's hash by 31 and adds a hash of the type, the usual 31-multiplier
        // scheme.
        return AnchorType.hashValue(this.deliveryType) + (this.urls.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UrlMediaSource(urls=");
        sb.append(this.urls);
        sb.append(", deliveryType=");
        int i = this.deliveryType;
        // A type of 1 prints PRELOAD, 2 prints STREAM, and any other value prints null.
        sb.append(i != 1 ? i != 2 ? "null" : "STREAM" : "PRELOAD");
        sb.append(')');
        return sb.toString();
    }
}
