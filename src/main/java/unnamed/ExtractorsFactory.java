/*
 * Supplies media3 extractors; the overload that takes a URI and a map ignores both arguments and
 * delegates to the no-argument form.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    androidx.media3.extractor.Extractor[] createExtractors_2();

    default androidx.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors_2();
    }
}
