/*
 * Supplies arrays of StreamExtractor. By default the Uri-and-map variant ignores both arguments
 * and returns createExtractors().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory2 {
    StreamExtractor[] createExtractors();

    default StreamExtractor[] createExtractorsFor(Uri uri, Map map) {
        return createExtractors();
    }
}
