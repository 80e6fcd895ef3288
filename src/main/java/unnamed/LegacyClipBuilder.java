package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** The content builder used below API 31: its fields are set by hand, then built. */
public final class LegacyClipBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri uri;
    public Bundle extras;

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(uri).setExtras(extras).build();
    }
}
