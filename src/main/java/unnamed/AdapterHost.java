/*
 * Wraps a ContentInfoCompat.Builder behind the ContentInfoBuilder interface: callers set the link
 * URI and extras, then build returns the finished ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** The content builder used from API 31 (ContentInfoCompat's platform-backed builder). */
public final class AdapterHost implements ContentInfoBuilder {
    private final ContentInfoCompat.Builder builder;

    public AdapterHost(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setUri(Uri uri) {
        // The interface's setUri maps onto the builder's link URI.
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
