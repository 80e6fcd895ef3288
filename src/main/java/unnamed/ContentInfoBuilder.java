package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content an input method commits (a copy of androidx.core's private ContentInfoCompat
 * builder implementations): AdapterHost from API 31, LegacyClipBuilder below.
 */
public interface ContentInfoBuilder {
    void setUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
